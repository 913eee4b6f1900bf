/*
 * Offers a bottom share sheet for one ShareContent: WeChat chat, WeChat moments, Weibo, or copying
 * the link, plus cancel. Each action either hands the content to a share helper or copies its url,
 * sets shareDismissType to record whether the sheet closed after an action or by cancel, and then
 * dismisses. The dialog's dismiss listener reads that flag and calls whichever lambda the caller
 * supplied through onPopDismiss or onPopCancle.
 */
package com.dalretia.maas.common.ui.pop

import android.app.Activity
import android.content.ClipData
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.R
import com.dalretia.maas.common.utils.sinautils.SinaUtil
import com.dalretia.maas.common.utils.sinautils.impl.SinaShareImp
import com.dalretia.maas.common.utils.wechatutils.getClipboardManager
import com.dalretia.maas.common.utils.wechatutils.share.impl.WeChatShareImp
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.IShareCallBack
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.lxj.xpopup.core.BottomPopupView

class SharePop(private val activity: Activity, private val shareContent: ShareContent) :
    BottomPopupView(activity) {

    /**
     * Both lambdas are lateinit and onDialogDismiss calls one of them, so the caller sets both
     * before the sheet can close.
     */
    private lateinit var mDismisslistener: () -> Unit
    private lateinit var mCanclelistener: () -> Unit

    override fun getImplLayoutId(): Int = R.layout.common_share_dialog

    companion object {
        private val SHARE_DISMISS_TYPE_NO = 0
        private val SHARE_DISMISS_TYPE_YES = 1
    }
    /**
     * Starts as NO, so a close that no share button set to YES is reported as a cancel.
     */
    var shareDismissType = SHARE_DISMISS_TYPE_NO

    override fun onCreate() {
        super.onCreate()
        val llWechat = findViewById<LinearLayout>(R.id.llWechart)
        val llWechatCircle = findViewById<LinearLayout>(R.id.llWechartCircle)
        val llSina = findViewById<LinearLayout>(R.id.llSina)
        val llCopyUrl = findViewById<LinearLayout>(R.id.llUrl)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)

        // The launcher icon, decoded as a bitmap, fills a missing image; this changes the same
        // ShareContent object the caller passed in.
        if (shareContent.imageUrl == null) {
            shareContent.imageUrl =
                BitmapFactory.decodeResource( context.resources, R.mipmap.common_ic_launcher)
        }

        llWechat!!.setOnClickListener { onWechatClick(it) }
        llWechatCircle!!.setOnClickListener { onWechatCircleClick(it) }
        llSina!!.setOnClickListener { onSinaClick(it) }
        llCopyUrl!!.setOnClickListener { onCopyUrlClick(it) }
        tvCancel!!.setOnClickListener { onCancelClick(it) }

        // Routing the outcome through the dismiss listener lets the caller's lambda run after the
        // sheet closes, whichever path closed it.
        dialog.setOnDismissListener { onDialogDismiss(it) }

    }

    /** 微信好友 */
    private fun onWechatClick(view: View) {
        // The type is set before the call because the one ShareWxChat path serves both chat and
        // moments.
        shareContent.shareType = ShareType.WECHAT
        ShareWxChat( shareContent )
        shareDismissType = SHARE_DISMISS_TYPE_YES
        dismiss()
    }

    /** 微信朋友圈 */
    private fun onWechatCircleClick(view: View) {
        shareContent.shareType = ShareType.WECHAT_FRIENDS
        ShareWxChat( shareContent )
        shareDismissType = SHARE_DISMISS_TYPE_YES
        dismiss()
    }

    /** 微博 */
    private fun onSinaClick(view: View){
        // No share type is set here, so shareType keeps whatever an earlier tap or the caller left
        // in it.
        ShareSina( shareContent )
        shareDismissType = SHARE_DISMISS_TYPE_YES
        dismiss()
    }

    /** 复制链接 */
    private fun onCopyUrlClick(view: View){
        val clipData = ClipData.newPlainText("title", shareContent.url)
        val clipboardManager = activity.getClipboardManager()
        // A null clipboard manager skips only the copy; the toast and the YES flag follow either
        // way.
        clipboardManager?.setPrimaryClip(clipData)
        toast("复制成功")
        shareDismissType = SHARE_DISMISS_TYPE_YES
        dismiss()
    }

    /** 取消 */
    private fun onCancelClick(view: View) {
        shareDismissType = SHARE_DISMISS_TYPE_NO
        dismiss()
    }

    private fun onDialogDismiss(di: DialogInterface){
        when( shareDismissType ){
            SHARE_DISMISS_TYPE_NO -> {
                mCanclelistener()
            }
            SHARE_DISMISS_TYPE_YES -> {
                mDismisslistener()
            }
        }
    }

    /** 分享处理 */

    fun ShareSina(beanData: ShareContent) {
        SinaUtil.getWBAPI()!!.shareMessage(activity, SinaShareImp.Share(beanData), true)
    }

    fun ShareWxChat(beanData: ShareContent) {
        // All three result callbacks are empty, so the outcome the caller sees depends only on
        // which button was tapped.
        WeChatShareImp.shareUtil(beanData, object : IShareCallBack {
            override fun onCancel() {
                // no op
            }

            override fun onComplete(data: Any?) {
                // no op
            }

            override fun onError(e: Exception?) {
                // no op
            }
        })
    }

    /**
     * 取消回调
     */
    fun onPopCancle(mCanclelistener: () -> Unit) {
        this.mCanclelistener = mCanclelistener
    }

    /**
     * 消失回调
     */
    fun onPopDismiss(mDismisslistener: () -> Unit) {
        this.mDismisslistener = mDismisslistener
    }

}
