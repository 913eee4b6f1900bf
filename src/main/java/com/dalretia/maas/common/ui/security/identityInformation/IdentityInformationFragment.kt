/*
 * Runs the real-name identity check: the user picks a document type, types a name and number, and
 * after local checks and a permission prompt either moves on to a card-upload page or goes through
 * the ZIM face SDK. Face verification is a chain of LiveData steps that fire in order.
 * checkIdentifyNo leads to startFaceVerify, which calls initFaceVerify; the resulting certifyId
 * opens the SDK page, and handleZimResponse then calls describeFaceVerify. The faceVerifyResult
 * step may upload the face image, and each branch ends in realAuth. sdkInstalled,
 * mSelectIdentificationType, faceBitmap and pendingUploadPic are shared across these steps, and
 * the name and number are read again from the input fields at every stage rather than saved once.
 */
package com.dalretia.maas.common.ui.security.identityInformation

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.face.api.ZIMCallback
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.alipay.face.api.ZIMResponse
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.IDCardUtil
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants.CertificationType
import com.dalretia.maas.common.constant.TypeConstants.IdentifyType
import com.dalretia.maas.common.constant.TypeConstants.RecognizeResultType
import com.dalretia.maas.common.databinding.IdentityInformationFragmentBinding
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.permission.requestAppPermissionsWithTips
import com.dalretia.maas.common.ui.pop.IdentityInformationPop
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 实名认证（身份信息页面）
 */
@Route(path = "/common/IdentityInformationFragment")
@AndroidEntryPoint
class IdentityInformationFragment :
    Hilt_IdentityInformationFragment<IdentityInformationFragmentBinding, IdentityInformationViewModel>() {

    @JvmField
    @Autowired(name = "is_upload_card")
    var isUploadCard = false

    /** 阿里云SDK是否初始化成功 */
    private var sdkInstalled = false

    /** 是否需要上传人脸图片到服务器（认证服务成功且返回bitmap时为true） */
    private var pendingUploadPic = false

    /** 当前选中的证件类型 */
    var mSelectIdentificationType: String = ""

    /**
     * The ViewModel is created lazily on first access and scoped to this fragment, so every
     * observer below shares the same instance.
     */
    override val mViewModel: IdentityInformationViewModel by lazy {
        ViewModelProvider(this).get(IdentityInformationViewModel::class.java)
    }

    /**
     * Registers the observers that make up the verification chain. Each one runs only when the
     * previous step's ViewModel call posts a value.
     */
    override fun initObserve() {
        // realAuth carries the save result. A true value only navigates when
        // identificationResultType is SUCCESS, so a saved FAILED result produces no navigation
        // here. A false value always shows the failure toast.
        mViewModel.realAuth.observe(this) {
            if (it) {
                val state = mViewModel.identificationResultType.value
                if (state != null && state == RecognizeResultType.SUCCESS.value) {
                    showToast(
                        getString(R.string.common_certificate_success)
                    )

                    // Opens the success page and pops the stack back to
                    // CertificationDetailFragment, keeping that fragment because includeTarget is
                    // false.
                    startWithPopTo(
                        ARouter.getInstance().build("/common/CertificationSuccessFragment")
                            .navigation() as ISupportFragment, CertificationDetailFragment::class.java, false
                    )

                    // Sets the app-wide certification flag so other screens observing AppViewModel
                    // see the user as certified.
                    AppViewModel.isCertification.value =
                        CertificationType.YES.type
                }
            } else {
                toast("实名认证失败")
            }
        }

        // 观察身份证唯一性校验结果
        mViewModel.checkIdentifyNo.observe(this) { result ->
            if (result == "0") {
                // Only a result of exactly "0" continues. Any other value, including null, is
                // treated as the number already being certified.
                val name = mBinding.etName.text.trim().toString()
                // ID_ZHONGGUO reads etCardNo and every other type reads etCardNoOther, matching
                // the field that the type popup makes visible.
                val cardNo = if (TextUtils.equals(
                        mSelectIdentificationType,
                        IdentifyType.ID_ZHONGGUO.type
                    )
                ) {
                    mBinding.etCardNo.text.trim().toString()
                } else {
                    mBinding.etCardNoOther.text.trim().toString()
                }
                // Face verification starts only after the uniqueness check passes, which is why
                // tvGoNext calls checkIdentifyNo instead of this method.
                startFaceVerify(name, cardNo)
            } else {
                toast("该身份证号码已被认证")
            }
        }

        // 观察 certifyId → 收到后调起阿里云认证页面
        mViewModel.certifyId.observe(this) { certifyId ->
            if (certifyId.isNullOrEmpty()) {
                // A null or empty certifyId means the server-side setup gave nothing usable, so
                // the SDK page is not opened.
                toast("人脸识别初始化,请退出当前界面后重新尝试!")
            } else {
                loge("阿里云 certifyId=$certifyId")
                // Opens the SDK page with the id issued by initFaceVerify; its callback ends up in
                // handleZimResponse.
                startZimVerify(certifyId)
            }
        }

        // 观察阿里云认证结果 → 先上传图片，再用上传返回的url调接口实名认证
        mViewModel.faceVerifyResult.observe(this) { result ->
            loge("阿里云认证结果 passed=${result.passed}, status=${result.status}")
            // The input fields are read again here, so edits made while the SDK page was open are
            // the values that get saved.
            val name = mBinding.etName.text.trim().toString()
            val cardNo = if (TextUtils.equals(
                    mSelectIdentificationType,
                    IdentifyType.ID_ZHONGGUO.type
                )
            ) {
                mBinding.etCardNo.text.trim().toString()
            } else {
                mBinding.etCardNoOther.text.trim().toString()
            }

            // passed comes from describeFaceVerify, which handleZimResponse only calls after an
            // SDK response with code 1000.
            if (result.passed) {
                // 有人脸图片时先上传，上传回调里再调实名认证
                val bitmapBytes = faceBitmap
                // The image from the SDK response is uploaded only when it is non-null and has at
                // least one byte. The flag is set before posting so the uploadUrl observer accepts
                // the reply.
                if (bitmapBytes != null && bitmapBytes.isNotEmpty()) {
                    pendingUploadPic = true
                    mViewModel.postUploadPic(bitmapBytes)
                } else {
                    // 兜底：无 bitmap 直接按成功调实名认证
                    loge("认证返回bitmap为空,直接保存认证结果")
                    // With no image, SUCCESS is saved straight away and no pictureUrl is passed.
                    mViewModel.realAuth(
                        mSelectIdentificationType,
                        cardNo,
                        name,
                        RecognizeResultType.SUCCESS.value
                    )
                }
            } else {
                // A failed server-side result is still saved, as FAILED, so the attempt is
                // recorded.
                mViewModel.realAuth(
                    mSelectIdentificationType,
                    cardNo,
                    name,
                    RecognizeResultType.FAILED.value
                )
                toast("人脸识别失败")
            }
        }

        // 观察图片上传结果 → 再调实名认证
        mViewModel.uploadUrl.observe(this) { url ->
            if (!pendingUploadPic) return@observe
            // The flag is cleared first so one upload leads to exactly one realAuth call.
            pendingUploadPic = false
            val name = mBinding.etName.text.trim().toString()
            val cardNo = if (TextUtils.equals(
                    mSelectIdentificationType,
                    IdentifyType.ID_ZHONGGUO.type
                )
            ) {
                mBinding.etCardNo.text.trim().toString()
            } else {
                mBinding.etCardNoOther.text.trim().toString()
            }
            // A failed upload is reported with a toast, but the flow does not stop here.
            if (url.isNullOrEmpty()) {
                loge("人脸图片上传失败,仍保存认证结果")
                toast("认证图片上传失败")
            } else {
                loge("人脸图片上传成功 url=$url")
            }
            // SUCCESS is saved whether or not the upload worked; a null url is sent as an empty
            // string.
            mViewModel.realAuth(
                mSelectIdentificationType,
                cardNo,
                name,
                RecognizeResultType.SUCCESS.value,
                pictureUrl = url ?: ""
            )
        }
    }

    override fun initToolbar(mToolbar: CustomToolbar?) {
        super.initToolbar(mToolbar)
        // Sets the toolbar title from a string resource; the null check skips this when no toolbar
        // is supplied.
        mToolbar?.setContent(getString(R.string.common_identity_information))
    }

    override fun enableToolbar(): Boolean = true

    override fun IdentityInformationFragmentBinding.initView() {
        // The two-colour HTML prompt is set only outside upload mode; in upload mode the layout's
        // own text stays.
        if (!isUploadCard) {
            // 无以上证件类型时，点击跳转到证件照上传页
            mBinding.tvGo.text = Html.fromHtml(
                "<font color=#000000>无以上证件类型证件</font><font color=#3272F5> 点击这里</font>"
            )
        }
        // Whatever the mode, tapping tvGo replaces this page with CertificationDetailFragment and
        // passes is_upload_photo_card as true.
        mBinding.tvGo.setOnClickListener {
            startWithPop(
                ARouter.getInstance().build("/common/CertificationDetailFragment")
                    .withBoolean("is_upload_photo_card", true)
                    .navigation() as ISupportFragment
            )
        }

        // The default selection is ID_ZHONGGUO, both as the label and as the stored type, before
        // any popup choice.
        mBinding.tvCardType.text = IdentifyType.ID_ZHONGGUO.value
        mSelectIdentificationType = IdentifyType.ID_ZHONGGUO.type
        mBinding.tvCardType.setOnClickListener {
            XPopup.Builder(context)
                .asCustom(
                    context?.let { mContext ->
                        IdentityInformationPop(mContext, isUploadCard).apply {
                            // Both number fields are cleared first so a number typed for one type
                            // does not carry over to another.
                            onPopDismiss {
                                mBinding.etCardNo.setText("")
                                mBinding.etCardNoOther.setText("")
                                // Indexes 0 to 6 set the label, the stored type and which number
                                // field is visible. Any other index only clears the fields.
                                when (it) {
                                    0 -> {
                                        mBinding.tvCardType.text =
                                            IdentifyType.ID_ZHONGGUO.value
                                        mSelectIdentificationType =
                                            IdentifyType.ID_ZHONGGUO.type
                                        mBinding.etCardNo.visibility = View.VISIBLE
                                        mBinding.etCardNoOther.visibility = View.GONE
                                    }
                                    1 -> {
                                        mBinding.tvCardType.text =
                                            IdentifyType.ID_GANGAOJUZHU.value
                                        // The stored type depends on the popup's isUploadCard,
                                        // which was given the fragment's flag when the popup was
                                        // built. With the flag false, this stores ID_TAIBAO under
                                        // the ID_GANGAOJUZHU label.
                                        mSelectIdentificationType =
                                            if (this.isUploadCard) IdentifyType.ID_GANGAOJUZHU.type else IdentifyType.ID_TAIBAO.type
                                        mBinding.etCardNo.visibility = View.GONE
                                        mBinding.etCardNoOther.visibility = View.VISIBLE
                                    }
                                    2 -> {
                                        mBinding.tvCardType.text = IdentifyType.ID_GANGAO.value
                                        mSelectIdentificationType =
                                            IdentifyType.ID_GANGAO.type
                                        mBinding.etCardNo.visibility = View.GONE
                                        mBinding.etCardNoOther.visibility = View.VISIBLE
                                    }
                                    3 -> {
                                        mBinding.tvCardType.text = IdentifyType.ID_TAIBAO.value
                                        // With isUploadCard false, this stores ID_GANGAO under the
                                        // ID_TAIBAO label, mirroring index 1.
                                        mSelectIdentificationType = if (this.isUploadCard) {
                                            IdentifyType.ID_TAIBAO.type
                                        } else {
                                            IdentifyType.ID_GANGAO.type
                                        }
                                        mBinding.etCardNo.visibility = View.GONE
                                        mBinding.etCardNoOther.visibility = View.VISIBLE
                                    }
                                    4 -> {
                                        mBinding.tvCardType.text = IdentifyType.ID_WAIGUO.value
                                        mSelectIdentificationType =
                                            IdentifyType.ID_WAIGUO.type
                                        mBinding.etCardNo.visibility = View.GONE
                                        mBinding.etCardNoOther.visibility = View.VISIBLE
                                    }
                                    5 -> {
                                        mBinding.tvCardType.text = IdentifyType.ID_HUAQIAO.value
                                        mSelectIdentificationType =
                                            IdentifyType.ID_HUAQIAO.type
                                        mBinding.etCardNo.visibility = View.GONE
                                        mBinding.etCardNoOther.visibility = View.VISIBLE
                                    }
                                    6 -> {
                                        mBinding.tvCardType.text = IdentifyType.ID_OTHER.value
                                        mSelectIdentificationType = IdentifyType.ID_OTHER.type
                                        mBinding.etCardNo.visibility = View.GONE
                                        mBinding.etCardNoOther.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }).show()
        }

        // Checks run in order: name, then number, then the mainland ID format. The first failing
        // check shows a toast and stops.
        this@initView.tvGoNext.setOnClickListener {
            val name = this@initView.etName.text.trim().toString()
            val cardNo = if (TextUtils.equals(
                    mSelectIdentificationType,
                    IdentifyType.ID_ZHONGGUO.type
                )
            ) {
                this@initView.etCardNo.text.trim().toString()
            } else {
                this@initView.etCardNoOther.text.trim().toString()
            }
            if (name.isEmpty()) {
                toast(getString(R.string.common_input_real_name))
                return@setOnClickListener
            }
            // cardNo comes from whichever field matches the stored type, so text left in the
            // hidden field is ignored.
            if (cardNo.isEmpty()) {
                toast(getString(R.string.common_input_certificate_number))
                return@setOnClickListener
            }

            // The format check depends on the label text, not on mSelectIdentificationType, so it
            // runs only when ID_ZHONGGUO.value is the label shown.
            if (TextUtils.equals(mBinding.tvCardType.text, IdentifyType.ID_ZHONGGUO.value)) {
                // IDCardUtil returns a message instead of a boolean. Only the exact text "该身份证有效"
                // passes, and any other message is shown to the user as the error.
                val idCardStatus = IDCardUtil.iDCardValidate(cardNo)
                if (idCardStatus != "该身份证有效") {
                    toast(idCardStatus)
                    return@setOnClickListener
                }
            }

            // Camera, microphone and storage access are requested with an explanation. The block
            // after the permission list runs the next step.
            requestAppPermissionsWithTips(
                "即将申请的相机、麦克风和文件与文档权限是为了保证可以正常进行实名认证服务，进而使用APP的骑行等功能。",
                arrayListOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                if (isUploadCard) {
                    // In upload mode, the name, number and stored type are passed to
                    // CardInfoFragment, which replaces this page.
                    ARouter.getInstance().build("/common/CardInfoFragment")
                        .withString("name", name)
                        .withString("idCard", cardNo)
                        .withString(
                            "mSelectIdentificationType",
                            mSelectIdentificationType
                        )
                        .navigation().let {
                            startWithPop(it as ISupportFragment)
                        }
                } else {
                    // The face flow is blocked when the SDK install in initZimSdk did not succeed.
                    if (sdkInstalled) {
                        // 先校验身份证唯一性，校验通过后再发起人脸认证
                        mViewModel.checkIdentifyNo(cardNo)
                    } else {
                        showToast("人脸识别初始化,请退出当前界面后重新尝试!")
                    }
                }
            }
        }
    }

    /** 上一次阿里云认证返回的人脸合成图（用于上传服务器） */
    private var faceBitmap: ByteArray? = null

    /**
     * Installing the SDK here sets sdkInstalled before the user can start verification.
     */
    override fun initRequestData() {
        // 初始化阿里云人脸认证SDK
        initZimSdk()
    }

    /**
     * 初始化阿里云人脸认证SDK
     *
     * 需已同意隐私协议且网络可用，install 返回非负值时视为初始化成功。
     */
    private fun initZimSdk() {
        // The SDK is not installed until the privacy agreement flag is stored as true; it defaults
        // to false when missing.
        val isAgreePrivacy = SpUtils.getBoolean("is_agree_privacy", false)
        if (isAgreePrivacy != true) {
            loge("隐私协议未同意，跳过阿里云实人认证SDK初始化")
            // Each early return calls hideLoading so the loading dialog is dismissed on every exit
            // path.
            hideLoading()
            return
        }

        // The SDK is given the application context; when the fragment has no context,
        // initialisation stops here.
        val applicationContext = context?.applicationContext ?: run {
            loge("ApplicationContext为空，跳过SDK初始化")
            hideLoading()
            return
        }

        // 校验网络是否可用
        if (!isNetworkAvailable(applicationContext)) {
            loge("网络不可用，阿里云SDK初始化需要网络连接")
            toast("网络不可用,请检查网络连接后重试!")
            hideLoading()
            return
        }

        // Any non-negative install code counts as success. The codes -1, -2 and -3 get specific
        // log lines and toasts, and any other negative code gets a generic message. sdkInstalled
        // stays false in every failure case, including an exception.
        try {
            loge("开始初始化阿里云实人认证SDK...")
            // 验证 ZIMFacadeBuilder.create() 能否正常创建
            val builder = ZIMFacadeBuilder.create(applicationContext)
            loge("ZIMFacadeBuilder.create() 返回实例=$builder")

            // 安装 SDK
            val code = ZIMFacade.install(applicationContext)
            loge("阿里云实人认证SDK install() 返回 code=$code")
            when {
                code >= 0 -> {
                    sdkInstalled = true
                    loge("阿里云实人认证SDK初始化成功(code=$code)")
                }
                code == -1 -> {
                    loge("阿里云实人认证SDK初始化失败: Context为null (code=-1)")
                    toast("人脸识别初始化失败,请退出当前界面后重新尝试!")
                }
                code == -2 -> {
                    loge("阿里云实人认证SDK初始化失败: SDK校验失败,未通过validateSdk (code=-2)")
                    toast("人脸识别初始化失败,SDK校验未通过!")
                }
                code == -3 -> {
                    loge("阿里云实人认证SDK初始化失败: 混淆配置错误,ProguardCheckUtil检测失败 (code=-3)")
                    toast("人脸识别初始化失败,混淆配置错误!")
                }
                else -> {
                    loge("阿里云实人认证SDK初始化异常, code=$code")
                    toast("人脸识别初始化失败,请退出当前界面后重新尝试!")
                }
            }
        } catch (e: Exception) {
            loge("阿里云实人认证SDK初始化异常: ${e.message}")
            toast("人脸识别初始化失败,请退出当前界面后重新尝试!")
        }
        // 初始化结束后隐藏加载弹窗
        hideLoading()
    }

    /**
     * 检查网络是否可用
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        // From Android M onward, the network counts as available when the active network has a
        // Wi-Fi, cellular or Ethernet transport. Internet reachability is not checked, so a Wi-Fi
        // link without internet access still returns true.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork = cm.activeNetwork ?: return false
            val nc = cm.getNetworkCapabilities(activeNetwork) ?: return false
            nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Before M, the deprecated NetworkInfo is used, and a null active network returns
            // false.
            @Suppress("DEPRECATION")
            cm.getActiveNetworkInfo()?.isConnected ?: false
        }
    }

    /**
     * 启动人脸认证流程
     * 获取 MetaInfo 后请求服务端初始化人脸认证
     */
    private fun startFaceVerify(name: String, cardNo: String) {
        // sdkInstalled and the network are checked again because some time may have passed since
        // initialisation and the button tap.
        if (!sdkInstalled) {
            toast("人脸识别初始化,请退出当前界面后重新尝试!")
            return
        }
        val applicationContext = context?.applicationContext ?: run {
            toast("人脸识别初始化,请退出当前界面后重新尝试!")
            return
        }
        // 校验网络是否可用
        if (!isNetworkAvailable(applicationContext)) {
            toast("网络不可用,请检查网络连接后重试!")
            return
        }
        try {
            // 使用 ApplicationContext 获取 metaInfo
            val metaInfo = ZIMFacade.getMetaInfos(applicationContext)
            loge("阿里云 metaInfo=$metaInfo")
            if (metaInfo.isEmpty()) {
                toast("人脸识别初始化,请退出当前界面后重新尝试!")
                return
            }
            mViewModel.initFaceVerify(metaInfo, name, cardNo)
        } catch (e: Exception) {
            loge("获取MetaInfo异常: ${e.message}")
            toast("人脸识别初始化,请退出当前界面后重新尝试!")
        }
    }

    /**
     * 调起阿里云人脸认证页面，回调切回主线程处理结果
     */
    private fun startZimVerify(certifyId: String) {
        // requireActivity throws if the fragment is no longer attached. The builder gets the
        // activity, unlike install, which got the application context.
        val activity = requireActivity()
        try {
            ZIMFacadeBuilder.create(activity)
                .verify(certifyId, true, object : ZIMCallback {
                    // The callback may run off the main thread, so the result is passed to the UI
                    // thread before any views or LiveData are touched.
                    override fun response(response: ZIMResponse?): Boolean {
                        activity.runOnUiThread {
                            handleZimResponse(certifyId, response)
                        }
                        return true
                    }
                })
        } catch (e: Exception) {
            loge("调起阿里云认证页面失败: ${e.message}")
            toast("人脸识别失败")
        }
    }

    /** 处理阿里云认证回调：记录结果状态与 bitmap 图片数据 */
    private fun handleZimResponse(certifyId: String, response: ZIMResponse?) {
        // 认证通过时回传人脸合成图（bitmap），需上传到服务器
        loge("阿里云SDK回调: code=${response?.code}, reason=${response?.reason}")
        // Only a non-null response with code 1000 takes the success path. The image is saved for
        // the faceVerifyResult observer, and the final verdict is then asked from
        // describeFaceVerify.
        if (response != null && response.code == 1000) {
            faceBitmap = response.bitmap
            loge("阿里云认证返回 bitmap 大小=${faceBitmap?.size ?: 0}")
            // 查询最终认证结果
            mViewModel.describeFaceVerify(certifyId)
        } else {
            // 认证失败，按失败结果保存实名认证
            val name = mBinding.etName.text.trim().toString()
            val cardNo = if (TextUtils.equals(
                    mSelectIdentificationType,
                    IdentifyType.ID_ZHONGGUO.type
                )
            ) {
                mBinding.etCardNo.text.trim().toString()
            } else {
                mBinding.etCardNoOther.text.trim().toString()
            }
            // A null response or any other code is saved as FAILED without asking the server, and
            // a failure toast follows.
            mViewModel.realAuth(
                mSelectIdentificationType,
                cardNo,
                name,
                RecognizeResultType.FAILED.value
            )
            toast("人脸识别失败")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
