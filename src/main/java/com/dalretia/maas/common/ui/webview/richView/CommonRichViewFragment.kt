/*
 * Shows one rich-text item (a system announcement, a message or official information) in a web
 * view, chosen by the type argument. initView binds the web view client first, then asks the view
 * model for the detail that matches mType and mId. The observers in initObserve fill in the title,
 * time, view count and HTML from the LiveData results. After each page load, injected scripts make
 * images tappable, calling back through the JavaScript interface into an image dialog, and shrink
 * wide images. Announcement attachments are listed with AffixAdapter, and web links open in a
 * separate web page fragment.
 */
package com.dalretia.maas.common.ui.webview.richView

import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.CommonRichViewFragmentBinding
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.NoticeNewFile
import com.dalretia.maas.common.ui.view.ShowImageDialog
import com.dalretia.maas.common.utils.FileUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.ISupportFragment

/**
 * @desc 富文本显示页
 */
@Route(path = "/common/CommonRichViewFragment")
@AndroidEntryPoint
class CommonRichViewFragment :
    Hilt_CommonRichViewFragment<CommonRichViewFragmentBinding, CommonRichViewViewModel>() {

    /**
     * The ARouter injector fills this from the arguments before initView reads it; every branch of
     * initView sends it as the id of its detail request.
     */
    @JvmField
    @Autowired(name = "key_rich_view_id")
    var mId: String? = null

    /**
     * Selects the branch in initView; a value that matches no RichViewType constant loads nothing.
     */
    @JvmField
    @Autowired(name = "key_rich_view_type")
    var mType: Int? = null

    /**
     * Supplies the title and send date up front for the Message type.
     */
    @JvmField
    @Autowired(name = "key_rich_view_information_bean")
    var messageBean: MessageBean? = null

    //添加接口名称
    private val jsInterfaceName = "maasandroid"

    /**
     * renderContent rewrites content only when it is longer than this many characters and contains
     * both paragraph tags.
     */
    private val minContentLength = 7
    private val paragraphOpenTag = "<p>"
    private val paragraphCloseTag = "</p>"
    /**
     * Replaces each bare <p> so that long unbroken text, such as URLs, wraps inside the page
     * width.
     */
    private val styledParagraphOpenTag = "<p style=\"word-break:break-all\">"

    override val mViewModel: CommonRichViewViewModel by lazy {
        ViewModelProvider(this).get(CommonRichViewViewModel::class.java)
    }

    override fun enableToolbar() = true

    override fun CommonRichViewFragmentBinding.initView() {

        // The client and the JS interface are set before any request starts, so the first page
        // load already gets onPageFinished handling.
        bindWebView()

        when (mType) {
            //系统公告
            TypeConstants.RichViewType.Announcement.type -> {
                if (null != mId) {
                    // The loading state set here is cleared in onPageFinished or onReceivedError
                    // once content renders.
                    mViewModel.changeStateView(isLoading = true)
                    mViewModel.getAppNotice(mId!!)
                }
            }

            TypeConstants.RichViewType.Message.type -> {
                // The message header comes from the passed bean, while the body is still fetched
                // by id.
                if (null != messageBean) {
                    tvTitle.text = messageBean?.notifyTopic
                    tvTime.text = "发布时间：${messageBean?.sendDate}"
                }
                if (null != mId) {
                    mViewModel.getById(mId!!)
                }
            }

            //官方资讯
            TypeConstants.RichViewType.EInformation.type -> {
                toolbar?.setContent("官方资讯")
                if (null != mId) {
                    mViewModel.changeStateView(isLoading = true)
                    mViewModel.queryEInformationDetail(mId!!)
                }
            }
        }
    }

    override fun initRequestData() {

    }

    override fun initObserve() {
        mViewModel.h5.observe(this, Observer {
            renderContent(it.content)
        })

        mViewModel.announceDetailsBean.observe(this, Observer {
            mBinding.tvTitle.text = it.title
            mBinding.tvTime.text = "发布时间：${it.releaseTime}"

            renderContent(it.content)

            // The attachment list is built only when there are files and the fragment is attached;
            // otherwise llAffix keeps its layout visibility.
            val fileList = it.resourceUrls
            if (!fileList.isNullOrEmpty() && null != context) {
                mBinding.llAffix.visibility = View.VISIBLE
                mBinding.rcvAffix.layoutManager = LinearLayoutManager(context)
                mBinding.rcvAffix.adapter = AffixAdapter(R.layout.common_item_rich_affix).apply {
                    setOnItemClickListener { adapter, view, position ->
                        val item = adapter.data[position] as NoticeNewFile
                        val url = item.url
                        val name = item.fileName

                        //如果文件是word，excel，ppt，pdf
                        if (FileUtil.isOfficeFile(name)) {
                            start(
                                ARouter.getInstance()
                                    .build("/common/CommonReadOfficeFragment")
                                    .withString("key_read_office_url", url)
                                    .withString("key_read_office_name", name)
                                    .navigation() as ISupportFragment
                            )
                        } else if (FileUtil.isImageFile(name)) {
                            activity?.let { activity ->
                                val dialog = ShowImageDialog(activity, null, url)
                                dialog.show()
                            }
                        }
                    }
                    // The adapter gets its own mutable copy of the list.
                    setNewInstance(fileList.toMutableList())
                }
            }
        })

        mViewModel.eInformationEntity.observe(this, Observer {
            mBinding.tvTitle.text = it.title
            mBinding.tvTime.text = "发布时间：${it.releaseTime}"
            mBinding.tvViews.visibility = View.VISIBLE
            mBinding.tvViews.text = "浏览量：${it.browseNum}"
            renderContent(it.content)
        })
    }

    override fun onDestroyView() {
        // Stops pending loads and destroys the view before the base class's onDestroyView runs.
        mBinding.katexText.stopLoading()
        mBinding.katexText.destroy()
        super.onDestroyView()
    }

    private fun bindWebView() {
        mBinding.katexText.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // Scripts run in order: the first attaches click handlers to every img that pass
                // its src to openImagePreview through window.maasandroid, the second defines
                // ResizeImages, and the third calls it, so the definition must come before the
                // call.
                super.onPageFinished(view, url)

                //添加点击图片放大支持
                view.loadUrl(
                    "javascript:(function(){" +
                            "var objs = document.getElementsByTagName(\"img\");" +
                            "for(var i=0;i<objs.length;i++)" +
                            "{ " +
                            "objs[i].onclick=function()  " +
                            "{  window." + jsInterfaceName + ".openImagePreview(this.getAttribute(\"src\"));  } " +
                            "}" +
                            "})()"
                )

                //重置网页加载完成后图片大小，防止长页面和WebView显示问题
                view.loadUrl(
                    "javascript:function ResizeImages() {" +
                            "var myimg,oldwidth;" +
                            "var maxwidth = document.body.clientWidth;" +
                            "for(i=0;i <document.images.length;i++){" +
                            "myimg = document.images[i];" +
                            "if(myimg.width > maxwidth){" +
                            "oldwidth = myimg.width;" +
                            "myimg.width = maxwidth;" +
                            "}" +
                            "}" +
                            "}"
                )
                // ResizeImages caps each image wider than document.body.clientWidth at that width;
                // for example, a 1200 px image in a 360 px body becomes 360 px, and narrower
                // images are untouched.
                view.loadUrl("javascript:ResizeImages();")

                // Switches from loading to content once the scripts are queued.
                mViewModel.changeStateView(isContent = true)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Errors also leave the loading state, so the indicator does not hang and the page
                // shows whatever loaded.
                mViewModel.changeStateView(isContent = true)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return if (url.contains("http://") || url.contains("https://")) {
                    start(
                        ARouter.getInstance()
                            .build("/common/CommonWebViewFragment")
                            .withString("key_web_view_url", url)
                            .withString("key_web_view_title", "网页详情")
                            .navigation() as ISupportFragment
                    )
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            // Applies the same routing to the String overload, which older Android versions call
            // instead of the request-based one.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return if (url.contains("http://") || url.contains("https://")) {
                    start(
                        ARouter.getInstance()
                            .build("/common/CommonWebViewFragment")
                            .withString("key_web_view_url", url)
                            .withString("key_web_view_title", "网页详情")
                            .navigation() as ISupportFragment
                    )
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        mBinding.katexText.isHorizontalScrollBarEnabled = false
        mBinding.katexText.isVerticalScrollBarEnabled = false


        //添加js监听
        mBinding.katexText.addJavascriptInterface(object : JsCallJavaObj {
            //定义js调用方法
            @JavascriptInterface
            override fun openImagePreview(url: String) {
                // Page script calls this from the img click handlers with the image's src
                // attribute; it does nothing if the fragment is detached.
                activity?.let {
                    val dialog = ShowImageDialog(it, null, url)
                    dialog.show()
                }
            }
        }, jsInterfaceName)
    }

    /**
     * Example: "<p>hi</p>" (9 chars) becomes "<p style=...>hi</p>", while "<p></p>" is only 7
     * chars and passes through unchanged, as does text without both tags.
     */
    private fun renderContent(content: String) {
        val html =
            if (!TextUtils.isEmpty(content) && content.length > minContentLength
                && content.contains(paragraphOpenTag) && content.contains(paragraphCloseTag)
            ) {
                // The pattern "<p>" has no regex metacharacters, so it matches only literal bare
                // tags; tags with attributes, such as <p class=...>, are left alone.
                content.replace(paragraphOpenTag.toRegex(), styledParagraphOpenTag)
            } else {
                content
            }
        mBinding.katexText.text = html
    }

    interface JsCallJavaObj {
        fun openImagePreview(url: String)
    }
}
