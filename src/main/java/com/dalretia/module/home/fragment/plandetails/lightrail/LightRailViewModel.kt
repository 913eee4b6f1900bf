/*
 * Loads the subway energy value through LightRailRepository as soon as the ViewModel is created
 * and exposes it as read-only LiveData. The value starts at 0 until a response arrives.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LightRailViewModel @Inject constructor(
    private val repository: LightRailRepository
) : BaseViewModel() {
    //地铁贡献多少能量
    private val mutableEnergyValue = MutableLiveData<Int>(0)
    val energyValue: LiveData<Int> = mutableEnergyValue.map { it }

    init {
        loadEnergyValue()
    }

    fun loadEnergyValue() {
        // This request shows no loading indicator and has toasts enabled. On success, postValue
        // updates the value from whatever thread the callback uses.
        commonApiRequest(
            request = { repository.fetchTravelEnergyValue() },
            onSuccess = { mutableEnergyValue.postValue(it) },
            isLoading = false,
            showToast = true
        )
    }
}
