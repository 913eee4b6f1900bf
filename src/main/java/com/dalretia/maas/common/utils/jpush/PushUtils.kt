/*
 * Sets up the push SDK and switches pushing on or off through it. initBaiDuPush records policy
 * consent, initializes with app credentials and applies layout and icon resources, and it must run
 * before the other two calls. registerToken and unRegisterToken each send setPushActive with one
 * Boolean, and they run the caller's lambda only when the first result value reads as the expected
 * string.
 */
package com.dalretia.maas.common.utils.jpush

import android.content.Context

import com.baidu.techain.ac.Callback
import com.baidu.techain.ac.TH
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R

object PushUtils {
    /**
     * Consent is recorded before init runs. The Class array in the last call declares the two Int
     * parameters that the resource IDs after it fill.
     */
    fun initBaiDuPush(context: Context) {
        //设置已同意隐私政策
        TH.setAgreePolicy(context, true)
        //初始化配置
        TH.init(
            context, "YOUR_BAIDU_APP_ID", "YOUR_BAIDU_APP_KEY",
            100028, 100019
        )
        //百度推送 通知样式，基础设置（勿调）
        TH.tinvoke(100019, "sri", arrayOf<Class<*>>(Int::class.java, Int::class.java), R.layout.a_a, R.drawable.b_b)
    }

    /**
     * 开启百度推送
     */
    fun registerToken(context: Context, function: () -> Unit) {
        TH.tinvoke(100019, "setPushActive", object : Callback() {
            override fun onEnd(vararg arg: Any?): Any {
                // The lambda runs only when the first result value prints as "2". Any other value,
                // or a result routed to onError, leaves it uncalled.
                if (arg[0].toString() == "2") {
                    function.invoke()
                }
                return super.onEnd(*arg)
            }

            override fun onError(vararg arg: Any?): Any {
                return super.onError(*arg)
            }
        }, arrayOf<Class<*>>(Boolean::class.java), true)
    }

    /**
     * 关闭百度推送
     * @param context Context
     */
    fun unRegisterToken(context: Context, function: () -> Unit) {
        // The value under this key is emptied before the request goes out, so it is cleared even
        // if deactivation never reports success.
        SpUtils.putString("ji_guan_tui_song", "")
        TH.tinvoke(100019, "setPushActive", object : Callback() {
            override fun onEnd(vararg arg: Any?): Any {
                // Here "1" is the value that triggers the lambda.
                if (arg[0].toString() == "1") {
                    function.invoke()
                }

                return super.onEnd(*arg)
            }

            override fun onError(vararg arg: Any?): Any {
                return super.onError(*arg)
            }
        }, arrayOf<Class<*>>(Boolean::class.java), false)
    }
}
