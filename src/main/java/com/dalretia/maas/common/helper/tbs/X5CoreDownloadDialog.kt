/*
 * Shows a centered popup that can't be cancelled, with a 0–100 progress bar that is later replaced
 * by an install message. The popup is built when this builder is constructed. Its title and bar
 * views are only looked up in onCreate, so setProgress and startInstall change nothing until
 * show() has created it.
 */
package com.dalretia.maas.common.helper.tbs

import android.content.Context
import android.view.View
import android.widget.TextView
import com.azhon.appupdate.view.NumberProgressBar
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class X5CoreDownloadDialog(context: Context): XPopup.Builder(context) {

    private var progressBar: NumberProgressBar? = null
    private var titleView: TextView? = null

    var mPopupView:BasePopupView = object : CenterPopupView(context) {

        override fun getImplLayoutId(): Int {
            return R.layout.common_dialog_x5_core_download
        }

        override fun onCreate() {
            super.onCreate()
            titleView = findViewById(R.id.tv_title)
            progressBar = findViewById<NumberProgressBar>(R.id.progress)!!.apply {
                setReachedBarHeight(DisplayUtil.dip2px(5f))
                setUnreachedBarHeight(DisplayUtil.dip2px(5f))
                max = 100
                progress = 0
            }
        }
    }.apply {
        // The width is capped at 0.8 of the screen width, truncated to an int, so 1080 px gives
        // 864. Back presses and outside touches are ignored, so only dismiss() closes it.
        maxWidth(0.8.times(getScreenWidth(context)).toInt())
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(this)
    }

    /**
     * The value is read against max 100, so 45 fills 45% of the bar.
     */
    fun setProgress(value: Int){
        progressBar?.progress = value
    }

    fun startInstall(){
        progressBar?.visibility = View.GONE
        titleView?.text = "开始安装..."
    }

    fun dismiss(){
        mPopupView.dismiss()
    }

    fun show(){
        mPopupView.show()
    }
}
