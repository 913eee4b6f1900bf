/*
 * Registers a Hilt-injected fragment under the router path "/common/MusicProtectFragment", which
 * SecurityCenterFragment opens from its rlMusic row. It turns the toolbar on and gives it a fixed
 * title. It creates its own SecurityCenterViewModel, and its view, request and observer hooks add
 * nothing.
 */
package com.dalretia.maas.common.ui.security.protect

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.MusicProtectFragmentBinding
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/common/MusicProtectFragment")
class MusicProtectFragment : Hilt_MusicProtectFragment<MusicProtectFragmentBinding, SecurityCenterViewModel>() {
    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("行程录音保护")
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so this instance is separate
     * from the one SecurityCenterFragment holds; lazy defers creating it until first access.
     */
    override val mViewModel: SecurityCenterViewModel by lazy {
        ViewModelProvider(this).get(SecurityCenterViewModel::class.java)
    }

    override fun MusicProtectFragmentBinding.initView() {
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }
}
