/*
 * Shows the detail of one mushroom equity and lets the user claim it. The entry id and VIP flag
 * arrive as routed arguments, and initRequestData asks the view model for content by that id. The
 * observer on mInterestContent renders the HTML introduction in the katexText web view and sets up
 * the receive button. TakeInterestClickListener then either claims through the view model or opens
 * the order page. The outcome reported in mTakeInterest drives a toast and, on success, closes
 * this page.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.utils.setVisible
import com.dalretia.module.mine.bean.InterestContentBean
import com.dalretia.module.mine.databinding.MineMushEquitiesDetailFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/MushEquitiesdetail")
class MushEquitiesDetailFragment : Hilt_MushEquitiesDetailFragment<MineMushEquitiesDetailFragmentBinding, MushRoomViewModel>() {
    /**
     * Created lazily with this fragment as owner. mViewModel returns this same instance, so the
     * observers and the click listener share one view model.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MushRoomViewModel::class.java] }
    /**
     * Only the value 1 counts as VIP. It hides rlReceive and picks takeVipInterest on click; any
     * other value takes the non-VIP path.
     */
    @Autowired(name = "key_vip_equity")
    @JvmField
    var isVIP : Int = 0

    /**
     * Defaults to empty. It is used for the content request and both claim calls, and is forwarded
     * to the order page.
     */
    @Autowired(name = "id")
    @JvmField
    var id = ""


    /**
     * 内容长度需超过此值才进行替换
     */
    private val minContentLength = 7

    /**
     * 需要替换的段落开标签
     */
    private val paragraphOpenTag = "<p>"

    /**
     * 段落关标签
     */
    private val paragraphCloseTag = "</p>"

    /**
     * 替换后的段落开标签，允许任意位置断行
     */
    private val styledParagraphOpenTag = "<p style=\"word-break:break-all\">"


    /**
     * Called from initToolbar. It installs the client whose onPageFinished hooks inject scripts
     * into every page the view finishes loading.
     */
    private fun initWebView(){
        mBinding.katexText.webViewClient = object : WebViewClient(){

            // Runs three scripts in order. The first binds a click on every img to
            // window.imageListener.openImage(src), which relies on a JS object of that name being
            // exposed to the page. The second defines ResizeImages and the third calls it.
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                //这里添加js代码
                //JS接口回调用到的
                //给多个图片绑定js代码
                view.loadUrl(
                    "javascript:(function(){" +
                            "var objs = document.getElementsByTagName(\"img\");" +
                            "for(var i=0;i<objs.length;i++)" +
                            "{"
                            + " objs[i].onclick=function()  " +
                            "{  "
                            //调用android签定的js接口
                            + "window.imageListener.openImage(this.getAttribute(\"src\"));  " +
                            "} " +
                            "}" +
                            "})()"
                )
                //添加js方法，重置图片的宽度适应屏幕宽度
                view.loadUrl(
                    "javascript:function ResizeImages() {" +
                            "var myimg,oldwidth;" +
                            "var maxwidth = document.body.clientWidth;" +  //屏幕宽度
                            "for(i=0;i <document.images.length;i++){" +
                            "myimg = document.images[i];" +
                            "if(myimg.width > maxwidth){" +
                            "oldwidth = myimg.width;" +
                            "myimg.width = maxwidth;" +
                            "}" +
                            "}" +
                            "}"
                )
                //调用此方法，图片的宽度就适应屏幕的宽度了
                view.loadUrl("javascript:ResizeImages();")
            }

            override fun shouldOverrideUrlLoading( view: WebView?, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                return if (url.contains("http://")||url.contains("https://")){
                    true
                }else{
                    super.shouldOverrideUrlLoading(view, request)
                }
            }

            // String-based overload for the older callback, with the same rule as the
            // request-based one above.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return if (url.contains("http://")||url.contains("https://")){
                    true
                }else{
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
        //水平不显示
        mBinding.katexText.isHorizontalScrollBarEnabled = false
        //垂直不显示
        mBinding.katexText.isVerticalScrollBarEnabled = false
    }


    /**
     * The rewrite needs content that is non-empty, longer than 7 characters and holds both tags.
     * For example, "<p>ab</p>" (9 chars) becomes "<p style=\"word-break:break-all\">ab</p>". Only
     * the exact "<p>" matches, so "<p class=x>" is kept as is. Null or short content passes
     * through unchanged.
     */
    private fun showIntroduceContent(introduceContent: String?) {
        val content = if(!TextUtils.isEmpty(introduceContent) && introduceContent!!.length>minContentLength &&
                        introduceContent.contains(paragraphOpenTag)&& introduceContent.contains(paragraphCloseTag)){
            // "<p>" holds no regex metacharacters, so the Regex matches it literally and replaces
            // every occurrence.
            introduceContent.replace(Regex(paragraphOpenTag),styledParagraphOpenTag)
        }else{
            introduceContent
        }
        mBinding.katexText.setText(content)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * Sets up the web view here, then sets the title and makes back pop this fragment.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        initWebView()
        toolbar?.title?.text = "权益详情"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun initRequestData() {
        viewModel.getMushroomInterestContent(id)
    }
    override fun initObserve() {
        // The content container is shown only after content arrives. The recordFlag value "0" arms
        // the claim listener and "1" shows the claimed label dimmed to 0.3 alpha. Any other value
        // leaves the button as laid out.
        viewModel.mInterestContent.observe(this){ bean ->
            showIntroduceContent(bean.introduceContent)
            loge("isVIP $isVIP")
            mBinding.rlReceive.setVisible(isVIP!=1)
            mBinding.rrKatex.visibility = View.VISIBLE
            when(bean.recordFlag){
                "0"->{
                    mBinding.rtReceive.text = "立即领取"
                    mBinding.rtReceive.setOnClickListener(
                        TakeInterestClickListener(bean,this))
                }
                "1"->{
                    mBinding.rtReceive.text = "已领取"
                    mBinding.rtReceive.alpha = 0.3f
                }
            }
        }
        // true reports success and closes the page; false only shows a failure toast.
        viewModel.mTakeInterest.observe(this){
            when(it){
                true ->{
                    toast("领取成功")
                    pop()
                }
                false ->{
                    toast("领取失败")
                }
            }
        }
    }

    /**
     * Stops and destroys the web view before super, while mBinding still refers to it.
     */
    override fun onDestroyView() {
        mBinding.katexText.stopLoading()
        mBinding.katexText.destroy()
        super.onDestroyView()
    }
    override fun MineMushEquitiesDetailFragmentBinding.initView() {

    }

    override val mViewModel: MushRoomViewModel get() =  viewModel

    /**
     * 无商品时直接领取权益，否则跳转到下单页
     */
    class TakeInterestClickListener(private val bean: InterestContentBean,
                                    private val fragment: MushEquitiesDetailFragment): View.OnClickListener{
        /**
         * With no commodities, the claim goes straight to the view model using the id and three
         * empty strings. The VIP call is used only when isVIP is 1.
         */
        override fun onClick(v: View) {
            val commodityList = bean.commodityList
            if (commodityList == null || commodityList.isEmpty()){
                if (fragment.isVIP==1){
                    fragment.mViewModel.takeVipInterest(fragment.id,"","","")
                }else{
                    fragment.mViewModel.getTakeMushroomInterest(fragment.id,"","","")
                }
            }else{
                // With commodities, this page is popped first. Then the order fragment is built
                // with the bean, id and VIP flag, and started from this fragment.
                fragment.pop()
                val fmt = ARouter.getInstance().build("/mine/MushRoomConsumingOrderFragment"
                ).withParcelable("bean", bean )
                    .withString("id", fragment.id)
                    .withInt("key_vip_equity", fragment.isVIP)
                    .navigation() as MushRoomConsumingOrderFragment
                fragment.start(fmt)
            }
        }

    }
}
