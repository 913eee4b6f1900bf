/*
 * Builds a card recharge screen as a scrolling column holding card information, an amount input
 * and a recharge button. Both view models come from the hosting activity's ViewModelProvider, so
 * their state is shared with anything else in that activity asking for the same classes, not owned
 * by this fragment. The overrides give the base class the recharge model, a titled toolbar with a
 * back button, and the Compose content.
 */
package com.dalretia.maas.ui.recharge.nfc.recharge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NfcRechargeFragment : Hilt_NfcRechargeFragment<NfcRechargeViewModel>() {

    /**
     * Lazy, so requireActivity first runs on use, which must come after the fragment is attached
     * or it throws.
     */
    private val rechargeViewModel: NfcRechargeViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NfcRechargeViewModel::class.java)
    }
    private val nfcViewModel: NfcViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NfcViewModel::class.java)
    }

    override val mViewModel: NfcRechargeViewModel
        get() = rechargeViewModel

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            setBackVisible(true)
            setContent("实体卡充值")
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }


    @Composable
    override fun OnContentView() {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFF7F9FC),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                CardInfoComposable(nfcViewModel)
                RechargeAmountComposable(rechargeViewModel)
                RechargeButtonComposable(rechargeViewModel) {
                }
            }
        }
    }
}
