package com.dalretia.module.mine

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockRepository
import com.dalretia.module.mine.fragment.alarmclock.AlarmClockViewModel
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarRepository
import com.dalretia.module.mine.fragment.calendar.ItineraryCalendarViewModel
import com.dalretia.module.mine.fragment.collection.CollectionRepository
import com.dalretia.module.mine.fragment.collection.CollectionViewModel
import com.dalretia.module.mine.fragment.draw.DrawMoneyRepository
import com.dalretia.module.mine.fragment.draw.DrawMoneyViewModel
import com.dalretia.module.mine.fragment.minepage.MineRepository
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import com.dalretia.module.mine.fragment.recharge.RechargeRepository
import com.dalretia.module.mine.fragment.recharge.RechargeViewModel
import com.dalretia.module.mine.fragment.setting.SettingRepository
import com.dalretia.module.mine.fragment.setting.SettingViewModel
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityModel
import com.dalretia.module.mine.fragment.setupsecurity.SetUpSecutityRepository
import com.dalretia.module.mine.fragment.suggest.SuggestRepository
import com.dalretia.module.mine.fragment.suggest.SuggestViewModel
import com.dalretia.module.mine.fragment.wallet.WalletRepository
import com.dalretia.module.mine.fragment.wallet.WalletViewModel
import com.dalretia.module.mine.net.MinepageApiService
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils

/**
 * The Me-tab screens' view models wired as the DI component wires them (MinepageApiService built by
 * DINetworkModule's Retrofit, as DIMineNetServiceModule does; each repository's mApi and each view model's
 * repository set as their members injectors set them), against a back end stand-in on 127.0.0.1, signed in
 * as the seed's member 10001.
 */
class MineTesting {
    val backend: BackendServer = AppHarness.startBackend()
    private val retrofit = DINetworkModule().let { it.provideMainRetrofit(it.provideOkHttpClient()) }
    val api: MinepageApiService = retrofit.create(MinepageApiService::class.java)

    init {
        val application = ApplicationProvider.getApplicationContext<Application>()
        SpUtils.initMMKV(application)
        ToastUtils.init(application)
        AppHarness.signIn(backend)
    }

    fun mine() = MineViewModel().apply { repository = MineRepository().also { it.mApi = api } }
    fun setting() = SettingViewModel().apply { repository = SettingRepository().also { it.mApi = api } }
    fun security() = SetUpSecutityModel().apply { repository = SetUpSecutityRepository().also { it.mApi = api } }
    fun wallet() = WalletViewModel().apply { repository = WalletRepository().also { it.mApi = api } }
    fun recharge() = RechargeViewModel().apply { repository = RechargeRepository().also { it.mApi = api } }
    fun draw() = DrawMoneyViewModel().apply { repository = DrawMoneyRepository().also { it.mApi = api } }
    fun suggest() = SuggestViewModel().apply { repository = SuggestRepository().also { it.mApi = api } }
    fun collection() = CollectionViewModel().apply { repository = CollectionRepository().also { it.mApi = api } }
    fun alarmClock() = AlarmClockViewModel().apply { repository = AlarmClockRepository().also { it.mApi = api } }
    /** The common sign-in view model the security screens use to send codes. */
    fun phoneLogin() = PhoneLoginViewModel().apply {
        repository = PhoneLoginRepository().also { it.mApi = retrofit.create(CommonApiService::class.java) }
    }
    fun calendar() = ItineraryCalendarViewModel().apply { repository = ItineraryCalendarRepository().also { it.mApi = api } }

    /** The back end's rows of [table] that belong to the signed-in member. */
    fun mineRows(table: String): List<JsonObject> = backend.state().where(table, "userId", "10001")

    /** The signed-in member's row of the back end's users. */
    fun user(): JsonObject = backend.state().find("users", "userId", "10001")!!

    /** The member's Me-tab row (points, switches, payment password). */
    fun account(): JsonObject = backend.state().find("mineAccounts", "userId", "10001")!!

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

/** Runs the main looper until the live data holds a value other than [old]. */
fun <T> LiveData<T>.awaitChange(old: T?, timeoutMillis: Long = 5000): T {
    AppHarness.waitUntil(timeoutMillis) { value != null && value != old }
    return value!!
}
