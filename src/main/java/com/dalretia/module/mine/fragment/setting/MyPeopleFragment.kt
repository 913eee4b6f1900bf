/*
 * Shows an about page whose toolbar has a fixed title and a back button that calls pop(). initView
 * writes the app version into tvNumber. No observers or data requests are set up, so the text
 * stays as set in initView.
 */
package com.dalretia.module.mine.fragment.setting

import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.getVersionName
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.databinding.MineFragmentMyPeopleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyPeopleFragment : Hilt_MyPeopleFragment<MineFragmentMyPeopleBinding, SettingViewModel>() {

    override fun enableToolbar(): Boolean{
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.let {
            it.text="关于我们"
        }
        toolbar?.back?.let {
            it.setOnClickListener {
                pop()
            }
        }
    }

    override fun MineFragmentMyPeopleBinding.initView() {
        // The text is a fixed prefix ending in "V" followed by whatever getVersionName() returns,
        // so a version name of 2.1.0 displays as that prefix plus "V2.1.0".
        mBinding.tvNumber.text="城客e家 V"+ getVersionName()
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override val mViewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
}
