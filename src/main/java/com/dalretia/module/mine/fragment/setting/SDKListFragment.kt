/*
 * Shows the third-party SDK sharing list page, which is reachable through its ARouter route. Only
 * the toolbar is configured, with a fixed title and a back button that calls pop(). The view,
 * observer and request hooks are all empty, so the page loads no data.
 */
package com.dalretia.module.mine.fragment.setting

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.module.mine.databinding.MineFragmentSdkListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Function:第三方SDK共享清单
 */
@AndroidEntryPoint
@Route(path = "/mine/SDKListFragment")
class SDKListFragment : Hilt_SDKListFragment<MineFragmentSdkListBinding, SettingViewModel>() {


    override fun enableToolbar(): Boolean{
        return true
    }

    /**
     * The toolbar parameter is nullable, and the safe calls skip the title and the back handler
     * when it or those views are null.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.let {
            it.text="第三方SDK共享清单"
        }
        toolbar?.back?.let {
            it.setOnClickListener {
                pop()
            }
        }
    }

    override fun MineFragmentSdkListBinding.initView() {
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override val mViewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
}
