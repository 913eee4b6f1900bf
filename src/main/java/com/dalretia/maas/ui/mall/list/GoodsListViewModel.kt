/*
 * Holds the goods screen's category list as read-only state and loads it when the view model is
 * created and again whenever the screen asks. Each request first replaces the state with a loading
 * state that has no data, then either clears loading or stores the returned list.
 */
package com.dalretia.maas.ui.mall.list

import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.ui.mall.MallRepository
import com.dalretia.maas.ui.mall.MallViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * 所有商品列表模型
 */
@HiltViewModel
class GoodsListViewModel @Inject constructor(private val repository: MallRepository) :
    MallViewModel(repository) {

    /**
     * Only this class writes the state; the screen sees it through commodityCategory.
     */
    private val mutableState = MutableStateFlow(CommodityCategoryUiState())

    data class CommodityCategoryUiState(
        val loading: Boolean = false,
        val data: List<MallEntities.CommodityCategory>? = null
    )

    val commodityCategory = mutableState.asStateFlow()


    init {
        // Starting the load here means the screen needs no call of its own on first show.
        getCommodityCategory()
    }

    fun getCommodityCategory() {
        commonApiRequest(
            request = { repository.getCommodityCategory() },
            onStart = {
                mutableState.update {
                    // A fresh state rather than a copy drops the previous list, so a reload never
                    // shows stale categories.
                    CommodityCategoryUiState(loading = true)
                }
            },
            onError = {
                mutableState.update {
                    // Leaving data null sends the screen to its empty view, whose refresh calls
                    // this method again.
                    CommodityCategoryUiState(loading = false)
                }
            },
            onSuccess = { data ->
                mutableState.update {
                    it.copy(loading = false, data = data)
                }
            }
        )
    }

}
