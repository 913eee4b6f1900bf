package com.dalretia.maas.common.utils

import android.content.Context

/**
 * The carrier one-click sign-in page. No carrier authentication service is configured for this
 * app, so opening the page reports that the service is not open and no token is ever issued.
 */
object OneClickLoginManager {

    interface OnOneClickLoginListener {
        fun onFailure(code: Int, msg: String)
        fun onSuccess(token: String)
        fun onCancel()
    }

    private var listener: OnOneClickLoginListener? = null

    fun openLoginPage(context: Context, timeout: Long, listener: OnOneClickLoginListener) {
        this.listener = listener
        listener.onFailure(600004, "一键登录服务暂未开通，请使用其他登录方式")
    }

    fun closePage() {
        listener = null
    }
}
