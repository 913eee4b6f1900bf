/*
 * Hilt-created view model that only holds an injected EstimateInfoRepository, with no requests or
 * observable state.
 */
package com.dalretia.module.car.fragment.estimateInfo

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EstimateInfoViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: EstimateInfoRepository

}
