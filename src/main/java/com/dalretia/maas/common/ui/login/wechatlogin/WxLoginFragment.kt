/*
 * Shows a screen where tvAgree starts the phone login fragment, which is looked up through ARouter
 * with type "binding", and where tvRefused or the toolbar back arrow pops this fragment. Observers
 * and initial requests are left empty.
 */
package com.dalretia.maas.common.ui.login.wechatlogin

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentWxBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/login/WeChatFragment")
class WxLoginFragment : Hilt_WxLoginFragment<CommonFragmentWxBinding, WxPhoneBindingViewModel>() {

    override val mViewModel: WxPhoneBindingViewModel by lazy {
        ViewModelProvider(this).get(WxPhoneBindingViewModel::class.java)
    }

    override fun CommonFragmentWxBinding.initView() {
        tvAgree.setOnClickListener {
            // The navigation result is cast to SupportFragment so Fragmentation can push it, and a
            // route resolving to anything else fails at run time.
            this@WxLoginFragment.start(
                ARouter.getInstance()
                    .build("/login/PhoneLoginFragment")
                    .withString("type", "binding").navigation() as SupportFragment
            )
        }

        tvRefused.setOnClickListener {
            pop()
        }
    }

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // This is set after super.initToolbar, so pop is the listener left on the back view.
        toolbar?.back?.setOnClickListener { pop() }
    }

    override fun initObserve() = Unit

    override fun initRequestData() = Unit
}
