/*
 * Fragment version of the Compose host: initView gives the binding root a composition wrapping
 * OnContentView in MaasComposeTheme, and the observe and request-data hooks default to doing
 * nothing.
 */
package com.dalretia.maas.ui

import androidx.compose.runtime.Composable
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.databinding.CommonBaseComposeLayoutBinding
import com.dalretia.maas.common.ui.BaseFragment

abstract class ComposeFragment<VM : BaseViewModel> :
    BaseFragment<CommonBaseComposeLayoutBinding, VM>() {

    override fun CommonBaseComposeLayoutBinding.initView() {
        mBinding.root.setContent {
            MaasComposeTheme {
                OnContentView()
            }
        }
    }

    @Composable
    abstract fun OnContentView()

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

}
