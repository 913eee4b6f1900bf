/*
 * Shows the NFC recharge failure screen as a Compose fragment reachable through its router path,
 * with a toolbar that has a back button, while taking the NFC and recharge view models from the
 * activity scope.
 */
package com.dalretia.maas.ui.recharge.nfc.result

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/air-recharge/result_fail")
class NfcFailFragment : Hilt_NfcFailFragment<EmptyViewModel>() {
    @Composable
    override fun OnContentView() {
        Surface() {
            RechargeFail()
        }
    }

    /**
     * Fragment-scoped and created on first read of mViewModel, which returns it.
     */
    private val emptyViewModel by lazy { ViewModelProvider(this).get(EmptyViewModel::class.java) }

    // Shared with the hosting activity
    private val rechargeViewModel by lazy { ViewModelProvider(requireActivity()).get(NfcRechargeViewModel::class.java)}

    /**
     * Activity scope returns the instance other fragments share; requireActivity throws if first
     * read while detached.
     */
    private val nfcViewModel by lazy { ViewModelProvider(requireActivity()).get(NfcViewModel::class.java)
    }

    override val mViewModel: EmptyViewModel
        get() = emptyViewModel

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.setBackVisible(true)
    }
}
