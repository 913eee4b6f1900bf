/*
 * Hilt view model whose repository is field-injected after construction, so reading it earlier
 * throws UninitializedPropertyAccessException.
 */
package com.dalretia.maas.common.ui.licenseplate.auth

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhotoAuthenticationViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: PhotoAuthenticationRepository

}
