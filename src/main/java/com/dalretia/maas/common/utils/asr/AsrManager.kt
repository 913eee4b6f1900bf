/*
 * Wraps one process-wide speech recognition engine behind a singleton that forwards start, stop,
 * cancel and offline keyword-engine commands to it as named events. init must run first: it
 * creates the engine and registers a RecogEventAdapter, and the initialized flag makes start,
 * stop, cancel and setEventListener log and return until then or after release. Engine events come
 * back through the adapter, whose listener start or setEventListener replaces. release tears
 * everything down so that init can run again.
 */
package com.dalretia.maas.common.utils.asr

import android.content.Context
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import org.json.JSONObject

// 封装语音Manager工具类
class AsrManager {
    companion object {
        /**
         * Created on the first getInstance call; SYNCHRONIZED keeps concurrent first calls from
         * creating two managers.
         */
        private val sInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AsrManager() }
        fun getInstance(): AsrManager = sInstance
    }

    private var eventManager: EventManager? = null

    // 这里是用来判断是否已经加载过离线命令词引擎
    private var offlineEngineLoaded: Boolean = false

    @Volatile
    private var initialized = false
    private var eventAdapter: RecogEventAdapter? = null

    /**
     * 初始化语音识别引擎
     * 手动使用需要创建一个新的对象
     */
    fun init(context: Context) {
        if (initialized) {
            loge("还未调用release()，请勿新建一个新类")
            return
        }
        initialized = true
        eventAdapter = RecogEventAdapter()
        // The adapter made here has no listener, so engine events are dropped until start or
        // setEventListener supplies one.
        eventManager = EventManagerFactory.create(context, "asr").apply {
            registerListener(eventAdapter)
        }
    }

    /**
     * 加载离线语音引擎(可选)，自己管理引擎需要自己加载
     */
    fun loadOfflineEngine(params: Map<String, Any>?) {
        // A null map sends a null parameter string instead of an empty JSON object.
        val jsonStr = if (params == null) null else JSONObject(params).toString()
        loge("离线命令词初始化参数（反馈请带上此行日志）:$jsonStr")
        eventManager?.send("asr.kws.load", jsonStr, null, 0, 0)
        offlineEngineLoaded = true
    }

    /**
     * 更新识别监听
     */
    fun setEventListener(recogListener: IRecogListener?) {
        if (!initialized) {
            loge("release() was called")
            return
        }
        // Swaps in a new adapter rather than changing the old one's listener, unregistering the
        // old one first so events are not delivered twice.
        eventManager?.unregisterListener(eventAdapter)
        eventAdapter = RecogEventAdapter(recogListener)
        eventManager?.registerListener(eventAdapter)
    }

    /**
     * 开始语音识别
     */
    fun start(params: Map<String, Any>, recogListener: IRecogListener) {
        if (!initialized) {
            loge("release() was called")
            toast("语音识别初始化失败，请重试")
            return
        }
        eventAdapter?.listener = recogListener
        val jsonStr = JSONObject(params).toString()
        loge("识别参数（反馈请带上此行日志）$jsonStr")
        eventManager?.send("asr.start", jsonStr, null, 0, 0);
    }

    /**
     * 停止录音
     */
    fun stop() {
        loge("停止录音")
        if (!initialized) {
            loge("release() was called")
            return
        }
        eventManager?.send("asr.stop", "{}", null, 0, 0);
    }

    /**
     * 取消本次识别
     */
    fun cancel() {
        loge("取消识别")
        // 中间可能会有人为调用release()方法
        if (!initialized) {
            loge("release() was called")
            return
        }
        eventManager?.send("asr.cancel", "{}", null, 0, 0)
    }

    /**
     * 释放引擎资源
     */
    fun release() {
        // 防止重复释放
        if (eventManager == null) {
            return
        }
        // cancel runs while initialized is still true, so the cancel event actually reaches the
        // engine.
        cancel()
        if (offlineEngineLoaded) {
            eventManager!!.send("asr.kws.unload", null, null, 0, 0);
            offlineEngineLoaded = false
        }
        eventManager?.unregisterListener(eventAdapter)
        // Clearing the engine makes a second release return at the null check above.
        eventManager = null
        initialized = false
    }
}
