package com.dalretia.module.mine.order

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.fragment.order.OrderRepository
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.net.MinepageApiService
import com.dalretia.module.mine.net.OrderApiService
import com.hjq.toast.ToastUtils

/**
 * The order screens' view models and repositories wired as the DI component wires them (services built by
 * DINetworkModule, as DIMineNetServiceModule builds them) against a back end stand-in on 127.0.0.1, signed in
 * as the seed's member 10001.
 */
class OrderTesting {
    val backend: BackendServer = AppHarness.startBackend()
    private val retrofit = DINetworkModule().let { it.provideMainRetrofit(it.provideOkHttpClient()) }
    val orderApi: OrderApiService = retrofit.create(OrderApiService::class.java)
    val mineApi: MinepageApiService = retrofit.create(MinepageApiService::class.java)
    val commonApi: CommonApiService = retrofit.create(CommonApiService::class.java)

    init {
        val application = ApplicationProvider.getApplicationContext<Application>()
        SpUtils.initMMKV(application)
        ToastUtils.init(application)
        AppHarness.signIn(backend)
    }

    fun orderRepository() = OrderRepository(orderApi)

    /** The view model every order detail screen shares with its pages. */
    fun detailViewModel() = OrderDetailViewModel().apply {
        repository = OrderDetailRepository().also {
            it.mApi = mineApi
            it.mCommonApi = commonApi
        }
    }

    /** The back end's row of the order. */
    fun order(orderNo: String) = backend.state().find("orders", "orderNo", orderNo)

    fun stop() {
        backend.stop()
        System.clearProperty("maas.baseUrl")
    }
}

/** Runs the main looper until the live data holds a value (the back end answers on other threads). */
fun <T> LiveData<T>.awaitValue(timeoutMillis: Long = 5000): T {
    AppHarness.waitUntil(timeoutMillis) { value != null }
    return value!!
}
