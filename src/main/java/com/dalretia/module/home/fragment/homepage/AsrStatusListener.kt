/*
 * Relays speech-recognition callbacks to a popup and hands the final recognized text to the home
 * fragment. Both lateinit fields must be set before any callback fires, and popupView must be an
 * AsrPopupView, because each handler except onAsrReady casts it. Partial results update the popup
 * text as they arrive; a final result or an error dismisses the popup.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.utils.asr.AsrPopupView
import com.dalretia.maas.common.utils.asr.RecogResult
import com.dalretia.maas.common.utils.asr.StatusRecogListener
import com.lxj.xpopup.core.BasePopupView

internal class AsrStatusListener : StatusRecogListener() {
    lateinit var popupView: BasePopupView

    lateinit var homeFragment: HomeFragment

    override fun onAsrBegin() {
        super.onAsrBegin()
        (popupView as AsrPopupView).onAsrBegin()
    }

    override fun onAsrEnd() {
        super.onAsrEnd()
        (popupView as AsrPopupView).onAsrEnd()
    }

    override fun onAsrFinalResult(result: Array<out String>?, recogResult: RecogResult?) {
        super.onAsrFinalResult(result, recogResult)
        result?.let {
            // Copying the fields into locals lets the delayed lambda use the values from this
            // moment, even if the fields are reassigned before it runs.
            val mTempPopup = popupView
            val homeFragment = homeFragment
            if (result.isNotEmpty()) {
                // Only the first candidate is used.
                val content = result[0]
                //输出识别结果
                (mTempPopup as AsrPopupView).onAsrPartialResult(content)
                // 延迟500毫秒后解析语音
                mTempPopup.postDelayed({
                    submitVoiceResult(homeFragment, content)
                }, 500)
            } else {
                toast("语音识别失败，请重试")
            }
            // Runs after both the empty and the non-empty branch, so the popup closes on every
            // non-null final result while the 500 ms submit is still pending.
            mTempPopup.smartDismiss();
        }
    }

    override fun onAsrFinishError(
        errorCode: Int,
        subErrorCode: Int,
        descMessage: String?,
        recogResult: RecogResult?
    ) {
        super.onAsrFinishError(errorCode, subErrorCode, descMessage, recogResult)

        //解析错误
        toast("语音识别失败，请重试")
        popupView.smartDismiss()
    }

    override fun onAsrPartialResult(result: Array<out String>?, recogResult: RecogResult?) {
        super.onAsrPartialResult(result, recogResult)
        result?.let {
            val mTempPopup = popupView
            // An empty array clears the shown text instead of indexing into it.
            if (result.isEmpty()) {
                (mTempPopup as AsrPopupView).tvVoiceString?.text = ""
                return
            }
            (mTempPopup as AsrPopupView).onAsrPartialResult(result[0])
        }
    }


    override fun onAsrReady() {
        super.onAsrReady()
        loge("引擎准备完毕")
    }

    companion object {
        private fun submitVoiceResult(homeFragment: HomeFragment, text: String) {
            homeFragment.handleRecognizedKeyword(text)
        }
    }
}
