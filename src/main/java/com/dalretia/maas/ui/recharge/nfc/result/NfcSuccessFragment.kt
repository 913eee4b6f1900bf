/*
 * A fragment opened through its ARouter path that shows the recharge success text under a toolbar
 * with a back arrow. It loads no data of its own, so its view model is an EmptyViewModel.
 */
package com.dalretia.maas.ui.recharge.nfc.result

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/air-recharge/result_success")
class NfcSuccessFragment : Hilt_NfcSuccessFragment<EmptyViewModel>() {
    @Composable
    override fun OnContentView() {
        Surface() {
            RechargeSuccess()
        }
    }

    /**
     * Created lazily through this fragment's ViewModelProvider, so the instance is scoped to the
     * fragment.
     */
    override val mViewModel: EmptyViewModel by lazy { ViewModelProvider(this).get(EmptyViewModel::class.java) }

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.setBackVisible(true)
    }
}
