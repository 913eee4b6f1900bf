/*
 * Handles the first step of changing the pay password, which is checking the stored phone number
 * with an SMS code. The number is taken from SpUtils, not typed by the user. Sending goes through
 * PhoneLoginViewModel, while the entered code is checked by SetUpSecutityModel. Each reports back
 * through its own live data, observed in initObserve. A positive check pops this screen and starts
 * UpdatePaySettingPassWordFragment in its place.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentUpadatePayPasswordBinding
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.mine.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/mine/UpdatePayPassWordFragment")
class UpdatePayPassWordFragment : Hilt_UpdatePayPassWordFragment<CommonFragmentUpadatePayPasswordBinding, SetUpSecutityModel>() {
    var ynGo: Boolean = false
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "验证手机号"
        toolbar?.back?.setOnClickListener {
            onBackClicked(it)
        }
    }

    override val mViewModel: SetUpSecutityModel by lazy {
        ViewModelProvider(this).get(SetUpSecutityModel::class.java)
    }

    /**
     * A second view model, used here only to send the code. Its mLogMsgBean reports whether the
     * send succeeded.
     */
    val mPhoneLoginViewModel: PhoneLoginViewModel by lazy {
        ViewModelProvider(this).get(PhoneLoginViewModel::class.java)
    }

    /**
     * Raw, unformatted number kept for the length guard in onSendCodeClicked. It stays empty when
     * nothing is stored, which makes that guard fail.
     */
    var phoneText = ""
    override fun CommonFragmentUpadatePayPasswordBinding.initView() {
        val tempPhone = SpUtils.getString("user_phonenum", "")
        if (tempPhone != null) {
            mBinding.edtLoginphone.setText(PhoneUtil.setPhoneFormat(tempPhone))
            phoneText = tempPhone
        }
        tvRgYzm.setOnClickListener {
            onSendCodeClicked(it)
        }
        edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any non-empty code, even one character, switches the button to the strong colour and
            // sets ynGo. Clearing the field switches both back.
            override fun afterTextChanged(s: Editable?) {
                if (edtCode.text.toString().isNullOrEmpty().not()) {
                    mBinding.tvLogin.helper.setBackgroundColorNormal(R.color.common_3272F5.getColorExt())
                    ynGo=true
                } else {
                    mBinding.tvLogin.helper.setBackgroundColorNormal(R.color.common_1A3272F5.getColorExt())
                    ynGo=false

                }
            }
        })
        mBinding.tvLogin.setOnClickListener {
            onVerifyClicked(it)
        }

    }

    private fun onVerifyClicked(view: View) {
        mViewModel.getCheckPayPasswordCode(mBinding.edtCode.text.toString())
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
        mPhoneLoginViewModel.mLogMsgBean.observe(this) { bean ->
            if (bean) {
                // Calls the send button's own sendVerifyCode only after a successful send, so a
                // failed send leaves the button untouched.
                mBinding.tvRgYzm.sendVerifyCode()
                toast("验证码已发送")
            } else {
                toast("验证码发送失败")
            }

        }

        // True means the code matched, so this screen is popped and the password-setting screen is
        // started. False keeps the user here to retry.
        mViewModel.checkCode.observe(this) {
            if (it) {
                pop()
                start(UpdatePaySettingPassWordFragment())
            } else {
                toast("验证码不正确")
            }

        }
    }


    override fun initRequestData() {
    }

    private fun onBackClicked(view: View) {
        pop()
    }

    private fun onSendCodeClicked(view: View) {
        // Only the length is checked, so 11 or more characters pass. For example, a stored
        // 10-digit value gets a toast and no request is sent.
        if (phoneText.length < 11) {
            toast("请输入正确手机号")
            return
        }
        // No number is passed here, so phoneText serves only for the guard above.
        mPhoneLoginViewModel.sendVerifyCode()

    }


}
