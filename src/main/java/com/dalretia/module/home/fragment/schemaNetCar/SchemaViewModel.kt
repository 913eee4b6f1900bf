/*
 * Hilt-built view model for the schema screen that receives a field-injected SchemaRepository
 * after it is constructed.
 */
package com.dalretia.module.home.fragment.schemaNetCar

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SchemaViewModel @Inject constructor(): BaseViewModel() {

    @Inject
    lateinit var repository: SchemaRepository
}
