/*
 * Hilt view model with no dependencies or members, created by WxLoginFragment through
 * ViewModelProvider.
 */
package com.dalretia.maas.common.ui.login.wechatlogin

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WxPhoneBindingViewModel @Inject constructor(

 ): BaseViewModel() {

}
