/*
 * Shows one home-style option card, picking its image, title and description from a label and
 * painting it highlighted or plain. The label goes through newInstance into the argument bundle,
 * is read back in onCreate and drives initView. The flag set by isSelect is applied once in
 * initView, while refreshSelectBackground lets a caller repaint later by comparing positions.
 */
package com.dalretia.module.main.fragment.main

import android.os.Bundle

import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.module.main.R
import com.dalretia.module.main.databinding.MainFragmentHomeStyleBinding

import kotlin.jvm.JvmStatic

class HomeStyleFragment : BaseFragment<MainFragmentHomeStyleBinding, EmptyViewModel>() {
    /**
     * Null until onCreate reads the argument, and stays null if the fragment was built without
     * newInstance.
     */
    private var styleLabel: String? = null
    var mIsSelect = false
    private val viewModel: EmptyViewModel = EmptyViewModel()
    private val paramKey: String = "param1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            styleLabel = it.getString(paramKey)
        }
    }

    override val mViewModel: EmptyViewModel
        get() = viewModel

    override fun MainFragmentHomeStyleBinding.initView() {
        // A label matching neither style leaves the image and texts as the layout defines them.
        when (styleLabel) {
            HomeStyle.SIMPLE.label -> {
                mBinding.ivStyle.setImageResource(R.drawable.home_style_simple)
                mBinding.tvStyleTitle.text = HomeStyle.SIMPLE.label
                mBinding.tvStyleDes.text = "字体放大 操作便捷"
            }

            HomeStyle.STANDARD.label -> {
                mBinding.ivStyle.setImageResource(R.drawable.home_style_standard)
                mBinding.tvStyleTitle.text = HomeStyle.STANDARD.label
                mBinding.tvStyleDes.text = "功能全面 页面清晰"
            }
        }
        initSelect()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * Only stores the flag; it shows when initView runs initSelect, so call it before the view is
     * created or repaint afterwards.
     */
    fun isSelect(isSelect: Boolean) {
        mIsSelect = isSelect
    }

    fun initSelect() {
        if (mIsSelect) {
            mBinding.rllStyle.helper.setBackgroundDrawableNormal(
                resources.getDrawable(
                    com.dalretia.module.main.R.drawable.shape_bg_2e6fed_8_oval_bg
                )
            )
        } else {
            mBinding.rllStyle.helper.setBackgroundColorNormal(resources.getColor(R.color.white))
        }
    }

    fun refreshSelectBackground(refreshPos: Int, selectPos: Int) {
        // For example, refreshPos 1 with selectPos 1 gets the highlighted shape, any other pair
        // gets plain white; mIsSelect is left unchanged.
        if (refreshPos == selectPos) {
            mBinding.rllStyle.helper.setBackgroundDrawableNormal(
                resources.getDrawable(
                    com.dalretia.module.main.R.drawable.shape_bg_2e6fed_8_oval_bg
                )
            )
        } else {
            mBinding.rllStyle.helper.setBackgroundColorNormal(resources.getColor(R.color.white))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(label: String) =
            HomeStyleFragment().apply {
                // Uses the new instance's paramKey, the same key onCreate reads back.
                arguments = Bundle().apply {
                    putString(paramKey, label)
                }
            }
    }

}
