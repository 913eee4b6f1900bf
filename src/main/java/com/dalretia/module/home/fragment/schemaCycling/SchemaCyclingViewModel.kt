package com.dalretia.module.home.fragment.schemaCycling

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Declares an empty Hilt-injectable view model for the cycling tab, adding no state beyond
 * BaseViewModel.
 */
@HiltViewModel
class SchemaCyclingViewModel @Inject constructor(
 
):BaseViewModel()
