/*
 * Hilt view model for the order screens, built with an injected OrderRepository and exposing a
 * string LiveData named data.
 */
package com.dalretia.module.parking.fragment.order

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OrderViewModel @Inject constructor(
        private val mRepository: OrderRepository
):BaseViewModel(){
    val data: MutableLiveData<String> = MutableLiveData()
}
