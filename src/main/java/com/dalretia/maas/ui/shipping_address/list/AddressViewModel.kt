/*
 * Holds the shipping address list for the list screen and runs its server calls through
 * commonApiRequest with the repository. State lives in one MutableStateFlow exposed read-only as
 * uiState. Refresh replaces that state wholesale, changing the default flag triggers a full
 * refresh, and deleting filters the removed item out locally.
 */
package com.dalretia.maas.ui.shipping_address.list

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.shipping_address.AddressRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class AddressViewModel @Inject constructor(
    private val repository: AddressRepository
) : BaseViewModel() {

    data class UiState(
        val loading: Boolean = false,
        val data: List<ShippingAddressEntity>? = null,

    )

    /**
     * 当前是否选中模式
     */
    var selectMode: Boolean = false

    private val mutableState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()



    /**
     * Loads once per view model instance, so the list is fetched when it is first created.
     */
    init {
        refresh()
    }

    fun refresh() {
        commonApiRequest(
            request = { repository.getShippingAddresses() },
            onStart = {
                mutableState.update {
                    // The whole state is replaced, so existing rows are cleared while reloading.
                    UiState(loading = true)
                }
            },
            isLoading = false,
            onError = {
                mutableState.update {
                    // data is reset to null, which the screen shows as the empty placeholder.
                    UiState(loading = false)
                }
            },
            onSuccess ={result ->
                mutableState.update {
                    UiState(data = result)
                }
            }
        )
    }

    /**
     * After the update completes, the list is fetched again so each row's default flag reflects
     * what the server holds.
     */
    fun changeDefaultState(item:ShippingAddressEntity, isDefault: Boolean) {
        commonApiRequest(
            request = {
                repository.updateShippingAddress(
                    id = item.id,
                    isDefault = isDefault
                )
            },
            isLoading = true,
            onComplete = {
                refresh()
            }
        )

    }

    fun delete(item:ShippingAddressEntity){
        commonApiRequest(
            request = {
                repository.deleteShippingAddress(item.id)
            },
            isLoading = true,
            onComplete = {
                mutableState.update {
                    // Removes the item by id without refetching; copy keeps the current loading
                    // flag.
                    it.copy(
                        data = it.data?.filter { address -> address.id != item.id }
                    )
                }
            }
        )
    }
}
