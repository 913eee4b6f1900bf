/*
 * Supplies the MainViewModel scoped to the given fragment through ViewModelProvider, so repeated
 * calls for the same fragment return the same instance.
 */
package com.dalretia.module.bicycle.fragment.main

import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.BaseViewModel

internal class ViewModelInitializer(private val fragment: BaseFrameFragment<*, *>) : () -> BaseViewModel {
    override fun invoke(): BaseViewModel =
        ViewModelProvider(fragment).get(MainViewModel::class.java)
}
