/*
 * Shows the collected-personal-information list page, which is reachable through its ARouter
 * route. Only the toolbar is configured in code, with a fixed title and a back button that calls
 * pop(). initView, initObserve and initRequestData are empty, so nothing in the page is filled or
 * refreshed from data.
 */
package com.dalretia.module.mine.fragment.setting

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.databinding.MineFragmentPersonalInfoListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Function:收集清单页面
 */
@AndroidEntryPoint
@Route(path = "/mine/PersonalInfoListFragment")
class PersonalInfoListFragment : Hilt_PersonalInfoListFragment<MineFragmentPersonalInfoListBinding, SettingViewModel>() {


    override fun enableToolbar(): Boolean{
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.let {
            it.text="已收集个人信息清单"
        }
        toolbar?.back?.let {
            it.setOnClickListener {
                pop()
            }
        }
    }

    override fun MineFragmentPersonalInfoListBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * ViewModelProvider(this) uses this fragment as owner, so the SettingViewModel is created on
     * first access and is not shared with the other setting pages.
     */
    override val mViewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
}
