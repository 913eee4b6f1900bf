/*
 * Registers through AutoService an application lifecycle hook that sets up third-party libraries.
 * onAttachBaseContext stores the instance in a static field; onCreate initializes key-value
 * storage, the fragment stack, the database and toasts, and starts JDatas only when the stored
 * privacy consent flag is true. initByFrontDesk returns deferred initializer lambdas, each
 * yielding a status message, for a caller to run; the background and foreground callbacks do
 * nothing.
 */
package com.dalretia.maas.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.app.ApplicationLifecycle
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.ProcessUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.utils.network.NetworkStateClient
import com.dalretia.maas.common.anchor.JDatas
import com.google.auto.service.AutoService
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.UMConfigure
import me.yokeyword.fragmentation.Fragmentation
import org.litepal.LitePal
import timber.log.Timber

/**
 * 应用初始化。主要用来配置应用当中会用到的第三方
 *
 */
@AutoService(ApplicationLifecycle::class)
class CommonApplication : ApplicationLifecycle {
    override fun onAttachBaseContext(context: Context) {
        mCommonApplication = this
    }

    @SuppressLint("EnqueueWork")
    override fun onCreate(application: Application) {
        // Runs first so SpUtils, which it initializes with MMKV, is set up before the consent flag
        // is read below.
        initMMKV()
        Fragmentation.builder().stackViewMode(Fragmentation.BUBBLE).debug(false).install()
        LitePal.initialize(BaseApplication.application)
        ToastUtils.init(BaseApplication.application)
        val agreePrivacy =
            SpUtils.getBoolean(PRIVACY_AGREEMENT, false)
        // Consent defaults to false when never stored, so JDatas stays off until the user has
        // agreed.
        if (agreePrivacy == true) {
            JDatas.startFromApplicationOnMainProcess()
        }
    }

    override fun onTerminate(application: Application) {

    }

    override fun initByFrontDesk(): MutableList<() -> String> {
        val actionList = mutableListOf<() -> String>()
        loge("主线程前台初始化")
        // Timber, ARouter, network monitoring and UMeng pre-init are queued only in the main
        // process; the Bugly entry is added in every process.
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {
            actionList.add { initTimber() }
            actionList.add { initARouter() }
            actionList.add { initNetworkStateClient() }
            actionList.add { initUmeng() }
        }
        actionList.add { initBugly() }
        return actionList
    }

    private fun initTimber(): String {
        loge("initTimber")
        Timber.plant(Timber.DebugTree())
        return "Timber -->> init complete"
    }
    private fun initARouter(): String {
        loge("initARouter")
        ARouter.init(BaseApplication.application)
        return "ARouter -->> init complete"
    }

    private fun initNetworkStateClient(): String {
        loge("initNetworkStateClient")
        NetworkStateClient.register()
        return "NetworkStateClient -->> init complete"
    }

    private fun initUmeng(): String {
        loge("友盟预初始化")
        // Only pre-initializes UMeng, using the key and channel from App.kt.
        UMConfigure.preInit(BaseApplication.context, UM_KEY, UM_CHANNEL)
        return "UMConfigure -->> init complete"
    }

    private fun initBugly(): String {
        return "Bugly -->> init complete"
    }

    /**
     * 初始化mmkv
     */
    private fun initMMKV(): String {
        loge("initMMKV")
        // The returned message embeds whatever SpUtils.initMMKV returns.
        return "MMKV -->> ${SpUtils.initMMKV(BaseApplication.context)}"
    }

    override fun initByBackstage() {
        onBackstageInit()
    }

    private fun onBackstageInit() {

    }

    override fun goBackground() {

    }

    override fun returnFront() {

    }

    companion object {
        /**
         * Assigned in onAttachBaseContext; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mCommonApplication: CommonApplication
    }

}
