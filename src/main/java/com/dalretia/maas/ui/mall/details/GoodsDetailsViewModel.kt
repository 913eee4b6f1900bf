/*
 * Loads one mall commodity by id and exposes it as read-only StateFlows: one for loading and data,
 * one for the chosen payment method flag. getDetails runs the repository call through
 * commonApiRequest: it marks loading on start, clears data on error, and on success stores the
 * commodity and picks a default pay method. setPayMethod lets the screen override that default. A
 * later successful load resets the pay method again.
 */
package com.dalretia.maas.ui.mall.details

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.mall.MallPayMethod
import com.dalretia.maas.ui.mall.MallRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GoodsDetailsViewModel @Inject constructor(private  val repository: MallRepository): BaseViewModel() {

    /**
     * Every update builds a fresh state, so a failed reload drops any commodity shown before.
     */
    data class GoodsDetailsUiState(val loading: Boolean = false, val data: MallEntities.Commodity? = null)

    private val mutableUiState = MutableStateFlow(GoodsDetailsUiState())
    val uiState: StateFlow<GoodsDetailsUiState> = mutableUiState.asStateFlow()

    /**
     * The CARBON flag applies until a load succeeds.
     */
    private val mutablePayMethod = MutableStateFlow(MallPayMethod.CARBON.flag)
    val payMethod: StateFlow<Int> = mutablePayMethod.asStateFlow()

    fun getDetails(id: String) {
        commonApiRequest(
            request = {
                repository.getCommodityDetails(id)
            },
            onStart = {
                mutableUiState.value = GoodsDetailsUiState(true)
            },
            onError = {
                mutableUiState.value = GoodsDetailsUiState(loading = false)
            },
            onSuccess = {
                mutableUiState.value = GoodsDetailsUiState(loading = false, data = it)
                // Items with a positive carbon score default to carbon payment, others to growth points
                if ((it.carbonScore ?: 0.0) > 0.0) {
                    mutablePayMethod.value = MallPayMethod.CARBON.flag
                } else {
                    // A null carbonScore counts as 0.0, so a null, zero or negative score all
                    // select GROWTH, while 12.5 keeps CARBON.
                    mutablePayMethod.value = MallPayMethod.GROWTH.flag
                }
            }
        )
    }

    fun setPayMethod(payMethod: Int) {
        mutablePayMethod.value = payMethod
    }

}
