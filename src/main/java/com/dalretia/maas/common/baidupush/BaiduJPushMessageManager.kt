/*
 * Turns a push payload string into a MessageBean and routes it by content type to EventBus posts,
 * the bean's save(), vibration or an alarm tone. The bean's content is first URL-decoded and then
 * Base64-decoded. The post helpers each wrap the bean in a BaseEvent with a different
 * EventCode.Common value. Callers go through the lazily created shared instance, and any exception
 * during parsing or dispatch is caught and logged.
 */
package com.dalretia.maas.common.baidupush

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.util.Base64
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toJson
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.DDBicycleOrderBean
import com.dalretia.maas.common.entity.MessageBean
import com.google.gson.Gson
import java.net.URLDecoder
import kotlin.LazyThreadSafetyMode

/**
 * 描述:百度极光推送消息管理类
 */
class BaiduJPushMessageManager {
    companion object {
        /**
         * Built on first access; SYNCHRONIZED mode makes concurrent first readers get the same
         * single object.
         */
        val instance: BaiduJPushMessageManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { BaiduJPushMessageManager() }
    }

    /**
     * 发送出行成功或出行失败EventBus
     */
    fun postCarSuccessEvent(jPushBean: MessageBean) {
        EventBusUtils.postEvent(BaseEvent(EventCode.Common.CAR_SUCCESS, jPushBean))
    }

    /**
     * 发送SendMessage EventBus
     */
    fun postSendMessageEvent(jPushBean: MessageBean) {
        EventBusUtils.postEvent(BaseEvent(EventCode.Common.SEND_JPUSH_MESSAGE, jPushBean))
    }

    /**
     * 发送JPush EventBus
     */
    fun postJPushMessageEvent(jPushBean: MessageBean) {
        EventBusUtils.postEvent(BaseEvent(EventCode.Common.JPUSH_MESSAGE, jPushBean))
    }

    /**
     * 极光推送消息
     */
    fun receiveMessage(content: String?) {
        // Null or empty payloads are dropped before any parsing or logging.
        if (content.isNullOrEmpty()) {
            return
        }
        try {
            val bean = Gson().fromJson<MessageBean>(content, MessageBean::class.java)
            if (!bean.content.isNullOrEmpty()) {
                // The content is URL-decoded first and then Base64-decoded, for example "aGk%3D"
                // becomes "aGk=" and then "hi"; reversing the order would fail on percent escapes.
                bean.content = String(
                    Base64.decode(
                        URLDecoder.decode(bean.content, "UTF-8"),
                        Base64.DEFAULT
                    ), charset("UTF-8")
                )
            }
            loge(bean.toJson())
            when (bean.contentType) {
                TypeConstants.JPushType.RICH.type, TypeConstants.JPushType.H5.type, TypeConstants.JPushType.SCHEMA.type -> {
                    // Rich, H5 and schema messages are dropped with no event when no phone number
                    // is stored; otherwise the number is attached before save() and the post.
                    if (SpUtils.getString("user_phonenum", "").isNullOrEmpty()) {
                        return
                    }
                    bean.phoneNumber = SpUtils.getString("user_phonenum", "").toString()
                    bean.save()
                    postSendMessageEvent(bean)
                    if (bean.contentType == TypeConstants.JPushType.SCHEMA.type) {
                        val path = URLDecoder.decode(bean.androidUrl, "UTF-8")
                        val paramsArray = path.split("?")
                        if (paramsArray[0] == "ckejMaas://carSuccessOrFarl") {
                            postCarSuccessEvent(bean)
                        }
                    }
                }
                TypeConstants.JPushType.DIALOG.type -> {

                }
                TypeConstants.JPushType.PASS_THROUGH.type -> {
                    postJPushMessageEvent(bean)
                    // Pass-through messages are posted first in every case, and the business type
                    // then only adds device feedback.
                    if (bean.businessType == TypeConstants.JPushBusinessType.BUS_BUSINESS_STATUS.type) {
                        //震动
                        var v = BaseApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        v.vibrate(2000)
                    }
                    if (bean.businessType == TypeConstants.JPushBusinessType.TIME_ONE_STATUS.type || bean.businessType == TypeConstants.JPushBusinessType.TIME_TWO_STATUS.type) {
                        var v = BaseApplication.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        v.vibrate(2000)
                        // Uses the alarm stream at maximum volume for two seconds, alongside a
                        // two-second vibration.
                        val toneGenerator: ToneGenerator =
                            ToneGenerator(AudioManager.STREAM_ALARM, ToneGenerator.MAX_VOLUME)
                        // 播放提示音
                        toneGenerator.startTone(
                            ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD,
                            2000
                        )
                        // Releases the generator on the main thread after the same 2000 ms the
                        // tone lasts, so the tone plays out before its resources are freed.
                        Handler(Looper.getMainLooper()).postDelayed({ toneGenerator.release() }, 2000)
                    }
                }
                TypeConstants.JPushType.DDORDER.type -> {
                    // The already decoded content is itself JSON for an order, so it is parsed
                    // again, and this shadowing bean replaces the MessageBean in the event.
                    val bean =
                        Gson().fromJson<DDBicycleOrderBean>(bean.content, DDBicycleOrderBean::class.java)
                    EventBusUtils.postEvent(BaseEvent(EventCode.Common.BICYCLE_QRDER_DD, bean))
                }
            }
        } catch (e: Exception) {
            // Malformed JSON, bad Base64 or any other failure is only logged, so the caller never
            // sees an exception.
            loge(e.toString())
        }
    }
}
