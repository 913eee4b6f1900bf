package com.dalretia.maas.common.utils.asr

/**
 * Callbacks of one speech-recognition session; RecogEventAdapter turns the engine's events into
 * these calls.
 */
interface IRecogListener {
    /** 引擎准备就绪，可以开始说话 */
    fun onAsrReady()

    /** 检测到用户开始说话 */
    fun onAsrBegin()

    /** 检测到用户说话结束 */
    fun onAsrEnd()

    /** 临时识别结果 */
    fun onAsrPartialResult(results: Array<out String>?, recogResult: RecogResult?)

    /** 语义理解结果 */
    fun onAsrOnlineNluResult(nluResult: String)

    /** 最终识别结果 */
    fun onAsrFinalResult(results: Array<out String>?, recogResult: RecogResult?)

    /** 识别结束 */
    fun onAsrFinish(recogResult: RecogResult?)

    /** 识别出错 */
    fun onAsrFinishError(errorCode: Int, subErrorCode: Int, descMessage: String?, recogResult: RecogResult?)

    /** 长语音识别结束 */
    fun onAsrLongFinish()

    /** 音量 */
    fun onAsrVolume(volumePercent: Int, volume: Int)

    /** 音频数据 */
    fun onAsrAudio(data: ByteArray?, offset: Int, length: Int)

    /** 引擎退出 */
    fun onAsrExit()

    /** 离线命令词加载完成 */
    fun onOfflineLoaded()

    /** 离线命令词卸载完成 */
    fun onOfflineUnLoaded()
}
