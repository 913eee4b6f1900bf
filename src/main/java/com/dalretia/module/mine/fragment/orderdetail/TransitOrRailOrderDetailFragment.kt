/*
 * A detail screen for transit or rail orders. It binds its layout and a fragment-scoped
 * MineViewModel, but its view, observer and request hooks are all empty.
 */
package com.dalretia.module.mine.fragment.orderdetail

import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.module.mine.databinding.MineFragmentTransitOrRailOrderDetailBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel

class TransitOrRailOrderDetailFragment :
    BaseFragment<MineFragmentTransitOrRailOrderDetailBinding, MineViewModel>() {
    /**
     * Created lazily on first access and exposed to the base class through mViewModel.
     */
    private val viewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    override val mViewModel: MineViewModel
        get() = viewModel

    override fun MineFragmentTransitOrRailOrderDetailBinding.initView() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

}
