package com.dalretia.maas.ui.recharge.nfc.home

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel
import com.dalretia.maas.ui.recharge.nfc.recharge.NfcRechargeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NfcFragment: BaseFrameFragment<NfcViewModel>() {

    // 与宿主 Activity 共享的 ViewModel
    override val mViewModel: NfcViewModel by lazy {
        // Scoped to the activity, so every fragment in it shares this instance and its
        // readUiState.
        ViewModelProvider(requireActivity()).get(NfcViewModel::class.java)
    }

    @Composable
    override fun OnContentView() {
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.backVisible = true
        toolbar?.content = "读卡"
    }

    override fun enableToolbar(): Boolean = true

    override fun initObserve() {
        // The state is reset after navigating so a stale success isn't replayed and pushes the
        // recharge page again when the observer becomes active once more.
        mViewModel.readUiState.asLiveData().observe(this) { state ->
            if (state.success) {
                // 读卡成功，进入充值页
                start(NfcRechargeFragment())
                // 重置读卡状态
                mViewModel.resetReadUiState()
            }
        }
    }
}
