package com.dalretia.module.home.fragment.schemaLightRail

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Declares an empty Hilt-injectable view model for the light rail tab, adding no state beyond
 * BaseViewModel.
 */
@HiltViewModel
class SchemaLightRailViewModel @Inject constructor(
 
):BaseViewModel()
