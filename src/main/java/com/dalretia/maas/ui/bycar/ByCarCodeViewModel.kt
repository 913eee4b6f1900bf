/*
 * Backs a by-car code screen with a local code tab and a province code tab. It exposes ads, the
 * current tab, the local QR code, the balance and the province-code state as read-only StateFlows
 * over private MutableStateFlows. Each loader sends one repository call through commonApiRequest
 * and writes the result into its flow with update, so the UI only observes. As a lifecycle
 * observer, onResume runs a full refresh and starts a 30-second Timer that silently reloads the
 * balance and the current tab's code, and onPause cancels that Timer. Opening and closing the
 * province code are user actions that rewrite the province state.
 */
package com.dalretia.maas.ui.bycar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies ByCarRepository. onResume and onPause only fire if the screen registers this
 * object with a lifecycle, so without that registration neither the refresh nor the polling
 * starts.
 */
@HiltViewModel
class ByCarCodeViewModel @Inject constructor(
    private val repository: ByCarRepository,
) : BaseViewModel(), DefaultLifecycleObserver {

    /** 本地码二维码信息 */
    data class QrCodeUiState(
        val loading: Boolean = false,
        val data: String? = null,
    )

    /** 本地码余额信息 */
    data class BalanceUiState(
        val loading: Boolean = false,
        val balance: Double? = null,
        val minAmount: Double = 0.0,
    )

    /** 异地码信息 */
    data class ProvinceCodeUiState(
        val loading: Boolean = false,
        /** 服务端返回的二维码（字符串） */
        val qrCodeData: String? = null,
        /** 码类型 */
        val codeType: Int = 1,
        val status: Int = 0,
        val statusDesc: String = "",
        /** 异地码最低金额 */
        val minAmount: Double = 0.0,
        /** 接口失败时的 code */
        val errorCode: Int? = null,
        /** 是否显示去实名弹窗 */
        val showRealNameDialog: Boolean = false,
    )

    /**
     * Starts as null and is replaced wholesale by loadAds on success.
     */
    private val adsMutableState = MutableStateFlow<List<BannerEntity>?>(null)
    val ads = adsMutableState.asStateFlow()

    /**
     * Starts on LOCAL and only switchTab changes it. The poller reads it on every tick to pick
     * which code to reload.
     */
    private val tabMutableState = MutableStateFlow(CodeTab.LOCAL)
    val currentTab = tabMutableState.asStateFlow()

    private val qrCodeMutableState = MutableStateFlow(QrCodeUiState())
    val qrCodeUiState = qrCodeMutableState.asStateFlow()

    private val balanceMutableState = MutableStateFlow(BalanceUiState())
    val balanceUiState = balanceMutableState.asStateFlow()

    private val provinceCodeMutableState = MutableStateFlow(ProvinceCodeUiState())
    val provinceCodeState = provinceCodeMutableState.asStateFlow()

    /**
     * Used as both the first delay and the period, so the first silent poll comes 30 s after
     * resume.
     */
    private val pollIntervalMillis = 30000L
    /**
     * Non-null only between onResume and onPause. While it is null, startPolling schedules
     * nothing.
     */
    private var pollTimer: Timer? = null

    private fun startPolling() {
        // The task runs on the Timer's own background thread with fixed-delay scheduling, so the
        // loaders below are started from that thread rather than the main thread.
        pollTimer?.schedule(object : TimerTask() {
            override fun run() {
                loadBalance(silent = true)
                // The balance reloads on every tick. Any tab other than LOCAL and INTERCHANGE gets
                // only that balance reload.
                when (tabMutableState.value) {
                    CodeTab.LOCAL -> loadQrCode(silent = true)
                    CodeTab.INTERCHANGE -> {
                        loadProvinceMinAmount()
                        loadProvinceCodeStatus(silent = true)
                    }

                    else -> {}
                }
            }
        }, pollIntervalMillis, pollIntervalMillis)
    }

    fun dismissRealNameDialog() {
        provinceCodeMutableState.update { it.copy(showRealNameDialog = false) }
    }

    /**
     * A cancelled Timer throws IllegalStateException if scheduled again, so the reference is
     * cleared so that onResume builds a new one.
     */
    override fun onPause(owner: LifecycleOwner) {
        pollTimer?.purge()
        pollTimer?.cancel()
        pollTimer = null
    }

    override fun onResume(owner: LifecycleOwner) {
        if (pollTimer == null) {
            pollTimer = Timer()
        }
        // Loads right away so the screen does not wait a full interval for the first poll.
        refresh()
        startPolling()
    }

    /**
     * Fire-and-forget: there is no toast and the success result is ignored, so a failure never
     * reaches the user.
     */
    fun recodeAd(id: String) {
        commonApiRequest(
            request = {
                repository.recodeAd(id)
            },
            showToast = false,
        ) {}
    }

    /**
     * Loads both tabs' data whatever the current tab is, along with the balance, the local minimum
     * amount and the ads.
     */
    fun refresh() {
        loadBalance(silent = false)
        loadMinAmount()
        refreshQrCodeAndBalance()
        refreshProvinceCode()
        loadAds()
    }

    /**
     * 刷新异地码信息
     */
    fun refreshProvinceCode() {
        loadProvinceMinAmount()
        loadProvinceCodeStatus()
    }

    /**
     * 刷新码信息
     */
    fun refreshQrCodeAndBalance() {
        loadBalance(silent = false)
        loadQrCode(silent = false)
    }

    fun retry() {
        refresh()
    }

    /**
     * Returning early keeps a tap on the already selected tab from triggering a reload.
     */
    fun switchTab(tab: CodeTab) {
        if (tabMutableState.value == tab) return
        tabMutableState.value = tab
        when (tab) {
            CodeTab.LOCAL -> refreshQrCodeAndBalance()
            CodeTab.INTERCHANGE -> refreshProvinceCode()
            else -> {}
        }
    }

    private fun loadAds() {
        commonApiRequest(
            request = {
                repository.getAds()
            },
            isLoading = false,
        ) {
            // it is the outer success value, so the new list replaces the old one without merging.
            adsMutableState.update { _ ->
                it
            }
        }
    }

    /**
     * 加载余额
     */
    private fun loadBalance(silent: Boolean) {
        // When silent, no loading flag is set and a failure leaves the previous balance in place.
        // A success always clears loading.
        commonApiRequest(
            request = {
                repository.getBalance()
            },
            isLoading = !silent,
            showToast = false,
            onStart = {
                if (!silent) {
                    balanceMutableState.update { uiState ->
                        uiState.copy(
                            loading = true,
                        )
                    }
                }
            },
            onError = {
                if (!silent) {
                    balanceMutableState.update { uiState ->
                        uiState.copy(
                            loading = false,
                        )
                    }
                }
            },
        ) {
            balanceMutableState.update { uiState ->
                uiState.copy(
                    loading = false,
                    balance = it,
                )
            }
        }
    }

    /**
     * Uses copy so that balance and loading survive, because loadBalance writes the same flow.
     */
    private fun loadMinAmount() {
        commonApiRequest(
            request = {
                repository.getMinAmount()
            },
            isLoading = false,
            showToast = false,
        ) {
            balanceMutableState.update { uiState ->
                uiState.copy(minAmount = it)
            }
        }
    }

    /**
     * Non-silent by default. onError clears loading even for silent polls, although a silent start
     * never set it.
     */
    private fun loadProvinceCodeStatus(silent: Boolean = false) {
        commonApiRequest(
            request = {
                repository.getProvinceCodeStatus()
            },
            showToast = false,
            onStart = {
                if (!silent) {
                    provinceCodeMutableState.update { state -> state.copy(loading = true) }
                }
            },
            onError = {
                provinceCodeMutableState.update { state -> state.copy(loading = false) }
            },
        ) {
            // Status 1 is the only status that goes on to fetch the QR code. Both branches replace
            // the whole state except minAmount, so qrCodeData and errorCode fall back to their
            // defaults, except that a silent poll keeps the shown code and error in status 1.
            if (it.cardStatus == 1) {
                provinceCodeMutableState.update { state ->
                    ProvinceCodeUiState(
                        qrCodeData = if (silent) state.qrCodeData else null,
                        errorCode = if (silent) state.errorCode else null,
                        codeType = 1,
                        status = it.cardStatus,
                        statusDesc = it.cardStatusDesc ?: "",
                        minAmount = state.minAmount,
                    )
                }
                // Unless silent, sets loading again and clears errorCode before the QR request starts.
                loadProvinceQrCode(silent)
            } else {
                // For example, a state holding status 1 and a QR string that receives status 2
                // becomes status 2, codeType 1, qrCodeData null, loading false and
                // showRealNameDialog false.
                provinceCodeMutableState.update { state ->
                    ProvinceCodeUiState(
                        status = it.cardStatus,
                        statusDesc = it.cardStatusDesc ?: "",
                        minAmount = state.minAmount,
                    )
                }
            }
        }
    }

    /**
     * Touches only minAmount, which the status loader carries into each rebuilt state.
     */
    private fun loadProvinceMinAmount() {
        commonApiRequest(
            request = {
                repository.getProvinceMinAmount()
            },
            isLoading = false,
            showToast = false,
        ) {
            provinceCodeMutableState.update { state ->
                state.copy(minAmount = it)
            }
        }
    }

    private fun loadProvinceQrCode(silent: Boolean = false) {
        // The loading field of the province state is the only progress signal here, since
        // isLoading is false.
        commonApiRequest(
            request = {
                repository.getProvinceQrCode()
            },
            isLoading = false,
            showToast = false,
            onStart = {
                if (!silent) {
                    provinceCodeMutableState.update { state -> state.copy(loading = true, errorCode = null) }
                }
            },
            onError = { throwable ->
                val apiException = throwable as? ApiException
                val code = apiException?.code?.toIntOrNull()
                val message = apiException?.message ?: "获取二维码失败"
                // 错误码 1324：不提示，刷新余额和异地码最低金额
                if (code == 1324) {
                    provinceCodeMutableState.update { state ->
                        state.copy(
                            loading = false,
                            qrCodeData = null,
                            errorCode = 1324,
                        )
                    }
                    // Reloads silently, so the balance area shows no loading state.
                    loadBalance(true)
                    loadProvinceMinAmount()
                } else {
                    // code is null when the throwable is not an ApiException or its code is not
                    // numeric. For example, an ApiException with code "500" stores errorCode 500
                    // and toasts its message, while other failures toast the fixed fallback text.
                    provinceCodeMutableState.update { state ->
                        state.copy(
                            loading = false,
                            qrCodeData = null,
                            errorCode = code,
                        )
                    }
                    toast(message)
                }
            },
        ) {
            // The response's codeType overrides the 1 that the status loader set.
            provinceCodeMutableState.update { state ->
                state.copy(
                    loading = false,
                    qrCodeData = it.qrCode,
                    codeType = it.codeType,
                    errorCode = null,
                )
            }
        }
    }

    private fun loadQrCode(silent: Boolean) {
        // Every update replaces the whole QrCodeUiState. A non-silent start therefore blanks the
        // previous code, while a silent failure changes nothing and leaves the old code visible.
        commonApiRequest(
            request = {
                repository.getByCarQrCode()
            },
            isLoading = !silent,
            showToast = false,
            onStart = {
                if (!silent) {
                    qrCodeMutableState.update { _ ->
                        QrCodeUiState(loading = true)
                    }
                }
            },
            onError = {
                if (!silent) {
                    qrCodeMutableState.update { _ ->
                        QrCodeUiState(loading = false)
                    }
                }
            },
        ) {
            qrCodeMutableState.update { _ ->
                QrCodeUiState(loading = false, data = it)
            }
        }
    }

    fun openProvinceCode() {
        // No success lambda is given. loading is cleared either by onError or by the
        // loadProvinceCodeStatus call in onComplete.
        commonApiRequest(
            request = {
                repository.openProvinceCode()
            },
            onStart = {
                provinceCodeMutableState.update { state -> state.copy(loading = true) }
            },
            onError = { throwable ->
                val apiException = throwable as? ApiException
                val message = apiException?.message ?: ""
                if (message.contains("实名认证") || message.contains("未认证")) {
                    // A non-ApiException yields an empty message, which contains neither phrase,
                    // so only ApiException messages can open the real-name dialog.
                    provinceCodeMutableState.update { state ->
                        state.copy(loading = false, showRealNameDialog = true)
                    }
                } else {
                    provinceCodeMutableState.update { state -> state.copy(loading = false) }
                }
            },
            onComplete = {
                loadProvinceMinAmount()
                loadBalance(silent = false)
                loadProvinceCodeStatus()
            },
        )
    }

    /**
     * A null codeId is passed unchanged to the repository.
     */
    fun closeProvinceCode(codeId: String? = null) {
        // onComplete builds a fresh state with status 3 and a fixed description. This drops the QR
        // code and errorCode and resets minAmount to 0.0 and codeType to 1, and no status reload
        // follows.
        commonApiRequest(
            request = {
                repository.closeProvinceCode(codeId)
            },
            onStart = {
                provinceCodeMutableState.update { state -> state.copy(loading = true) }
            },
            onError = {
                provinceCodeMutableState.update { state -> state.copy(loading = false) }
            },
            onComplete = {
                provinceCodeMutableState.update { _ ->
                    ProvinceCodeUiState(
                        status = 3,
                        statusDesc = "已注销",
                    )
                }
            },
        )

    }
}
