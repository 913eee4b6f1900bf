/*
 * Returns the HomeViewModel scoped to the given fragment. ViewModelProvider gives back the same
 * instance on repeated calls while that fragment's store lives.
 */
package com.dalretia.module.home.fragment.homepage

import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.BaseViewModel

class HomeViewModelProvider(private val fragment: BaseFrameFragment<*, *>) :
    () -> BaseViewModel {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment).get(HomeViewModel::class.java)
}
