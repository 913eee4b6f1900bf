/*
 * Runs a phone-number screen that either logs in or binds a phone to a WeChat openid, depending on
 * the routed "type" value. The user types a phone number and the image code, requests an SMS code
 * through PhoneLoginViewModel, then submits phone and code through QuickLoginViewModel's
 * postAccessToken. A "200" reply marks the app as logged in, saves mLoginKey and closes the host
 * activity. onStop and onResume work as a pair to correct the send-code countdown for time spent
 * in the background.
 */
package com.dalretia.maas.common.ui.login.phonelogin

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.regexPhone
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.CommonFragmentPhoneLoginBinding
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.ktx.getStochasticKey
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.wechatutils.share.util.BitmapUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/login/PhoneLoginFragment")
class PhoneLoginAndBindingFragment : Hilt_PhoneLoginAndBindingFragment<CommonFragmentPhoneLoginBinding, PhoneLoginViewModel>() {
    /**
     * ARouter fills this from the "type" extra. Only "login" and "binding" give the submit button
     * a listener; any other value leaves it without one.
     */
    @JvmField
    @Autowired(name = "type")
    var LoginState: String = ""

    /**
     * This value is sent as wechatOpenId, and only in binding mode.
     */
    @JvmField
    @Autowired(name = "openid")
    var OPENID: String? = ""

    val mQuickLoginViewModel: QuickLoginViewModel by lazy { ViewModelProvider(this)[QuickLoginViewModel::class.java] }

    var shutTime: Long = 0
    lateinit var mLoginKey: String

    /**
     * onStop sets this together with shutTime, so the next onResume corrects the countdown once
     * and then clears the flag.
     */
    var correctTime: Boolean = false

    override val mViewModel: PhoneLoginViewModel by lazy { ViewModelProvider(this)[PhoneLoginViewModel::class.java] }

    override fun initObserve() {
        //验证码发送结果
        mViewModel.mLogMsgBean.observe(this) {
            sendCodeSuccess(it)
        }

        // Each image reply replaces the shown picture and stores its imageToken on the view model.
        mViewModel.mPhoneImageEntity.observe(this) {
            mBinding.ivValidatecode.setImageBitmap(BitmapUtil.run { it.base64Image.toBitMap() })
            mViewModel.mImageToken = it.imageToken

        }

        //登录成功
        mQuickLoginViewModel.mLoginInfoBean.observe(this) {
            // Only the code "200" counts as success; any other code shows the server's message
            // instead.
            if (it.code == "200") {
                loginSuccess()
            } else {
                it.msg.toast()
            }
        }
    }

    /**
     * The Boolean payload is never read, so every emission starts the countdown and shows the
     * toast.
     */
    fun sendCodeSuccess(bean: Boolean) {
        mBinding.tvRgYzm.sendVerifyCode()
        "验证码已发送!".toast()
    }

    fun loginSuccess() {
        AppViewModel.isLogin.value = true
        AppViewModel.isLoginTwo.value = true
        // mLoginKey is lateinit, so reading it before initRequestData has assigned it throws
        // UninitializedPropertyAccessException.
        SpUtils.putString("login_key", mLoginKey)
        // The activity finishes 500 ms later; if mView is null, nothing is posted and the activity
        // stays open.
        mView?.postDelayed({ activity?.finish() }, 500)
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.back?.setOnClickListener { pop() }
        // Only binding mode changes the title; login mode keeps the default title.
        if (LoginState == "binding") {
            toolbar?.title?.text = "绑定手机"
        }
    }

    override fun enableToolbar(): Boolean = true

    override fun CommonFragmentPhoneLoginBinding.initView() {
        //倒计时
        tvRgYzm.setOnClickListener {
            val phoneNumber = mBinding.edtLoginphone.text.toString()
            // This check uses the untrimmed text, while the submit handlers trim it first.
            if (!mBinding.edtLoginphone.text.toString().regexPhone()) {
                "请输入正确手机号".toast()
            } else {
                //图形验证码输入
                mViewModel.mBase64Image = editValidatecode.text.toString()
                //获取验证码
                mViewModel.GetMsgCode(phoneNumber)
            }
        }

        when (LoginState) {
            "login" -> {
                mBinding.tvLoginsub.visibility = View.VISIBLE
                mBinding.tvLogin.text = "登录"
                tvLogin.setOnClickListener {

                    val phoneNumber = mBinding.edtLoginphone.text.trim().toString()
                    val verifyCode = mBinding.edtCode.text.trim().toString()
                    when {
                        !phoneNumber.regexPhone() -> "请输入正确手机号".toast()
                        // Only the length is checked, so "12345" is rejected while any six or more
                        // characters pass.
                        verifyCode.length < 6 -> "请输入正确验证码".toast()
                        else -> mQuickLoginViewModel.postAccessToken(
                            PostToAuthBean(
                                grantType = TypeConstants.LoginGrantType.phone.type,
                                phone = phoneNumber,
                                code = verifyCode
                            )
                        )
                    }
                }
            }
            "binding" -> {
                mBinding.tvLoginsub.visibility = View.GONE
                mBinding.tvLogin.text = "完成"
                tvLogin.setOnClickListener {

                    val phoneNumber = mBinding.edtLoginphone.text.trim().toString()
                    val verifyCode = mBinding.edtCode.text.trim().toString()
                    when {
                        !phoneNumber.regexPhone() -> "请输入正确手机号".toast()
                        verifyCode.length < 6 -> "请输入正确验证码".toast()
                        else -> mQuickLoginViewModel.postAccessToken(
                            PostToAuthBean(
                                grantType = TypeConstants.LoginGrantType.phone.type,
                                phone = phoneNumber,
                                code = verifyCode,
                                wechatOpenId = OPENID
                            )
                        )
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        //补足计算时间
        if (correctTime) {
            // For example, stopping at 10:00:00 and resuming at 10:00:25 gives 25000 ms / 1000 =
            // 25 seconds. Integer division drops any partial second.
            mBinding.tvRgYzm.setCutDown((System.currentTimeMillis() - shutTime) / 1000)
            correctTime = false
        }
    }

    override fun onStop() {
        super.onStop()
        correctTime = true
        shutTime = System.currentTimeMillis()
    }

    override fun initRequestData() {
        // loginSuccess reads this key, so this assignment must happen before a login can succeed.
        mLoginKey = getStochasticKey()
    }

}
