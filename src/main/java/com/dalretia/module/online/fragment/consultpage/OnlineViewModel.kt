/*
 * A Hilt view model that receives OnlineRepository by field injection. The field stays unset until
 * Hilt injects it.
 */
package com.dalretia.module.online.fragment.consultpage

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnlineViewModel @Inject constructor() : BaseViewModel(){
    @Inject
    lateinit var repository : OnlineRepository


}
