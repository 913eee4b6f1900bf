/*
 * Holds the state of an NFC card recharge screen. As soon as it is created, it fetches recharge
 * configurations and supported payment methods from the repository, and it also keeps the entered
 * amount and the chosen payment type. Each fetch publishes a new state object through a read-only
 * StateFlow, and the public setters overwrite the amount and selection flows directly.
 */
package com.dalretia.maas.ui.recharge.nfc.recharge

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.recharge.nfc.NfcRechargeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class NfcRechargeViewModel @Inject constructor(
    private val repository: NfcRechargeRepository
) : BaseViewModel() {

    data class ConfigsUiState(
        val loading: Boolean = false,
        val data: List<EntityRechargeEntity>? = null
    )

    private val _configs = MutableStateFlow(ConfigsUiState())
    val configs: StateFlow<ConfigsUiState> = _configs.asStateFlow()

    data class PaymentUiState(
        val loading: Boolean = false,
        val data: List<CashierPayTypeBean>? = null
    )

    private val _paymentMethodUiState = MutableStateFlow(PaymentUiState())
    val paymentMethodUiState: StateFlow<PaymentUiState> =
        _paymentMethodUiState.asStateFlow()

    private val _rechargeAmount = MutableStateFlow("")
    val rechargeAmount: StateFlow<String> = _rechargeAmount.asStateFlow()


    /**
     * Runs after the flows declared above it are set up, so both loads can write to them; failures
     * stay silent because showToast is false.
     */
    init {
        loadConfigs()
        loadPaymentMethods()
    }


    private val _selectPaymentMethod = MutableStateFlow<String?>(null)
    val selectPaymentMethod: StateFlow<String?> = _selectPaymentMethod.asStateFlow()

    fun selectPaymentMethod(type: String) {
        _selectPaymentMethod.value = type
    }


    /**
     * For example "12." is stored as "12" and "12.5" is kept; removeSuffix drops only one dot, so
     * "12.." becomes "12.".
     */
    fun updateRechargeAmount(amount: String) {
        // A trailing decimal point is dropped from the stored amount
        var normalized = amount
        if (normalized.endsWith(".")) {
            normalized = normalized.removeSuffix(".")
        }
        _rechargeAmount.value = normalized
    }


    /**
     * Each call first replaces the state with loading and no data, so earlier configs vanish until
     * the result arrives, and an error leaves data null.
     */
    fun loadConfigs() {
        commonApiRequest(
            request = { repository.getEntityCardSkyRechargeConfigs() },
            onStart = {
                _configs.value = ConfigsUiState(loading = true)
            },
            isLoading = false,
            showToast = false,
            onError = {
                _configs.value = ConfigsUiState(loading = false)
            },
            onSuccess = {
                _configs.value = ConfigsUiState(loading = false, data = it)
            }
        )
    }

    /**
     * Follows the same state sequence as loadConfigs, for the list of payment types.
     */
    fun loadPaymentMethods() {
        commonApiRequest(
            request = {
                repository.getSupportPaymentMethod()
            },
            onStart = {
                _paymentMethodUiState.value = PaymentUiState(loading = true)
            },
            isLoading = false,
            showToast = false,
            onSuccess = {
                _paymentMethodUiState.value = PaymentUiState(loading = false, data = it)
            },
            onError = {
                _paymentMethodUiState.value = PaymentUiState(loading = false)
            },
        )
    }


}
