/*
 * Shows the application form while no free card detail exists and the result page once one does.
 * It swaps the child in flContainer whenever the view model reports a new detail or a request to
 * apply again.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard

import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.common.entity.FreeCardDetailEntity
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFreeCardFragmentBinding
import com.dalretia.module.home.fragment.travelCard.freeCard.apply.FreeCardApplyFragment
import com.dalretia.module.home.fragment.travelCard.freeCard.result.FreeCardResultFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 电子免费卡：未申请时显示申请页，已申请时显示审核结果页
 */
@AndroidEntryPoint
@Route(path = "/home/FreeCardFragment")
class FreeCardFragment : Hilt_FreeCardFragment<HomeFreeCardFragmentBinding, FreeCardViewModel>() {

    override val mViewModel: FreeCardViewModel by viewModels()

    override fun HomeFreeCardFragmentBinding.initView() {
    }

    override fun initObserve() {
        mViewModel.freeCardDetail.observe(this) {
            showChild(it)
        }
        // Only true opens the form again. The false that submitFreeCard posts is ignored, and the
        // refreshed detail decides the page.
        mViewModel.mReplyCard.observe(this) {
            if (it == true) showChild(null)
        }
    }

    override fun initRequestData() {
        mViewModel.getFreeCardDetails()
    }

    /**
     * Each call builds a new child; the result page gets the detail under the key free_card_data.
     */
    private fun showChild(detail: FreeCardDetailEntity?) {
        val child = if (detail == null) {
            FreeCardApplyFragment()
        } else {
            FreeCardResultFragment().apply { arguments = bundleOf("free_card_data" to detail) }
        }
        loadRootFragment(R.id.flContainer, child)
    }
}
