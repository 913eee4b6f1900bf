/*
 * Hilt view model whose repository Dagger fills in after construction, so init code cannot yet
 * read it.
 */
package com.dalretia.maas.common.ui.paytype

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PayMoneyCommonViewModel @Inject constructor() : BaseViewModel(){

    @Inject
    lateinit var repository: PayMoneyCommonRepository
}
