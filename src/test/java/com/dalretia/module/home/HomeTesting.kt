package com.dalretia.module.home

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.baidu.location.LocationClient
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.home.net.HomepageApiService
import com.hjq.toast.ToastUtils

/**
 * The home part's view models and repositories wired as the DI component wires them (the services built by
 * DINetworkModule) against a back end stand-in on 127.0.0.1.
 */
class HomeTesting {
    val backend: BackendServer = AppHarness.startBackend()
    private val retrofit = DINetworkModule().let { it.provideMainRetrofit(it.provideOkHttpClient()) }
    val api: HomepageApiService = retrofit.create(HomepageApiService::class.java)
    val commonApi: CommonApiService = retrofit.create(CommonApiService::class.java)

    init {
        val application = ApplicationProvider.getApplicationContext<Application>()
        SpUtils.initMMKV(application)
        ToastUtils.init(application)
    }

    fun signIn() = AppHarness.signIn(backend)

    /** Stops the back end; the device has no fix for the next test. */
    fun stop() {
        LocationClient.setLocation(null)
        backend.stop()
        System.clearProperty("maas.baseUrl")
    }
}

/** Runs the main looper until the live data holds a value (the back end answers on other threads). */
fun <T> LiveData<T>.awaitValue(timeoutMillis: Long = 5000): T {
    AppHarness.waitUntil(timeoutMillis) { value != null }
    return value!!
}
