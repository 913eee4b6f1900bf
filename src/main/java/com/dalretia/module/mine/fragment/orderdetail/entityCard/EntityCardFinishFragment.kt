/*
 * Shows a finished physical-card order inside a parent fragment. It shares the parent's
 * OrderDetailViewModel and passes its mEntityCardOrder LiveData to an OrderDetailBinder, which
 * fills this fragment's binding on every emission. Back presses go to the parent.
 */
package com.dalretia.module.mine.fragment.orderdetail.entityCard

import androidx.fragment.app.viewModels

import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.module.mine.databinding.MineOrderDetailsEntityCardFinishFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel

import me.yokeyword.fragmentation.SupportFragment

class EntityCardFinishFragment :
    BaseFragment<MineOrderDetailsEntityCardFinishFragmentBinding, OrderDetailViewModel>() {
    // Shared with the parent fragment
    override val mViewModel: OrderDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun initRequestData() {
    }

    override fun MineOrderDetailsEntityCardFinishFragmentBinding.initView() {
        // The binder gets both the binding and the fragment, so it can read the view model's card
        // type list and get a context for copying.
        mViewModel.mEntityCardOrder.observe(this@EntityCardFinishFragment, OrderDetailBinder(this, this@EntityCardFinishFragment))
    }

    override fun initObserve() {
    }

    override fun onBackPressedSupport(): Boolean {
        // The cast assumes the parent is a SupportFragment; any other parent throws
        // ClassCastException here.
        return (requireParentFragment() as SupportFragment).onBackPressedSupport()
    }
}
