/*
 * Shows a login screen with one-click login, WeChat login and phone-number login, each gated by
 * the agreement checkbox state held in agreed. The one-click and WeChat paths send a token or code
 * through the view model's postAccessToken. The result comes back through the mLoginInfoBean
 * observer set up in initObserve. That observer either opens phone binding, when the access token
 * is empty, or stores mLoginKey, raises the shared login flags and finishes the host activity.
 * Tearing down the view resets isOpenLogin and records the time in mJumpLoginTime.
 */
package com.dalretia.maas.common.ui.quicklogin

import android.graphics.Color
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.CommonFragmentQuickLoginBinding
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ktx.getStochasticKey
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.OneClickLoginManager
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.maas.common.utils.isNetConnection
import com.dalretia.maas.common.utils.mJumpLoginTime
import com.dalretia.maas.common.utils.isOpenLogin
import com.dalretia.maas.common.utils.wechatutils.login.impl.WeChatLoginImp
import com.dalretia.maas.common.utils.wechatutils.login.interfaces.ILoginCallback
import com.dalretia.maas.common.utils.wechatutils.login.model.WeixinInfoModel
import com.dalretia.maas.common.utils.wechatutils.login.model.WeixinTokenModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

/**
 * 快捷登录页面
 */
@Route(path = "/common/QuickLoginFragment")
@AndroidEntryPoint
@EventBusRegister
class QuickLoginFragment :
    Hilt_QuickLoginFragment<CommonFragmentQuickLoginBinding, QuickLoginViewModel>() {


    /**
     * 是否同意
     */
    private var agreed = false

    /**
     * 登录流程产生的key
     */
    lateinit var mLoginKey: String

    //阿里一键登录，（1）；微信登录，（2）；
    var mLoginType: String = ""

    //微信登录后存储的openid值
    var wechatOpenId: String = ""


    /**
     * Handles every login response from postAccessToken, whichever path sent it; the one-click and
     * WeChat results are told apart here only by whether accessToken is empty, not by mLoginType.
     */
    override fun initObserve() {
        mViewModel.mLoginInfoBean.observe(this) {
            // Only the response code "200" counts as success.
            when (it.code == "200") {
                true -> {
                    // A successful response with an empty access token opens phone binding and
                    // passes wechatOpenId as the openid; after a one-click login that field is
                    // still empty unless a WeChat attempt ran earlier.
                    if (it.accessToken == "") {
                        start(
                            ARouter.getInstance().build("/login/PhoneLoginFragment")
                                .withString("type", "binding")
                                .withString("openid", wechatOpenId)
                                .navigation() as SupportFragment
                        )
                    } else {
                        // mLoginKey is lateinit, so this read throws if initRequestData has not
                        // assigned it before a successful response arrives.
                        SpUtils.putString("login_key", mLoginKey)
                        // Both login flags are set on the shared AppViewModel before the page
                        // closes.
                        AppViewModel.isLogin.value = true
                        AppViewModel.isLoginTwo.value = true
                        // This ends the whole activity, not just this fragment, because of the
                        // override below.
                        onBackPressedSupport()
                    }

                }
                // Any code other than "200" only toasts the server message, and the user stays on
                // this page.
                false -> it.msg.toast()
            }
        }

    }

    /**
     * Runs after the base teardown; each time the view is destroyed it clears the shared
     * isOpenLogin flag and stores the current time in milliseconds in mJumpLoginTime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isOpenLogin = false
        mJumpLoginTime = System.currentTimeMillis()
    }

    /**
     * The base handler always runs first; only USER_FORBIDDEN gets extra handling here, and other
     * codes are left to the base class.
     */
    override fun <T> onStickyEvent(baseEvent: BaseEvent<T>?) {
        super.onStickyEvent(baseEvent)
        baseEvent?.let {
            when (it.code) {
                // USER_FORBIDDEN shows a confirm dialog with the event data as its message. The data
                // must be a String or the cast throws. Nothing happens without a context or data.
                EventCode.Common.USER_FORBIDDEN -> {
                    context?.let { ctx ->
                        baseEvent.data?.let { data ->
                            CommonConfirmDialog(ctx,
                                data as String,
                                true,
                                View.OnClickListener { }).show()
                        }
                    }
                }
            }
        }
    }


    /**
     * Finishes the host activity and always reports the press as consumed. The close button and a
     * successful login both leave through here.
     */
    override fun onBackPressedSupport(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * Created on the first read of mViewModel and scoped to this fragment by
     * ViewModelProvider(this), so later reads return the same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(QuickLoginViewModel::class.java)
    }

    override val mViewModel: QuickLoginViewModel get() {
        return viewModelLazy.value
    }

    /**
     * Builds the agreement text with two tappable links and wires the click handlers; all three
     * login buttons refuse to proceed while agreed is false.
     */
    override fun CommonFragmentQuickLoginBinding.initView() {
        // agreementText is null when the fragment has no context, and assigning it then leaves the
        // agreement TextView empty.
        val agreementText = context?.let { ctx ->
            MySpannableString(
                ctx,
                "我已阅读并同意《用户协议》、《隐私政策》未注册的手机号将自动注册"
            )
                .first("《用户协议》")
                .also {
                    // first selects the 《用户协议》 range, and applySpan makes it open the shared web
                    // view route with the user agreement title.
                    it.applySpan(it, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            start(
                                ARouter.getInstance()
                                    .build("/common/CommonWebViewFragment")
                                    .withString(
                                        "key_web_view_url",
                                        "https://h5.transit.example/agreement/?scenes=0"
                                    )
                                    .withString(
                                        "key_web_view_title",
                                        "用户协议"
                                    )
                                    .navigation() as ISupportFragment
                            )
                        }

                        // Calls the default link paint first, then removes only the underline.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    })
                    mBinding.textViewAgreement.highlightColor =
                        Color.TRANSPARENT       //设置点击后的颜色为透明，否则会一直出现高亮
                    // The ClickableSpan receives taps only with LinkMovementMethod set; the second
                    // block sets the same value again.
                    mBinding.textViewAgreement.movementMethod =
                        LinkMovementMethod.getInstance()
                }
                .textColor(R.color.common_333333)
                .first("《隐私政策》")
                .also {
                    // Same pattern for the 《隐私政策》 range, opening the same web view route with the
                    // privacy policy title.
                    it.applySpan(it, object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            start(
                                ARouter.getInstance()
                                    .build("/common/CommonWebViewFragment")
                                    .withString(
                                        "key_web_view_url",
                                        "https://h5.transit.example/agreement/?scenes=1"
                                    )
                                    .withString(
                                        "key_web_view_title",
                                        "隐私政策"
                                    )
                                    .navigation() as ISupportFragment
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                        }
                    })
                    mBinding.textViewAgreement.highlightColor =
                        Color.TRANSPARENT       //设置点击后的颜色为透明
                    mBinding.textViewAgreement.movementMethod =
                        LinkMovementMethod.getInstance()
                }
                .textColor(R.color.common_333333)
        }
        mBinding.textViewAgreement.text = agreementText
        mBinding.tvLogin.setOnClickListener {
            // Checks run in order: SIM card, then network, then agreement. The first failure
            // toasts and stops, so agreement is checked only once a SIM and network are present.
            val isSim = PhoneUtil.isSim(requireContext())
            when {
                !isSim -> "尚未检测到SIM卡，请检查SIM卡是否装好".toast()
                !isNetConnection(context) -> {
                    "尚未打开移动网络，请打开后重试".toast()
                }
                else -> {
                    if (agreed) {
                        // 拉起授权页面的超时时间为 5000 毫秒
                        OneClickLoginManager.openLoginPage(
                            requireContext(),
                            5000L,
                            object : OneClickLoginManager.OnOneClickLoginListener {
                                // Each of the three callbacks closes the login page before doing
                                // anything else.
                                override fun onFailure(code: Int, msg: String) {
                                    OneClickLoginManager.closePage()
                                    msg.toast()
                                }

                                // Marks the type as "1" and sends the token with the one_click
                                // grant type; the response is handled in initObserve.
                                override fun onSuccess(token: String) {
                                    OneClickLoginManager.closePage()
                                    mLoginType = "1"
                                    "获取到阿里云一键登录token".loge()
                                    token.loge()
                                    mViewModel.postAccessToken(
                                        PostToAuthBean(
                                            grantType = TypeConstants.LoginGrantType.one_click.type,
                                            loginToken = token
                                        )
                                    )
                                }

                                override fun onCancel() {
                                    OneClickLoginManager.closePage()
                                }
                            }
                        )
                    } else {
                        "请先勾选同意协议!".toast()
                    }
                }
            }
        }
        ivClose.setOnClickListener {
            onBackPressedSupport()
        }

        mBinding.llwxlogin.setOnClickListener {
            if (agreed) {
                // Only codeCallBack acts; the other four callbacks are empty.
                WeChatLoginImp.doLogin(object : ILoginCallback {
                    override fun codeCallBack(code: String) {
                        mLoginType = "2"
                        // The returned code is kept in wechatOpenId and later becomes the openid
                        // extra if the server answers with an empty access token.
                        wechatOpenId = code
                        mViewModel.postAccessToken(
                            PostToAuthBean(
                                grantType = TypeConstants.LoginGrantType.wechat.type,
                                code = code
                            )
                        )
                    }

                    override fun infoCallBack(info: WeixinInfoModel) {}
                    override fun onError(e: Exception?) {}
                    override fun onCancel() {}
                    override fun tokeCallBack(token: WeixinTokenModel) {}
                })
            } else {
                "请先勾选同意协议!".toast()
            }
        }

        mBinding.llphonelogin.setOnClickListener {
            if (agreed) {
                // Clears mLoginType and opens phone login in "login" mode, unlike the "binding"
                // mode opened from initObserve.
                mLoginType = ""
                start(
                    ARouter.getInstance().build("/login/PhoneLoginFragment")
                        .withString("type", "login")
                        .navigation() as SupportFragment
                )
            } else {
                "请先勾选同意协议!".toast()
            }
        }
        mBinding.tvchangephone.setOnClickListener { }
        // Toggles agreed and swaps the checkbox image to match. The flag starts false, so the
        // first tap checks the box.
        llCheckbox.setOnClickListener {
            agreed = if (agreed) {
                checkbox.setImageResource(R.mipmap.mine_icon_round_uncheck)
                false
            } else {
                checkbox.setImageResource(R.mipmap.mine_icon_round_check)
                true
            }
        }

    }


    /**
     * Produces the key that a successful login saves to SpUtils under "login_key"; it must be set
     * before the observer handles a success.
     */
    override fun initRequestData() {
        mLoginKey = getStochasticKey()

    }
}
