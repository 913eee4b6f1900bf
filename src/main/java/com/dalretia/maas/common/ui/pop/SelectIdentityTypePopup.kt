/*
 * Offers four identity document types in a bottom popup and reports the tapped one as an integer
 * through a callback before closing. onCreate looks up the five text views and sets the second
 * option's label. Each option tap is routed to a handler that calls typeCallback and then
 * dismisses, while cancel only dismisses.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalretia.maas.common.R
import com.lxj.xpopup.core.BottomPopupView

class SelectIdentityTypePopup(
    context: Context,
    isUploadCard: Boolean = false
) :
    BottomPopupView(context) {
    /**
     * Read only in onCreate, to choose the second option's label.
     */
    val mIsUploadCard: Boolean = isUploadCard
    /**
     * Nullable, so with no callback the option taps still close the popup.
     */
    var typeCallback: OnSelectTypeClickCallback? = null

    fun setOnClickCallback(cb: OnSelectTypeClickCallback) {
        typeCallback = cb
    }

    /**
     * Declared as a fun interface, so Kotlin callers can pass a lambda to setOnClickCallback.
     */
    fun interface OnSelectTypeClickCallback {
        fun onClick(type: Int)
    }

    /**
     * Codes follow the option views: 0 for tv_zhongguo, 1 for tv_gangao, 2 for tv_waiguo and 3 for
     * tv_huaqiao.
     */
    private fun onMainlandClick(view: View) {
        typeCallback?.onClick(0)
        dismiss()
    }

    private fun onHkMacauClick(view: View) {
        typeCallback?.onClick(1)
        dismiss()
    }

    private fun onForeignClick(view: View) {
        typeCallback?.onClick(2)
        dismiss()
    }

    private fun onOverseasClick(view: View) {
        typeCallback?.onClick(3)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val zhongguoView: TextView = findViewById(R.id.tv_zhongguo)!!
        val gangaoView: TextView = findViewById(R.id.tv_gangao)!!
        val waiguoView: TextView = findViewById(R.id.tv_waiguo)!!
        val huaqiaoView: TextView = findViewById(R.id.tv_huaqiao)!!
        val cancelView: TextView = findViewById(R.id.tvCancel)!!

        // When mIsUploadCard is true the label includes 台, but the reported code stays 1 either
        // way.
        when (mIsUploadCard) {
            true -> gangaoView.text = "港澳台居民来往内陆通行证"
            false -> gangaoView.text = "港澳居民来往内陆通行证"
        }

        zhongguoView.setOnClickListener(this::onMainlandClick)
        gangaoView.setOnClickListener(this::onHkMacauClick)
        waiguoView.setOnClickListener(this::onForeignClick)
        huaqiaoView.setOnClickListener(this::onOverseasClick)
        cancelView.setOnClickListener(this::onCancelClick)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_identity_type
    }
}
