/*
 * Shows the account-and-security menu, where each of three rows pushes its own sub-screen (phone
 * change, pay-password change, account cancellation) onto the fragment stack. The bound phone
 * number is read from SpUtils under "user_phonenum" and shown formatted. Each time the screen
 * becomes visible it requests member info. The observer saves that info and then re-reads the
 * stored number, so the label follows storage.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ktx.saveUserInfo
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.mine.databinding.MineFragmentSetUpSecutityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetUpSecutityFragment : Hilt_SetUpSecutityFragment<MineFragmentSetUpSecutityBinding, SetUpSecutityModel>() {
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "账号与安全"
        toolbar?.back?.setOnClickListener {
            onBackClicked(it)
        }
    }

    private fun onBackClicked(view: View) {
        pop()
    }

    /**
     * Runs on every return to this screen, not only the first show, so member info is fetched
     * again after a sub-screen is popped.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        mViewModel.getMemberInfo()
    }

    override val mViewModel: SetUpSecutityModel by lazy {
        ViewModelProvider(this).get(SetUpSecutityModel::class.java)
    }

    override fun MineFragmentSetUpSecutityBinding.initView() {
        llPhone.setOnClickListener {
            onPhoneClicked(it)
        }
        llPay.setOnClickListener {
            onPayPasswordClicked(it)
        }
        llzx.setOnClickListener {
            onLogoutClicked(it)
        }
        // Shows the cached number right away, before the member-info request answers. An empty
        // stored value is still passed to setPhoneFormat.
        val phone = SpUtils.getString("user_phonenum", "")
        if (phone != null) {
            mBinding.tvPhone.text = PhoneUtil.setPhoneFormat(phone)
        }
    }

    private fun onLogoutClicked(it: View) {
        start(LogoutFragment())
    }

    private fun onPayPasswordClicked(it: View) {
        start(UpdatePayPassWordFragment())
    }


    private fun onPhoneClicked(view: View?) {
        start(UpdatePhoneFragment())
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {

        // saveUserInfo runs before the read below, so the label shows storage as it is after the
        // save rather than before it.
        mViewModel.mMemberInfo.observe(this) { memberInfo ->
            mViewModel.saveUserInfo(memberInfo)
            val phone = SpUtils.getString("user_phonenum", "")
            if (phone != null) {
                mBinding.tvPhone.text = PhoneUtil.setPhoneFormat(phone)
            }
        }
    }

    override fun initRequestData() {
    }

}
