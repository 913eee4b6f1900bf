/*
 * Supplies a NetCarViewModel scoped to the given fragment through ViewModelProvider and returns it
 * typed as BaseViewModel.
 */
package com.dalretia.module.car.fragment.netCar

import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.BaseViewModel

class NetCarViewModelProvider(private val fragment: BaseFrameFragment<*, *>) : () -> BaseViewModel {
    /**
     * Repeated calls for the same fragment return the same retained instance.
     */
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment).get(NetCarViewModel::class.java)
}
