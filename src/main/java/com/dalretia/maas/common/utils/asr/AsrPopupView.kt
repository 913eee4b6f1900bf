/*
 * Shows a positioned popup that mirrors speech recognition progress in three text views: a status
 * line, a tip and the recognized text. Callers drive it through the onAsr methods and resetString,
 * and closing it both dismisses the popup and cancels the shared recognition.
 */
package com.dalretia.maas.common.utils.asr

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dalretia.maas.common.R
import com.lxj.xpopup.core.PositionPopupView

/**
 * 语音助手界面
 */
class AsrPopupView(context: Context) : PositionPopupView(context) {
    // status:语音助手正在听
    // TIPS：正在讲话、正在识别
    // 语音输入结果、您可以这样说
    var tvStatus: TextView? = null
    var tvTips: TextView? = null
    var tvVoiceString: TextView? = null
    override fun getImplLayoutId() = R.layout.common_voice_assistant_popup
    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
            AsrManager.getInstance().cancel()
        }

        // Views are looked up only after the layout is inflated in onCreate; until then the update
        // methods below do nothing because of the safe calls.
        tvStatus = findViewById(R.id.tvStatus)
        tvTips = findViewById(R.id.tvTips)
        tvVoiceString = findViewById(R.id.tvVoiceString)
    }


    /**
     * 开始说话时
     */
    fun onAsrBegin() {
        tvStatus?.text = "语音助手正在听"
        tvTips?.text = "正在讲话"
        tvVoiceString?.text = ""
    }

    /**
     * 结束说话
     */
    fun onAsrEnd() {
        tvStatus?.text = "语音助手正在听"
        tvTips?.text = "正在识别"
    }

    /**
     * 识别结果
     */
    fun onAsrPartialResult(result: String) {
        tvStatus?.text = "语音助手正在听"
        tvTips?.text = "正在讲话"
        tvVoiceString?.text = "“$result”"
    }

    /**
     * 默认提示
     */
    fun resetString() {
        tvStatus?.text = "语音助手正在听"
        tvTips?.text = "您可以这样说"
        tvVoiceString?.text = "“骑行”"
    }
}
