/*
 * Shows a centered dialog that renders an HTML string in a KatexView and closes through its own
 * close icon. The builder creates a CenterPopupView whose onCreate binds katexText, attaches a
 * WebViewClient through initMarkdown and then passes the content through renderContent. katexText
 * is lateinit and is assigned only there, so both helpers must run after that lookup. Outside
 * touches are ignored, but the back key dismisses the dialog.
 */
package com.dalretia.maas.common.ui.pop

import android.app.Activity
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ui.pop.adapter.MushGroupPopAdapter
import com.judemanutd.katexview.KatexView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

class GroupInstructionsPopup(context: Activity, content: String) : XPopup.Builder(context) {
    private var activity: Activity? = context
    var mPopupView: BasePopupView? = null
    private val minContentLength = 7
    private val openTag = "<p>"
    private val closeTag = "</p>"
    private val styledOpenTag = "<p style=\"word-break:break-all\">"
    lateinit var katexText: KatexView
    val mMushGroupPopAdapter = MushGroupPopAdapter()

    init {
        mPopupView = object : CenterPopupView(context) {
            override fun onCreate() {
                super.onCreate()
                val ivClose = findViewById<ImageView>(R.id.iv_close)
                katexText = findViewById(R.id.katex_text)!!
                ivClose!!.setOnClickListener {
                    // Loading is stopped and the view destroyed before dismiss, so the page is
                    // released along with the dialog.
                    katexText.stopLoading();
                    katexText.destroy()
                    dismiss()
                }
                // The client is attached before the text is assigned, so its page-finished
                // callback applies to the loaded content.
                initMarkdown()
                renderContent(content)
            }

            override fun getImplLayoutId(): Int {
                return R.layout.mine_dialog_input
            }
        }
        // The dialog width is capped at 80 percent of the screen, for example 864 pixels on a
        // screen 1080 pixels wide.
        maxWidth((getScreenWidth(context) * 0.8).toInt())
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(true)
            .asCustom(mPopupView)
    }

    private fun initMarkdown() {
        katexText.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // Hook image clicks and shrink images wider than the page
                view.loadUrl("javascript:(function(){" +
                        "var objs = document.getElementsByTagName(\"img\");" +
                        "for(var i=0;i<objs.length;i++)" +
                        "{ objs[i].onclick=function()  " +
                        "{  window.imageListener.openImage(this.getAttribute(\"src\"));  } }" +
                        "})()");

                // This only defines ResizeImages. It sets each image that is wider than the body's
                // clientWidth to exactly that width, and the next call runs it.
                view.loadUrl("javascript:function ResizeImages() {" +
                        "var myimg,oldwidth;" +
                        "var maxwidth = document.body.clientWidth;" +
                        "for(i=0;i <document.images.length;i++){" +
                        "myimg = document.images[i];" +
                        "if(myimg.width > maxwidth){" +
                        "oldwidth = myimg.width;" +
                        "myimg.width = maxwidth;" +
                        "}" +
                        "}" +
                        "}");
                view.loadUrl("javascript:ResizeImages();");
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {

                val localUrl = request.url.toString()
                if (localUrl.contains("http://") || localUrl.contains("https://")) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This string-based overload applies the same rule for platform versions that call it
            // instead of the request version.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                if (url.contains("http://") || url.contains("https://")) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // 网页加载失败时，例如网络断开
                super.onReceivedError(view, request, error)
            }
        }
        katexText.isHorizontalScrollBarEnabled = false
        katexText.isVerticalScrollBarEnabled = false
    }


    private fun renderContent(content: String) {
        // Every <p> gets a word-break style only when the text is longer than 7 characters and
        // holds both tags. "<p>a</p><p>b</p>" has both opening tags replaced, while "<p></p>",
        // exactly 7 characters, is left unchanged.
        val processed = if (!TextUtils.isEmpty(content)) {
            if (content.length > minContentLength && content.contains(openTag) && content.contains(
                    closeTag
                )
            ) {
                content.replace(Regex(openTag), styledOpenTag)
            } else {
                content
            }
        } else {
            content
        }
        katexText.text = processed
    }

}
