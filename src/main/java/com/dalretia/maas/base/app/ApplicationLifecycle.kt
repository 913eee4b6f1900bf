package com.dalretia.maas.base.app

import android.app.Application
import android.content.Context

/**
 * A module's part in the application's lifecycle. Implementations are listed in
 * META-INF/services/com.dalretia.maas.base.app.ApplicationLifecycle and run by BaseApplication.
 */
interface ApplicationLifecycle {

    fun onAttachBaseContext(context: Context)

    fun onCreate(application: Application)

    fun onTerminate(application: Application)

    /**
     * Steps run on the main thread in onCreate, in order; each returns a line for the log.
     */
    fun initByFrontDesk(): MutableList<() -> String>

    /**
     * Runs on a background thread after the front-desk steps.
     */
    fun initByBackstage()

    /**
     * The last visible activity stopped.
     */
    fun goBackground()

    /**
     * The first activity started again.
     */
    fun returnFront()
}
