/*
 * Shows the detail of one credit entitlement, chosen by the routed id, and lets the user claim it.
 * initView asks CreditViewModel for the detail. The detail observer writes the HTML introduction
 * into the katexText web view and sets the claim button from the flag field. A claim either calls
 * receiveItem, whose result comes back through consumingEquititesLQ with a toast, or pops this
 * screen and opens the order-confirm route when any category has type 3. The WebViewClient set up
 * in initMarkdown runs image scripts after every page load.
 */
package com.dalretia.module.mine.fragment.credit

import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.ConsumingEquititesDetailsNewBean
import com.dalretia.module.mine.databinding.MineConsumingEquitiesDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/ConsumingEquitiesDetailFragment")
class ConsumingEquitiesDetailFragment : Hilt_ConsumingEquitiesDetailFragment<MineConsumingEquitiesDetailFragmentBinding, CreditViewModel>() {
    override val mViewModel: CreditViewModel by lazy { ViewModelProvider(this).get(CreditViewModel::class.java) }

    @JvmField
    @Autowired(name = "id")
    var id = ""

    fun initMarkdown() {
        mBinding.katexText.webViewClient = object : WebViewClient() {
            // Three scripts run in order. The first makes every img call
            // window.imageListener.openImage with its src. The second defines ResizeImages, which
            // shrinks any image wider than the body's clientWidth down to that width. The third
            // calls ResizeImages, so it must come after the definition.
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                view.loadUrl(
                    "javascript:(function(){var objs = document.getElementsByTagName(\"img\");" +
                            "for(var i=0;i<objs.length;i++){ objs[i].onclick=function()  " +
                            "{ " +
                            " window.imageListener.openImage(this.getAttribute(\"src\"));" +
                            "  } }" +
                            "})()"
                )

                //自适应屏幕大小方法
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
                view.loadUrl("javascript:ResizeImages();")
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                return if (request.url.toString().contains("http://") || request.url.toString()
                        .contains("https://")
                ) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }

            }

            // This String overload is used by platforms older than API 24 and applies the same
            // http/https rule.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return if (url.contains("http://") || url.contains("https://")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
            }
        }
        mBinding.katexText.isHorizontalScrollBarEnabled = false//水平不显示小方块
        mBinding.katexText.isVerticalScrollBarEnabled = false //垂直不显示小方块
    }

    class ReceiveClickListener(
        val bean: ConsumingEquititesDetailsNewBean,
        val fragment: ConsumingEquitiesDetailFragment
    ) : View.OnClickListener {
        /**
         * Sets hasShop if any category has type 3; a null categories list leaves it false.
         */
        override fun onClick(v: View?) {
            var hasShop = false
            bean.categorys?.forEach {
                if (it.type == 3) {
                    hasShop = true
                }
            }

            // Without a type 3 category the claim goes through the view model. Otherwise this
            // screen is popped and the order-confirm route is started with the bean as a
            // Parcelable.
            if (!hasShop) {
                fragment.mViewModel.receiveItem(fragment.id)
            } else {
                fragment.pop()
                val shopFragment = ARouter.getInstance().build("/mine/ConsumingOrderConfirmFragment")
                        .withParcelable("bean", bean).navigation() as ConsumingEquititesShopDetailFragment
                fragment.start(shopFragment)
            }
        }
    }

    override fun enableToolbar(): Boolean = true
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // Sets up the WebView client alongside the toolbar, so link and image handling are in
        // place when content is loaded.
        initMarkdown()
        toolbar?.title?.text = "权益详情"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun onDestroyView() {
        // Stops and destroys the web view while the binding is still reachable, before the base
        // class tears down the view.
        mBinding.katexText?.stopLoading()
        mBinding.katexText?.destroy()
        super.onDestroyView()
    }

    override fun MineConsumingEquitiesDetailFragmentBinding.initView() {
        mViewModel.queryCreditRightDetail(id)
    }

    override fun initRequestData() {

    }


    /**
     * Text of 7 characters or fewer is passed through unchanged by setMarkdownText.
     */
    private val minContentLength = 7
    private val openTag = "<p>"
    private val closeTag = "</p>"
    private val openTagReplacement = "<p style=\"word-break:break-all\">"

    fun setMarkdownText(originalText: String?) {
        // Example: "<p>abc</p>" has length 10 > 7 and both tags, so every "<p>" becomes the styled
        // tag with word-break:break-all. Null, empty, short, or tag-less text is set as is.
        val finalContent = if (!TextUtils.isEmpty(originalText)
                && originalText!!.length > minContentLength
                && originalText.contains(openTag)
                && originalText.contains(closeTag)
        ) {
            originalText.replace(openTag.toRegex(), openTagReplacement)
        } else {
            originalText
        }
        mBinding.katexText.setText(finalContent)
    }

    override fun initObserve() {
        mViewModel.consumingEquititesDetailsBean.observe(this, Observer {
            setMarkdownText(it.introduce)
            // Flag 0 shows the claimed label at 0.3 alpha with no click listener set here. Flag 1
            // sets the claim label and the listener. Any other value leaves the button untouched.
            when (it.flag) {
                0 -> {
                    mBinding.rtReceive.text = "已领取"
                    mBinding.rtReceive.alpha = 0.3f
                }
                1 -> {
                    mBinding.rtReceive.text = "立即领取"
                    mBinding.rtReceive.setOnClickListener(ReceiveClickListener(it, this))
                }

            }
        })

        mViewModel.consumingEquititesLQ.observe(this, Observer {
            // Only the exact string "SUCCESS" counts as a successful claim and closes the screen;
            // any other value shows the failure toast.
            if (it == "SUCCESS") {
                toast("领取成功")
                pop()
            } else {
                toast("领取失败")
            }
        })
    }

}
