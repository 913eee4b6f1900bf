/*
 * Shows a bottom sheet where the user edits a free-text reason with a live character counter, then
 * hands the trimmed text to a listener. The class is an XPopup builder that owns one
 * BottomPopupView. show() stores the starting text in closeReason, and the view copies it into the
 * field when it is created. Confirming writes the trimmed text back to closeReason, calls
 * onConfirmListener and dismisses. Callers set the listener with confirmListener() and then call
 * show().
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalretia.maas.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

class CloseReasonPopup(context: Context) : XPopup.Builder(context) {
    var onConfirmListener: OnConfirmListener? = null
    var closeReason: String = ""

    /**
     * This is declared before the init block so that it is already built when init passes it to
     * asCustom. Its methods read closeReason and onConfirmListener from the outer builder at run
     * time.
     */
    private val popupView: BasePopupView = object : BottomPopupView(context) {
        override fun onCreate() {
            super.onCreate()
            val etReason = findViewById<EditText>(R.id.etReason)
            val tvCount = findViewById<TextView>(R.id.tvCount)
            val btnCancel = findViewById<TextView>(R.id.tvCancel)
            val btnConfirm = findViewById<TextView>(R.id.tvConfirm)
            etReason!!.setText(closeReason)
            // The counter starts from the prefilled text, so show("abc") displays 3/500.
            tvCount!!.text = "${closeReason.length}/500"

            etReason!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    tvCount!!.text = "${s?.length ?: 0}/500"
                }
            })

            btnCancel!!.setOnClickListener {
                onCancelClick(it)
            }

            btnConfirm!!.setOnClickListener {
                onConfirmClick(etReason!!, this@CloseReasonPopup, it)
            }


        }

        private fun onCancelClick(view: View) {
            dismiss()
        }

        private fun onConfirmClick(
            etReason: EditText,
            closeReasonPopup: CloseReasonPopup,
            view: View
        ) {
            // Surrounding whitespace is dropped, so "  ok  " becomes "ok" and an input of only
            // spaces becomes an empty string.
            val reason = etReason.text?.toString()?.trim().orEmpty()
            closeReasonPopup.closeReason = reason
            // A blank reason is reported as null
            onConfirmListener?.onConfirm(if (reason.isBlank()) null else reason)
            dismiss()
        }

        override fun getImplLayoutId(): Int {
            return R.layout.common_popup_close_reason
        }
    }

    init {
        hasShadowBg(true)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
    }

    fun show(reason: String = ""): CloseReasonPopup {
        closeReason = reason
        popupView.show()
        return this
    }

    fun confirmListener(listener: OnConfirmListener): CloseReasonPopup {
        onConfirmListener = listener
        return this
    }

    interface OnConfirmListener {
        fun onConfirm(closeReason: String?)
    }
}
