/*
 * Loads the ApplicationLifecycle implementations through ServiceLoader and forwards the process's
 * lifecycle to each in load order. attachBaseContext fills the statics before any module sees the
 * context. onCreate registers the activity callbacks, calls every onCreate, runs each module's
 * front-desk steps on the main thread logging their returned text, then starts one thread for the
 * backstage work. The activity callbacks keep ActivityStackManager in step and count started
 * activities to report going to the background and returning to the front.
 */
package com.dalretia.maas.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.dalretia.maas.base.app.ApplicationLifecycle
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.ActivityStackManager
import java.util.ServiceLoader
import kotlin.concurrent.thread

/**
 * Runs every [ApplicationLifecycle] registered under META-INF/services (the modules' own
 * initialisation) and keeps the application and its context for the rest of the app.
 */
open class BaseApplication : Application() {

    /**
     * Loaded on first use, in attachBaseContext on the main thread, before the backstage thread
     * reads it; NONE takes no lock.
     */
    private val mLifecycles: List<ApplicationLifecycle> by lazy(LazyThreadSafetyMode.NONE) {
        ServiceLoader.load(ApplicationLifecycle::class.java, ApplicationLifecycle::class.java.classLoader).toList()
    }

    // Activities between onStart and onStop; 0 means the app is in the background.
    private var mStartedCount = 0

    /**
     * The statics are set before the modules run, so their onAttachBaseContext can already use
     * them.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        application = this
        context = this
        mLifecycles.forEach { it.onAttachBaseContext(base) }
    }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(mActivityCallbacks)
        mLifecycles.forEach { it.onCreate(this) }
        mLifecycles.forEach { lifecycle ->
            lifecycle.initByFrontDesk().forEach { init -> loge(init()) }
        }
        // One thread runs every module's backstage step in turn, after all front-desk steps have
        // finished; nothing waits for it.
        thread(name = "app-backstage-init") {
            mLifecycles.forEach { it.initByBackstage() }
        }
    }

    override fun onTerminate() {
        super.onTerminate()
        mLifecycles.forEach { it.onTerminate(this) }
        unregisterActivityLifecycleCallbacks(mActivityCallbacks)
    }

    private val mActivityCallbacks = object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            ActivityStackManager.addActivity(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            // Going from 0 to 1 started activities means the app came back to the front; further
            // starts while one is visible send nothing.
            mStartedCount++
            if (mStartedCount == 1) {
                mLifecycles.forEach { it.returnFront() }
            }
        }

        // Adding again on resume moves the activity to the top, so the last resumed one counts as
        // current.
        override fun onActivityResumed(activity: Activity) {
            ActivityStackManager.addActivity(activity)
        }

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {
            // Dropping back to 0 means the last visible activity stopped.
            mStartedCount--
            if (mStartedCount == 0) {
                mLifecycles.forEach { it.goBackground() }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {
            ActivityStackManager.removeActivity(activity)
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var application: Application

        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context

        /**
         * The page the home tab returns to; MainFragment sets it when the tabs switch.
         */
        var mHomeBackFragmentClass: Class<*>? = null

        @JvmName("requireContext")
        fun getContext(): Context = context

        /**
         * The distribution channel, from the manifest meta-data UMENG_CHANNEL ("" when absent).
         */
        fun getAppChannel(): String {
            // A missing package, missing meta-data and a missing key all give an empty string.
            return try {
                application.packageManager
                    .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                    .metaData?.get("UMENG_CHANNEL")?.toString() ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        }
    }
}
