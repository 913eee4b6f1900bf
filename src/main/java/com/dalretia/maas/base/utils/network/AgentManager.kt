/*
 * Wraps AgentWeb setup and lifetime for one host screen. Either constructor builds a CommonBuilder
 * attached to the given container with shared defaults. The chainable methods that return this
 * must run before loadUrl or loadRichText, because those call ready() to build a fresh AgentWeb
 * from that builder. When a Lifecycle is supplied, pause, resume and destroy events are forwarded
 * to the current AgentWeb, and destroy drops every reference the manager holds. The JavaScript,
 * back and reload helpers do nothing until a page has been loaded.
 */
package com.dalretia.maas.base.utils.network

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.just.agentweb.MiddlewareWebClientBase
import com.just.agentweb.R

/**
 * 用于管理 AgentWeb
 */
class AgentManager : LifecycleObserver {
    /**
     * Null until ready() runs and again after onDestroy; every safe call on it is then a no-op.
     */
    var agentWeb: AgentWeb? = null

    private var commonBuilder: AgentWeb.CommonBuilder? = null

    private var preAgentWeb: AgentWeb.PreAgentWeb? = null

    private var context: Context? = null

    private var activity: Activity? = null

    private var lifecycle: Lifecycle? = null

    private var progressDialog: ProgressDialog? = null

    private var url: String? = null

    @JvmOverloads
    constructor(activity: Activity?, viewGroup: ViewGroup?, lifecycle: Lifecycle? = null) {

        // A null activity fails here with this message before any builder work is done.
        if (activity == null) throw NullPointerException("activity is not null!")

        this.context = activity
        this.activity = activity

        if (lifecycle != null) {
            this.lifecycle = lifecycle
            lifecycle.addObserver(this)
        }

        // A null viewGroup throws here via !!; -1 by -1 layout params mean MATCH_PARENT width and
        // height.
        commonBuilder =
            AgentWeb.with(activity).setAgentWebParent(viewGroup!!, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()

        configureDefaults()
    }

    @JvmOverloads
    constructor(fragment: Fragment?, viewGroup: ViewGroup?, lifecycle: Lifecycle? = null) {

        if (fragment == null) throw NullPointerException("fragment is not null!")

        // Only the context is kept; activity stays null on this path, and context is null if the
        // fragment is not attached yet.
        this.context = fragment.context

        if (lifecycle != null) {
            this.lifecycle = lifecycle
            lifecycle.addObserver(this)
        }

        commonBuilder =
            AgentWeb.with(fragment).setAgentWebParent(viewGroup!!, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()

        configureDefaults()
    }

    private fun configureDefaults(): AgentManager {

        commonBuilder?.apply {
            setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            interceptUnkownUrl()
        }

        return this
    }

    /**
     * 添加 Lifecycle
     */
    fun addLifecycle(lifecycle: Lifecycle?): AgentManager {
        // A null argument leaves any lifecycle that is already stored in place.
        if (lifecycle != null) {
            this.lifecycle = lifecycle
            this.lifecycle?.addObserver(this)
        }

        return this
    }

    fun canBack(): Boolean {
        return agentWeb?.back() ?: false
    }

    fun canGoBack(): Boolean {
        // Asks the WebView directly, so it only reports whether it can go back and never
        // navigates.
        return agentWeb?.let { it.webCreator.webView.canGoBack() } ?: false
    }

    /**
     * 加载文本富文本
     */
    fun loadRichText(html: String?) {
        ready()

        // preAgentWeb!! throws if ready() produced nothing, which happens once onDestroy has
        // cleared commonBuilder.
        agentWeb = preAgentWeb!!.go(null)

        // With a null base URL, relative links in the HTML have nothing to resolve against.
        agentWeb?.urlLoader?.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    /**
     * 加载url
     */
    fun loadUrl(url: String?) {
        this.url = url

        ready()

        agentWeb = preAgentWeb!!.go(url)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The web view is destroyed while agentWeb is still set, and then the references are
        // cleared so this manager keeps no activity or context alive.
        agentWeb?.webLifeCycle?.onDestroy()

        agentWeb = null

        preAgentWeb = null

        commonBuilder = null

        context = null
        activity = null

        lifecycle?.removeObserver(this)
        lifecycle = null

        // The dialog is dismissed only if it is showing, and it is then dropped.
        progressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            progressDialog = null
        }
    }

    fun quickCallJs(method: String?, callback: ValueCallback<String>?, vararg params: String) {
        // Each quickCallJs overload does nothing before a page has been loaded.
        agentWeb?.jsAccessEntrace?.quickCallJs(method, callback, *params)
    }

    fun ready() {
        // Any page from an earlier load is destroyed before a new one is built, so repeated loads
        // do not leave an old web view running.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null

        // The same builder is reused for every load, so options set through the chainable methods
        // apply to each later load; after onDestroy, both values stay null.
        preAgentWeb = commonBuilder?.createAgentWeb()?.ready()
        agentWeb = preAgentWeb?.get()

        // Together these let the page honour its viewport meta tag and start zoomed out to fit the
        // screen width.
        agentWeb?.agentWebSettings?.webSettings?.useWideViewPort = true
        agentWeb?.agentWebSettings?.webSettings?.loadWithOverviewMode = true
    }

    /**
     * 使用默认的 ProgressDialog
     */
    fun showProgressDialog(): AgentManager {
        progressDialog = ProgressDialog(context)
        progressDialog?.setMessage("正在加载中...")

        return this
    }

    fun useMiddlewareWebChrome(middlewareWebChromeBase: MiddlewareWebChromeBase): AgentManager {
        // This must be called before the first load, because the middleware is added to the
        // builder that ready() turns into a new AgentWeb; after onDestroy, it throws.
        commonBuilder!!.useMiddlewareWebChrome(middlewareWebChromeBase)

        return this
    }

    fun useMiddlewareWebClient(middleWrareWebClientBase: MiddlewareWebClientBase): AgentManager {
        commonBuilder!!.useMiddlewareWebClient(middleWrareWebClientBase)

        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
    }

    fun quickCallJs(method: String?, vararg params: String) {
        agentWeb?.jsAccessEntrace?.quickCallJs(method, *params)
    }

    fun quickCallJs(method: String?) {
        agentWeb?.jsAccessEntrace?.quickCallJs(method)
    }

    fun refresh() {
        agentWeb?.urlLoader?.reload()
    }

    fun addJavaObject(name: String?, `object`: Any?) {
        agentWeb?.jsInterfaceHolder?.addJavaObject(name, `object`)
    }

    fun setWebView(webView: WebView?): AgentManager {
        // As with the middleware methods, this only affects later loads and throws once onDestroy
        // has run.
        commonBuilder!!.setWebView(webView)

        return this
    }
}
