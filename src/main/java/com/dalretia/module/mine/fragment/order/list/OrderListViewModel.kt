/*
 * Holds the order list filters and exposes paged order records as LiveData. Each PagingSource
 * reads type and status back from this view model while it loads.
 */
package com.dalretia.module.mine.fragment.order.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.module.mine.bean.Record
import com.dalretia.module.mine.fragment.order.OrderRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(val repository: OrderRepository) :
    BaseViewModel() {
    /**
     * A null type is sent as a null businessType filter.
     */
    var type: Int? = null
    val status = MutableLiveData(StateConstants.OrderState.ALL)

    /**
     * The factory builds a new source each time paging needs one, and cachedIn keeps loaded pages
     * for as long as viewModelScope lives.
     */
    val pagingItems: LiveData<PagingData<Record>> = Pager(
        config = PagingConfig(pageSize = 10),
        pagingSourceFactory = {
            OrderListPagingSource(this@OrderListViewModel)
        }
    ).liveData.cachedIn(viewModelScope)

    /**
     * Only sets the LiveData, and a source reads the new value on its next load.
     */
    fun changeStatus(status: StateConstants.OrderState) {
        this.status.value = status
    }
}
