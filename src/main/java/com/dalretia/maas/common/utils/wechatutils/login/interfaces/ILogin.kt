/*
 * Login provider contract: prepare with a context, start with a callback, then receive activity
 * results and answer with a Boolean.
 */
package com.dalretia.maas.common.utils.wechatutils.login.interfaces

import android.content.Context
import android.content.Intent

interface ILogin {
    fun prepare(_activity: Context)
    fun doLogin(iLoginCallback: ILoginCallback)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean
}
