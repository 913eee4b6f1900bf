/*
 * Holds an injected HomepageApiService field for network access and declares no methods of its
 * own.
 */
package com.dalretia.module.home.fragment.information

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject

class InformationRepository @Inject constructor(): BaseRepository() {
    @Inject
    lateinit var mApi:HomepageApiService
}
