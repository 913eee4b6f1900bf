/*
 * Turns raw speech engine events into calls on an IRecogListener, choosing the callback by event
 * name. Finish and partial events parse their JSON params into a RecogResult, volume events are
 * parsed here into a Volume, and names not listed are ignored. AsrManager registers an instance
 * with the engine and replaces its listener before each recognition, and every event is dropped
 * while that listener is null.
 */
package com.dalretia.maas.common.utils.asr

import com.baidu.speech.EventListener
import org.json.JSONException
import org.json.JSONObject

/**
 * asr.begin 识别开始
 *      params: JSON 可忽略
 * asr.end   识别结束
 *      params:JSON可忽略
 * asr.ready   引擎准备就绪，可以开始说话
 *      params:JSON可忽略
 * asr.loaded   引擎加载完成。只有在发送带有参数为{"kws-load-async":"kws"}的asr.kws.load msg，这个事件才会被触发
 *      params:JSON可忽略
 * asr.unloaded   引擎卸载完成。只有在发送asr.kws.unload msg，这个事件才会被触发
 *      params:JSON可忽略
 * asr.volume   音量反馈，用于录音波形音量显示
 *      params:JSON 数据结构如下，分别为录音音量百分比和音量
 *      {
 *          "volume-percent": 0,
 *          "volume": 1100
 *      }
 * asr.audio 输出音频数据
 *      data: byte[]，语音数据
 * asr.exit 引擎退出
 * asr.finish    解析结果
 *      asr.finish error ，带有 "error"字段的params
 *      asr.finish result
 * asr.long-speech.finish     长语音文件识别结束。本次任务结束，等待下次任务。
 * asr.partial   中间结果
 *      asr.partial temp-result
 *      asr.partial final-result
 *      asr.partial nlu-result
 */
class RecogEventAdapter constructor(var listener: IRecogListener? = null) : EventListener {
    override fun onEvent(name: String?, params: String?, data: ByteArray?, offset: Int, length: Int) {
        // Events without a name, or arriving before a listener is set, are discarded silently.
        if (listener == null || name == null) return

        when (name) {
            "asr.finish" -> {
                params?.run {
                    val result = RecogResult.parseJson(this)
                    // An error in the parsed result routes to onAsrFinishError with its codes and
                    // description instead of onAsrFinish.
                    if (result.hasError())
                        listener?.onAsrFinishError(result.error, result.subError, result.desc, result)
                    else
                        listener?.onAsrFinish(result)
                }
            }
            "asr.partial" -> {
                params?.run {
                    val result = RecogResult.parseJson(this)
                    val results = result.resultsRecognition
                    // Final is checked before partial, so a result flagged as both reaches only
                    // onAsrFinalResult.
                    if (result.isFinalResult)
                        listener?.onAsrFinalResult(results, result)
                    else
                        if (result.isPartialResult) {
                            listener?.onAsrPartialResult(results, result)
                        } else if (result.isNluResult) {
                            // NLU text arrives in the data bytes, not in params, so it is decoded
                            // from the given slice; without data the event is dropped.
                            if (data != null) {
                                listener?.onAsrOnlineNluResult(String(data, offset, length))
                            }
                        }
                }
            }
            // 引擎加载完成。只有在发送带有参数为{"kws-load-async":"kws"}的asr.kws.load msg，这个事件才会被触发
            // 引擎卸载完成。只有在发送asr.kws.unload msg，这个事件才会被触发
            "asr.loaded" -> {
                listener?.onOfflineLoaded()
            }
            "asr.unloaded" -> {
                listener?.onOfflineUnLoaded()
            }
            // 引擎退出
            "asr.exit" -> {
                listener?.onAsrExit()
            }
            // 识别开始
            "asr.begin" -> {
                listener?.onAsrBegin()
            }
            // 识别结束
            "asr.end" -> {
                listener?.onAsrEnd()
            }
            // 引擎准备就绪，可以开始说话
            "asr.ready" -> {
                listener?.onAsrReady()
            }
            "asr.audio" -> {
                listener?.onAsrAudio(data, offset, length)
            }
            // 长语音识别结束
            "asr.long-speech.finish" -> {
                listener?.onAsrLongFinish()
            }
            "asr.volume" -> {
                // A volume event with null params never reaches onAsrVolume.
                params?.run {
                    val volume = parseVolume(this)
                    listener?.onAsrVolume(volume.volumePercent, volume.volume)
                }
            }
        }
    }

    /**
     * 分析asr.volume事件
     */
    fun parseVolume(jsonStr: String): Volume {
        return Volume().apply {
            origalJson = jsonStr
            // Missing or malformed fields leave the defaults of -1 but keep the raw string; for
            // example, params lacking "volume" still set volumePercent before the exception,
            // leaving volume at -1.
            try {
                JSONObject(jsonStr).run {
                    volumePercent = getInt("volume-percent")
                    volume = getInt("volume")
                }
            } catch (exception: JSONException) {
            }
        }
    }

    /**
     * [volumePercent] 录音音量百分比
     * [volume] 音量
     */
    data class Volume(
        var volumePercent: Int = -1,
        var volume: Int = -1,
        var origalJson: String? = null,
    )
}
