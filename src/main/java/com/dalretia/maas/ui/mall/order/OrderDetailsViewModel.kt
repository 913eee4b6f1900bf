/*
 * Loads the detail of one order from MallRepository through commonApiRequest. It publishes the
 * result as a single UiState on a read-only StateFlow, which the fragment collects. Each call to
 * getDetails first moves the state to loading and then ends it with either the order or null data.
 */
package com.dalretia.maas.ui.mall.order

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.mall.MallRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class OrderDetailsViewModel @Inject constructor(val repository: MallRepository) : BaseViewModel() {

    /**
     * The fragment checks loading before data, so any data is not shown while loading is true.
     */
    data class UiState(
        val loading: Boolean = false,
        val data: MallEntities.OrderDetail? = null
    )

    /**
     * Only getDetails writes to this flow, and callers see it only through the read-only uiState.
     */
    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    /**
     * On success, copy clears loading and sets the new order, replacing both fields that onStart
     * had set.
     */
    fun getDetails(orderNo: String) {
        /**
         * onStart and onError replace the whole state, so a retry drops the previous order; with
         * showToast false, a failure shows up only as null data.
         */
        commonApiRequest(
            request = { repository.getOrderDetail(orderNo) },
            onStart = {
                mutableUiState.update { UiState(loading = true) }
            },
            showToast = false,
            onError = {
                mutableUiState.update { UiState(loading = false) }
            },
            onSuccess = {
                mutableUiState.update { value -> value.copy(loading = false, data = it) }
            }
        )
    }

}
