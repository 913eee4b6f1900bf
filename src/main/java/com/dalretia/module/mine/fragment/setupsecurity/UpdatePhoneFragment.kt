/*
 * Replaces the account's phone number using a new number and an SMS code.
 * PhoneLoginViewModel.GetMsgCode requests the code, and its mLogMsgBean result starts
 * sendVerifyCode on tvRgYzm. SetUpSecutityModel.updateMobile submits the number and the code, and
 * its mUpdataPhone emission ends the session and calls login. The text watchers only change
 * colours and ynGo. The click handlers repeat their own length and emptiness checks before any
 * request is made.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.CommonFragmentUpadatePhoneBinding
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
import com.dalretia.maas.common.utils.LogoutUtils
import com.dalretia.maas.common.utils.login
import com.dalretia.module.mine.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePhoneFragment : Hilt_UpdatePhoneFragment<CommonFragmentUpadatePhoneBinding, SetUpSecutityModel>() {

    override val mViewModel: SetUpSecutityModel by lazy {
        ViewModelProvider(this).get(SetUpSecutityModel::class.java)
    }

    /**
     * Set by the edtCode watcher: true while the code field holds any text, false when it is
     * empty.
     */
    var ynGo = false

    override fun initObserve() {
        // True triggers sendVerifyCode on the code button together with a toast. False shows only
        // a failure toast.
        mPhoneLoginViewModel.mLogMsgBean.observe(this) { b ->
            if (b) {
                mBinding.tvRgYzm.sendVerifyCode()
                toast("验证码已发送")
            } else {
                toast("验证码发送失败")
            }
        }

        // The value t is never read. Every emission shows the success toast, then calls logout,
        // then calls login, in that order.
        mViewModel.mUpdataPhone.observe(this, object : Observer<Boolean?> {

            override fun onChanged(t: Boolean?) {
                toast("更换手机号码成功")
                LogoutUtils.logout()
                login()
            }
        })
    }

    /**
     * A second view model, also scoped to this fragment and created lazily. initObserve is the
     * first code that touches it.
     */
    val mPhoneLoginViewModel: PhoneLoginViewModel by lazy {
        ViewModelProvider(this).get(PhoneLoginViewModel::class.java)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "更换手机号"
        toolbar?.back?.setOnClickListener {
            pop()
        }
    }

    override fun initRequestData() {
    }

    override fun CommonFragmentUpadatePhoneBinding.initView() {
        tvName.text = "新的手机号"
        tvName.setTextColor(requireContext().resources.getColor(R.color.black))
        tvLogin.text = "确定"
        tvRgYzm.setOnClickListener {
            // Fewer than 11 characters stops the request. A hint toast appears only when the
            // button's text equals the resend label. On a first press with 10 digits, nothing
            // visible happens.
            if (mBinding.edtLoginphone.text.toString().length < 11) {
                if (TextUtils.equals("重新发送", tvRgYzm.text)) {
                    toast("请输入正确手机号")
                }
                return@setOnClickListener
            }
            mPhoneLoginViewModel.GetMsgCode(mBinding.edtLoginphone.text.toString())
        }
        edtLoginphone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the length is used here. Eleven or more characters give the full colour, and
            // anything shorter, including empty, gives the pale one. The colour has no effect on
            // whether a click is accepted.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty() || s.toString().length < 11) {
                    mBinding.tvRgYzm.setTextColor(R.color.common_1A3272F5.getColorExt())
                } else {
                    mBinding.tvRgYzm.setTextColor(R.color.common_3272F5.getColorExt())
                }
            }

        })
        edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty code is accepted. No length or format is required, so a single
                // character turns the button to full colour.
                if (edtCode.text.toString().isNotEmpty()) {
                    mBinding.tvLogin.helper.backgroundColorNormal = R.color.common_3272F5.getColorExt()
                    ynGo = true
                } else {
                    mBinding.tvLogin.helper.backgroundColorNormal = R.color.common_1A3272F5.getColorExt()
                    ynGo = false
                }
            }

        })
        mBinding.tvLogin.setOnClickListener {
            // The watchers only recolour the button and never disable it, so the checks are
            // repeated here. Only the length is tested: "12345678901" passes, and so does any
            // 11-character text.
            if (mBinding.edtLoginphone.text.toString().length < 11) {
                toast("请输入正确手机号")
                return@setOnClickListener
            }

            if (mBinding.edtCode.text.toString().isEmpty()) {
                toast("请输入验证码")
                return@setOnClickListener
            }
            // The number and the code are sent exactly as typed. The outcome arrives later through
            // the mUpdataPhone observer.
            mViewModel.updateMobile(mBinding.edtLoginphone.text.toString(), mBinding.edtCode.text.toString())
        }


    }

}
