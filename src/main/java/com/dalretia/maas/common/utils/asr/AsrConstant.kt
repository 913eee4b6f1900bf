/*
 * Holds integer status codes for speech recognition and wakeup events, one message code, and the
 * authentication parameters for the recognition service.
 */
package com.dalretia.maas.common.utils.asr

object AsrConstant {
    /**
     * 语音唤醒开始
     */
    const val STATUS_WAKEUP_SUCCESS = 7001

    /**
     * 语音唤醒退出
     */
    const val STATUS_WAKEUP_EXIT = 7003

    /**
     * 长语音识别结束
     */
    const val STATUS_LONG_SPEECH_FINISHED = 7
    /**
     * 引擎准备就绪，可以开始说话
     */
    const val STATUS_WAITING_READY = 8001

    /**
     * 识别开始
     */
    const val STATUS_READY = 3

    /**
     * 检测到语音起点
     */
    const val STATUS_SPEAKING = 4

    /**
     * 中间识别结果
     */
    const val STATUS_RECOGNITION = 5

    /**
     * 本次识别结束
     */
    const val STATUS_FINISHED = 6

    /**
     * 引擎停止输出
     */
    const val STATUS_STOPPED = 10

    /**
     * 空闲状态（未初始化）
     */
    const val STATUS_NONE = 2

    const val WHAT_MESSAGE_STATUS = 9001

    // 语音识别鉴权参数
    val param: Map<String, Any>
        get() {
            // Builds a new mutable map on every read, so a caller that adds or changes entries
            // only alters its own copy, never what later reads return.
            return mutableMapOf<String, Any>().apply {
                this["appid"] = "YOUR_APP_ID"
                this["key"] = "YOUR_API_KEY"
                this["secret"] = "YOUR_SECRET_KEY"
            }
        }
}
