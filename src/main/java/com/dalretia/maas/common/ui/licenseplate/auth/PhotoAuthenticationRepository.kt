/*
 * Dagger builds this repository and then field-injects mApi, so mApi is unset during construction.
 */
package com.dalretia.maas.common.ui.licenseplate.auth

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject

class PhotoAuthenticationRepository @Inject constructor() : BaseRepository(){

    @Inject
    lateinit var mApi: CommonApiService


}
