/*
 * Loads the exchange records from WelfareRepository as soon as the view model is created and
 * exposes the loading flag and the result list as one read-only state flow.
 */
package com.dalretia.maas.ui.welfare.record

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.WelfareEntities
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.welfare.WelfareRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ExchangeRecordViewModel @Inject constructor(private val repository: WelfareRepository) : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view through uiState.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    private val uiStateFlow = mutableUiState.asStateFlow()
    val uiState: StateFlow<UiState>
        get() = uiStateFlow

    /**
     * data stays null until a request succeeds.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: List<WelfareEntities.Record>? = null
    )

    init {
        record()
    }

    fun record() {
        this.commonApiRequest(request = { repository.exchangeRecord() }, isLoading = true, showToast = false, onStart = {
            mutableUiState.update {
                // Builds a new state instead of copying the old one, so earlier records are
                // cleared while loading.
                UiState(loading = true)
            }
        }, onError = {
            mutableUiState.update {
                // Data is also reset to null on failure.
                UiState(loading = false)
            }
        }, onSuccess = { records ->
            mutableUiState.update {
                // Loading falls back to its false default here.
                UiState(data = records)
            }
        })
    }
}
