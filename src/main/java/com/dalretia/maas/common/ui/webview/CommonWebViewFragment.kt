/*
 * Shows a WebView page through AgentManager, reached by ARouter with a title, a URL or HTML text
 * as route parameters. initView builds the manager, sets the WebView settings and attaches the
 * middleware chrome and web clients. It then loads either the rich text or the URL and registers
 * this fragment as a JavaScript object, so page scripts can call the @JavascriptInterface methods.
 * Those methods open the payment, VIP, card-centre, navigation and image-preview screens. Payment
 * results arrive as events and go back to the page through quickCallJs.
 */
package com.dalretia.maas.common.ui.webview

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.keyboard.KeyboardOptimizeUtil
import com.dalretia.maas.base.utils.network.AgentManager
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.CommonWebviewFragmentBinding
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.WebViewImageEntity
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.ShowImageDialog
import com.google.gson.Gson
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import me.yokeyword.fragmentation.ISupportFragment

@Route(path = "/common/CommonWebViewFragment")
@EventBusRegister
class CommonWebViewFragment : BaseFragment<CommonWebviewFragmentBinding, EmptyViewModel>() {
  /**
   * This is null until the end of initView, so back handling and payment events do nothing before
   * the page is built.
   */
  var mAgentManager: AgentManager? = null
  @JvmField
  @Autowired(name = "key_web_view_title")
  var mTitle: String? = null

  @JvmField
  @Autowired(name = "key_web_view_url")
  var mUrl: String? = null

  private val jsInterfaceName = "maasandroid"

  /**
   * When this is non-empty it is loaded instead of mUrl, and page titles no longer replace the
   * toolbar text.
   */
  @JvmField
  @Autowired(name = "key_web_h5_view_text")
  var h5Text: String = ""

  /**
   * Creates the view model on first use, and mViewModel returns it.
   */
  private val viewModelLazy = lazy { ViewModelProvider(this).get(EmptyViewModel::class.java) }

  /**
   * This is a copy of mUrl made in initView, and shouldOverrideUrlLoading compares links against
   * it. A null mUrl becomes the string "null".
   */
  var startUrl: String = ""

  override fun initToolbar(toolbar: CustomToolbar?) {
    super.initToolbar(toolbar)
    toolbar?.let {
      mTitle?.let { title ->
        it.title.text = title
      }
      it.backListener(::onBackClicked)
      // The close button is hidden, so the toolbar leaves the page only through handleWebBack.
      it.close.apply {
        visibility = View.GONE
        setOnClickListener(::onCloseClicked)
      }
    }
  }

  private fun onCloseClicked(it: View) {
    pop()
  }

  private fun onBackClicked(it: View) {
    handleWebBack()
  }

  private fun handleWebBack() {
    // The fragment is popped only when canBack() returns false, so a null manager or a true result
    // keeps the fragment open.
    if (mAgentManager?.canBack() == false) {
      pop()
    }
  }

  @JavascriptInterface
  fun goCardCenter() {
    loge("跳转到卡卷中心")
  }

  @JavascriptInterface
  fun goCashier(orderNo: String,price:String, businessType:Int) {
    val bean = PayFromBean(orderNo,price,businessType)
    // The navigation() result is cast to ISupportFragment and pushed with start, so this route
    // must resolve to a fragment.
    ARouter.getInstance().build("/pay/PayFragment")
      .withParcelable("Pay_data",bean)
      .navigation().apply {
        start(this as ISupportFragment)
      }
  }

  @JavascriptInterface
  fun goVipRecharge() {
    startSupportActivity("/mine/BuyVipFragment")
  }

  override fun onDestroy() {
    super.onDestroy()
    mAgentManager?.onDestroy()
  }


  override fun enableToolbar(): Boolean = true

  private val webViewClient = object : MiddlewareWebClientBase() {
    override fun onPageFinished(view: WebView?, url: String?) {
      super.onPageFinished(view, url)
      loge("onPageFinished---$url")
      // After each page finishes, this defines and runs a script that narrows any image wider than
      // the document body to the body width.
      view?.loadUrl("javascript:function ResizeImages() {var myimg,oldwidth;var maxwidth = document.body.clientWidth;for(i=0;i <document.images.length;i++){myimg = document.images[i];if(myimg.width > maxwidth){oldwidth = myimg.width;myimg.width = maxwidth;}}}")
      view?.loadUrl("javascript:ResizeImages();")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
      loge("]")
      // Cancelling stops the load of a page that has a certificate error.
      handler?.cancel()
    }


    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      val url = request?.url.toString()

      val replace = url.replace("http://", "https://")
      loge("shouldOverrideUrlLoading---$replace")
      // Dial links open the dialer, and returning true keeps the WebView from loading them.
      if (url.startsWith("tel:")) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
        startActivity(intent)
        return true
      }
      // For the two listed start pages, only a link equal to the start URL is reloaded here. Other
      // links from those pages go to the default middleware handling without the https change.
      if (startUrl == "https://h5.pandabusapp.com/train/index.html#/trainIndex" || startUrl == "https://m.ly.com/universal/touch/?refid=1830456004#/index") {
        if (startUrl != null && startUrl == url) {
          view?.loadUrl(url)
          return true
        } else {
          return super.shouldOverrideUrlLoading(view, request)
        }
      }

      // Every other link is loaded again with the changed scheme, and returning true drops the
      // original request.
      view?.loadUrl(replace)
      return true
    }
  }

  override fun <T> onEvent(event: BaseEvent<T>?) {
    super.onEvent(event)
    val data = event?.data
    val code = event?.code
    when (code) {
      EventCode.Pay.PAY_SUCCESSFUL -> {
        loge("支付完成--$data")
        // The page function payResult gets "1" on success or "3" on failure, with the event data
        // as a string.
        mAgentManager?.quickCallJs("payResult", "1",data.toString() )
      }
      EventCode.Pay.PAY_FAILED -> {
        loge("支付失败--$data")
        mAgentManager?.quickCallJs("payResult", "3",data.toString() )
      }
    }
  }


  private val webChromeClient = object : MiddlewareWebChromeBase() {
    override fun onReceivedTitle(view: WebView, title: String?) {
      super.onReceivedTitle(view, title)
      title?.let {
        // The toolbar takes the page title only when no rich text was given.
        if (h5Text.isNullOrEmpty()) {
          toolbar?.setContent(it)
        }
      }
    }
  }

  override fun CommonWebviewFragmentBinding.initView() {
    startUrl = mUrl.toString()
    KeyboardOptimizeUtil.assistFragment(this@CommonWebViewFragment)
    loge("加载页面 url---:    ${mUrl}")
    var manager = AgentManager(
      this@CommonWebViewFragment,
      mBinding.llWebView,
      lifecycle
    )
    // The settings are applied only if agentWeb, webCreator and webView are all non-null.
    manager.agentWeb?.webCreator?.webView?.settings?.let {
      loge("webviewsettings")
      it.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
      it.javaScriptEnabled = true //开启JS支持
      it.domStorageEnabled = true
      it.databaseEnabled = true
      it.useWideViewPort = true
      it.loadWithOverviewMode = true
      it.builtInZoomControls = true   //设置缩放按钮
      it.displayZoomControls = true
      it.javaScriptCanOpenWindowsAutomatically = true
      it.loadsImagesAutomatically = true
    }
    manager.useMiddlewareWebChrome(webChromeClient)
    manager.useMiddlewareWebClient(webViewClient)
    if (!h5Text.isNullOrEmpty()) {
      manager.loadRichText(h5Text)
    } else {
      manager.loadUrl(mUrl)
    }
    // The same fragment is exposed to scripts under both names.
    manager.addJavaObject(jsInterfaceName, this@CommonWebViewFragment)
    manager.addJavaObject("android", this@CommonWebViewFragment)
    mAgentManager = manager

  }

  override val mViewModel: EmptyViewModel get() {
    return viewModelLazy.value
  }

  override fun initObserve() {
  }

  override fun initRequestData() {
  }

  /**
   * This always returns true, so the default back handling never runs and the fragment pops only
   * through handleWebBack.
   */
  override fun onBackPressedSupport(): Boolean {
    handleWebBack()
    return true
  }

  @JavascriptInterface
  fun routeNaviAction(
    startLng: String,
    startLat: String,
    endLon: String,
    endLat: String,
    type: String
  ) {
    val plan = Schema.Plan(
      Schema.Address(location = LatLng(startLat.toDouble(), startLng.toDouble())),
      Schema.Address(location = LatLng(endLat.toDouble(), endLon.toDouble()))
    );
    ARouter.getInstance().build("/common/Bn_Demo_Light_Car_Navi")
      .withParcelable("plan", plan)
      .navigation()
  }

  @JavascriptInterface
  fun routeBuyCardAction(url: String) {
    val bundle = Bundle()
    // This opens the card centre with the COUPONS coupon type passed as a string.
    bundle.putString("coupon_type", TypeConstants.CouponCenterType.COUPONS.type.toString())
    startSupportActivity(
      "/mine/CardCenterFragment",
      bundle
    )
  }

  @JavascriptInterface
  fun openImagePreview(url: String) {
    // The argument is JSON parsed by Gson, and only its url field is shown. Empty input gives null
    // from Gson, and then nothing is shown.
    val imageObj = Gson().fromJson(url, WebViewImageEntity::class.java)
    if (imageObj != null) {
      activity?.let {
        ShowImageDialog(it, null, imageObj.url).show()
      }
    }
  }

  @JavascriptInterface
  fun openImagePreview(url: String, urlArr: ArrayList<Any>, index: Int) {
    // This overload passes the image list and the start index to the dialog. Nothing is shown once
    // the fragment is detached from its activity.
    activity?.let {
      ShowImageDialog(it, null, url, urlArr, index).show()
    }
  }
}
