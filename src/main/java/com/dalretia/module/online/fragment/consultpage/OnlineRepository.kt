/*
 * Holds the online API service, which Hilt sets by field injection after the constructor runs.
 */
package com.dalretia.module.online.fragment.consultpage

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.online.net.OnlinePageApiService
import javax.inject.Inject

class OnlineRepository @Inject constructor() : BaseRepository(){
    @Inject
    lateinit var mApi : OnlinePageApiService


}
