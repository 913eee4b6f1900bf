/*
 * Gates actions on a stored auth token for both fragments and activities, and reports whether any
 * network uses cellular transport. Both login extensions read "auth_token" and share the top-level
 * isOpenLogin flag and mJumpLoginTime. As a result, only one login screen is started while the
 * flag stays true.
 */
package com.dalretia.maas.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.ui.BaseFragment

/**
 * 跳转登录上次时间
 */
var mJumpLoginTime = 0L

/**
 * 防止多次弹出登录界面
 */
@get:JvmName("getIsOpenLogin")
@set:JvmName("setIsOpenLogin")
var isOpenLogin = false
/**
 * 登录前检测本地是否有token
 * @param loginFunction Function0<Unit>   本地有token后执行的方法
 */
fun BaseFragment<*, *>.login(
    loginFunction: (() -> Unit)? = null
) {
    val token = SpUtils.getString("auth_token", "")
    val logout = token.isNullOrEmpty()

    // 未登录，跳转登录
    if (logout && !isOpenLogin) {
        isOpenLogin = true
        mJumpLoginTime = System.currentTimeMillis()
        startSupportActivity("/common/QuickLoginFragment")
    }
    // 已登录
    else if (!logout) {
        loginFunction?.invoke()
    }
}
/**
 * 登录前检测本地是否有token
 * @param loginFunction Function0<Unit>   本地有token后执行的方法
 * @param function Function0<Unit>?    本地没有token后执行的方法
 */
fun BaseActivity<*, *>.login(
    function: (() -> Unit)? = null,
    loginFunction: (() -> Unit)? = null
) {
    val token = SpUtils.getString("auth_token", "")
    val logout = token.isNullOrEmpty()

    // 未登录，跳转登录
    if (logout) {
        if (!isOpenLogin) {
            isOpenLogin = true
            mJumpLoginTime = System.currentTimeMillis()
            startSupportActivity("/common/QuickLoginFragment")
        }
        // Unlike the fragment version, function runs on every call without a token, even when
        // login was already opened.
        function?.invoke()
    }
    // 已登录
    else {
        loginFunction?.invoke()
    }
}

fun isNetConnection(context: Context?) :Boolean{
    // Returns true only when some network reports cellular transport, so a device on Wi-Fi alone
    // yields false; return@forEach moves on to the next network, but the flag stays true once set.
    val mConnectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networks: Array<Network> = mConnectivityManager.allNetworks
    var isCellular = false
    networks.forEach {
        val netCapabilities = mConnectivityManager.getNetworkCapabilities(it)
        if (netCapabilities != null) {
            if(netCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){
                isCellular=true
                return@forEach
            }
        }
    }
    return isCellular
}
