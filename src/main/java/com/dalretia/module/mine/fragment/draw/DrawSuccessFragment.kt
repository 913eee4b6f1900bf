/*
 * Shows the confirmation page after a withdrawal and loads no data and observes nothing. It sets
 * the toolbar title to wallet withdrawal. Both the toolbar back button and the tv view in the
 * layout leave the page by calling pop(). The MineViewModel is only created when mViewModel is
 * first read.
 */
package com.dalretia.module.mine.fragment.draw

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.databinding.MineFragmentDrawSuccessBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrawSuccessFragment : Hilt_DrawSuccessFragment<MineFragmentDrawSuccessBinding, MineViewModel>() {

    /**
     * ViewModelProvider(this) scopes the MineViewModel to this fragment rather than to its
     * activity.
     */
    private val viewModelLazy by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    override val mViewModel: MineViewModel get() = viewModelLazy

    override fun initRequestData() {
    }

    override fun initObserve() {

    }

    override fun MineFragmentDrawSuccessBinding.initView() {
        // A tap on tv closes the page through onConfirmClicked.
        mBinding.tv.setOnClickListener { view ->
            //返回
           onConfirmClicked(view)
        }
    }

    //点击事件
    private fun onBackClicked(view: View) {
        pop()
    }

    //点击事件
    private fun onConfirmClicked(view: View) {
        pop()
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // Safe calls skip the title and the back handler when the toolbar or its views are null.
        toolbar?.title?.text="钱包提现"
        toolbar?.back?.setOnClickListener { view ->
            //返回
            onBackClicked(view)
        }
    }

    override fun enableToolbar(): Boolean = true
}
