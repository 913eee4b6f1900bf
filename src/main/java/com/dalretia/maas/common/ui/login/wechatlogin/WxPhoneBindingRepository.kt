/*
 * Dagger-built repository that receives CommonApiService by field injection and declares no
 * requests of its own.
 */
package com.dalretia.maas.common.ui.login.wechatlogin

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject

class WxPhoneBindingRepository @Inject constructor(): BaseRepository() {

    @Inject
    lateinit var mApi : CommonApiService

}
