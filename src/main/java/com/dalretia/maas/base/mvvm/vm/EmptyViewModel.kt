package com.dalretia.maas.base.mvvm.vm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel without any logic of its own
 */
@HiltViewModel
class EmptyViewModel @Inject constructor() : BaseViewModel()
