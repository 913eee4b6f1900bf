/*
 * Hilt view model whose only member is the field-injected PassengerInfoRepository, and the
 * fragment calls nothing on it.
 */
package com.dalretia.module.car.fragment.passengerInfo

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PassengerInfoViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: PassengerInfoRepository
}
