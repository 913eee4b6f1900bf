/*
 * Holds the exchange code the user types and the exchange rules text for one screen, exposing both
 * as read-only StateFlows. setExchangeCode stores the input, and welfareExchange later reads that
 * stored value to submit it through the repository. getRules fetches the rules and tracks loading
 * separately, without the shared loading indicator or error toasts.
 */
package com.dalretia.maas.ui.welfare.home

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.welfare.WelfareRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ExchangeHomeViewModel @Inject constructor(
    private val repository: WelfareRepository
) : BaseViewModel() {

    // 兑换码的输入
    private val mutableExchangeCode = MutableStateFlow("")
    val exchangeCode: StateFlow<String> = mutableExchangeCode.asStateFlow()

    fun setExchangeCode(exchangeCode:String) {
        mutableExchangeCode.update { exchangeCode }
    }

    fun welfareExchange() {
        // isBlank also rejects whitespace-only input such as "  ", which shows the prompt toast
        // and sends no request.
        if (mutableExchangeCode.value.isBlank()) {
            toast("请输入兑换码")
            return
        }
        commonApiRequest(
            request = { repository.welfareExchange(mutableExchangeCode.value) },
            isLoading = true,
            showToast = true,
            onEmpty = {
                toast("兑换成功")
            }
        )
    }


    // ========== Rules UiState ==========
    data class RulesUiState(
        val loading: Boolean = false,
        val rules: String? = null
    )

    private val mutableRulesUiState = MutableStateFlow(RulesUiState())
    val rulesUiState: StateFlow<RulesUiState> = mutableRulesUiState.asStateFlow()

    /**
     * Each update builds a fresh RulesUiState, so starting a reload clears previously loaded
     * rules, and an error leaves rules null with loading false.
     */
    fun getRules() {
        commonApiRequest(
            request = { repository.getExchangeRules() },
            onStart = { mutableRulesUiState.update { RulesUiState(loading = true) } },
            isLoading = false,
            showToast = false,
            onError = { mutableRulesUiState.update { RulesUiState(loading = false) } },
            onSuccess = { rules ->
                mutableRulesUiState.update { RulesUiState(rules = rules) }
            }
        )
    }
}
