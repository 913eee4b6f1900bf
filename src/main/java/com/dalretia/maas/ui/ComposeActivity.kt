/*
 * Hosts a Compose screen inside an activity: initView hands the binding root a composition that
 * wraps the subclass's OnContentView in MaasComposeTheme, so subclasses only supply composable
 * content.
 */
package com.dalretia.maas.ui

import androidx.compose.runtime.Composable
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.databinding.CommonBaseComposeLayoutBinding
import com.dalretia.maas.common.ui.BaseActivity

abstract class ComposeActivity<VM : BaseViewModel> :
    BaseActivity<CommonBaseComposeLayoutBinding, VM>() {

    override fun CommonBaseComposeLayoutBinding.initView() {
        mBinding.root.setContent {
            MaasComposeTheme {
                OnContentView()
            }
        }
    }

    @Composable
    abstract fun OnContentView()

    /**
     * Empty defaults, so Compose subclasses need not override these hooks.
     */
    override fun initObserve() {
    }

    override fun initRequestData() {
    }
}
