/*
 * Vehicle verification screen. The user picks a driving-license photo and a full-vehicle photo.
 * Each one is previewed, compressed, and uploaded through the view model, and the returned URL is
 * stored in the field that pickTarget selects. The route arguments dataBean and plateNumber decide
 * in initRequestData whether to show an empty submit form or to query an existing verification.
 * That query result, handled in initObserve, sets the status UI, images, plate and owner name.
 * Submitting requires all four values and calls addVehicleVerify, and a true result pops the
 * fragment.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth

import android.text.Editable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.databinding.CommonFragmentApplyAuthLicenseBinding
import com.dalretia.maas.common.entity.CarDetailEntity
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import dagger.hilt.android.AndroidEntryPoint

/**
 * 车辆认证
 */
@Route(path = "/common/ApplyAuthFragment")
@AndroidEntryPoint
class ApplyAuthFragment : Hilt_ApplyAuthFragment<CommonFragmentApplyAuthLicenseBinding, ApplyAuthViewModel>() {

    /**
     * Route argument. When its verifyStatus is APPLY, the screen starts as an empty form.
     * Otherwise its plateNumber is used to query the saved verification, and on submit it supplies
     * the plate.
     */
    @JvmField
    @Autowired(name = "key_car_license_entity")
    var dataBean: CarDetailEntity? = null

    /**
     * Uploaded or prefilled license photo URL. An empty value blocks submit.
     */
    var drivingLicensePic: String = "" //行驶证照

    /**
     * Uploaded or prefilled vehicle photo URL. An empty value blocks submit.
     */
    private var vehiclePanoramaPicUrl: String = "" //车辆全景照

    /**
     * Route argument. When non-null, it triggers a detail query on load and serves as the plate on
     * submit, independently of dataBean.
     */
    @JvmField
    @Autowired(name = "plateNumber")
    var plateNumber: String? = null //车牌号

    /**
     * Set before the album opens and read when the upload result arrives, so it decides which URL
     * field that result fills. 0 means no pick yet, and results are then ignored.
     */
    private var pickTarget: Int = 0 //1：行驶证照 2：车辆全景照
    /**
     * 设置车牌号码
     * @param plateNumber String 车牌
     */
    private fun showPlateNumber(plateNumber: String) {
        var showPlateNumber = plateNumber
        // Inserts a separator after the first two characters. For example, "AB1234" becomes "AB ·
        // 1234". Plates shorter than two characters are shown unchanged.
        if (plateNumber.length>=2) {
            val preStr = plateNumber.substring(0, 2)
            showPlateNumber = plateNumber.replace(preStr, "$preStr · ")
        }

        mBinding.tvLicense.text = showPlateNumber
    }

    /**
     * The toolbar may be null, in which case the safe calls skip the title and separator setup.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("车辆认证")?.setSeparateVisible(true)
    }

    /**
     * Visibility parameters take View constants, and statusContentColor is a resource id resolved
     * through requireContext(), so this must run while the fragment is attached. isEnable controls
     * whether the real-name field is editable.
     */
    private fun applyVerifyStatusUi(
        notVerifyContent: Int, statusContent: String,
        @ColorRes statusContentColor: Int, notVerifyLayout: Int,
        auditOpinion: Int, auditOpinionContent: Int,
        layButton: Int, verifyText: String, isEnable: Boolean
    ) {
        mBinding.tvStatus.visibility = notVerifyContent
        mBinding.tvStatus.text = statusContent
        mBinding.tvStatus.setTextColor(ContextCompat.getColor(requireContext(), statusContentColor))
        mBinding.vLine.visibility = notVerifyLayout
        mBinding.auditOpinion.visibility = auditOpinion
        mBinding.auditOpinionContent.visibility = auditOpinionContent
        mBinding.cardSubmit.visibility = layButton
        mBinding.tvSubmit.text = verifyText
        mBinding.etRealName.isEnabled = isEnable//真实姓名设置是否可输入
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    override val mViewModel: ApplyAuthViewModel by lazy {
        ViewModelProvider(this).get(ApplyAuthViewModel::class.java)
    }

    override fun CommonFragmentApplyAuthLicenseBinding.initView() {
        // The preview loads the picked uri at once and the loading state is set before
        // compression. If compression returns null or empty, the original path is uploaded
        // instead. With no context, nothing is uploaded.
        mBinding.ivLicense.setOnClickListener {
            pickTarget = 1
            goAlbumNotCrop(1) { images ->
                ivLicense.load(images[0].uri) {
                    allowHardware(false)
                }
                mViewModel.changeStateView(isLoading = true)
                context?.let { ctx ->
                    compressImage(ctx, images[0].path) { compressPath ->
                        if (compressPath.isNullOrEmpty()) {
                            mViewModel.postUploadPic(images[0].path)
                        } else {
                            mViewModel.postUploadPic(compressPath)
                        }
                    }
                }
            }
        }

        // Same flow as the license photo, but pickTarget 2 routes the upload result into
        // vehiclePanoramaPicUrl.
        mBinding.ivCarFull.setOnClickListener {
            pickTarget = 2
            goAlbumNotCrop(1) { images ->
                ivCarFull.load(images[0].uri) {
                    allowHardware(false)
                }
                mViewModel.changeStateView(isLoading = true)
                context?.let { ctx ->
                    compressImage(ctx, images[0].path) { compressPath ->
                        if (compressPath.isNullOrEmpty()) {
                            mViewModel.postUploadPic(images[0].path)
                        } else {
                            mViewModel.postUploadPic(compressPath)
                        }
                    }
                }
            }
        }

        // Each non-null source runs its own check and request. The dataBean block takes the plate
        // from the entity, and the plateNumber block uses the route argument.
        mBinding.tvSubmit.setOnClickListener {
            dataBean?.let{
                val realName = etRealName.text.toString()
                if (drivingLicensePic.isNotEmpty() && vehiclePanoramaPicUrl.isNotEmpty()
                    && realName.isNotEmpty() && it.plateNumber.isNotEmpty()) {
                    mViewModel.addVehicleVerify(
                        drivingLicensePic,
                        vehiclePanoramaPicUrl,
                        realName,
                        it.plateNumber
                    )
                } else {
                    "请填写完整信息，才可认证！".toast()
                }
            }

            plateNumber?.let{
                val realName = etRealName.text.toString()
                if (drivingLicensePic.isNotEmpty() && vehiclePanoramaPicUrl.isNotEmpty()
                    && realName.isNotEmpty() && it.isNotEmpty()) {
                    mViewModel.addVehicleVerify(
                        drivingLicensePic,
                        vehiclePanoramaPicUrl,
                        realName,
                        it
                    )
                } else {
                    "请填写完整信息，才可认证！".toast()
                }
            }
        }
    }

    override fun initObserve() {
        // A null upload result is stored as empty, which keeps submit blocked for that photo.
        mViewModel.postUploadPicLiveData.observe(this){
            if (pickTarget == 1) {
                drivingLicensePic = it.orEmpty()
            } else if (pickTarget == 2) {
                vehiclePanoramaPicUrl = it.orEmpty()
            }
        }
        // Only a true result leaves the screen. On false, the form stays as it is.
        mViewModel.addVehicleVerifyLiveData.observe(this){
            if (it) {
                pop()
            }
        }

        // Statuses map to UI as follows. In review hides the submit button and locks the name and
        // both photos. Approved additionally shows the audit opinion. Failed shows the opinion,
        // re-enables the name, and shows a resubmit button while the photos stay clickable. Any
        // other status leaves the status UI untouched but still fills the fields below.
        mViewModel.queryVehicleVerifyLiveData.observe(this){
            if (it != null) {
                when (it.auditStatus) {
                    StateConstants.FreeCardAuditState.CERTIFICATION.state -> {
                        applyVerifyStatusUi(
                            View.VISIBLE,
                            "·审核中",
                            R.color.common_FFFD5100,
                            View.GONE,
                            View.GONE,
                            View.GONE,
                            View.GONE,
                            "",
                            false
                        )
                        mBinding.ivLicense.isEnabled = false
                        mBinding.ivCarFull.isEnabled = false
                    }
                    StateConstants.FreeCardAuditState.SUCCESS.state -> {
                        applyVerifyStatusUi(
                            View.VISIBLE,
                            "·审核通过",
                            R.color.common_FF20BB71,
                            View.VISIBLE,
                            View.VISIBLE,
                            View.VISIBLE,
                            View.GONE,
                            "",
                            false
                        )

                        mBinding.auditOpinionContent.text = it.auditContent
                        mBinding.ivLicense.isEnabled = false
                        mBinding.ivCarFull.isEnabled = false
                    }
                    StateConstants.FreeCardAuditState.FAIL.state -> {
                        applyVerifyStatusUi(
                            View.VISIBLE,
                            "·审核未通过",
                            R.color.common_F60000,
                            View.VISIBLE,
                            View.VISIBLE,
                            View.VISIBLE,
                            View.VISIBLE,
                            "重新认证",
                            true
                        )
                        mBinding.auditOpinionContent.text = it.auditContent
                    }
                }

                // Prefilled URLs are copied into the submit fields, so a failed verification can
                // be resubmitted without picking the photos again.
                it.drivingLicense?.let { data ->
                    drivingLicensePic = data
                    mBinding.ivLicense.load(data) {
                        allowHardware(false)
                    }
                }

                it.vehiclePanoramaImage?.let { data ->
                    vehiclePanoramaPicUrl = data
                    mBinding.ivCarFull.load(data) {
                        allowHardware(false)
                    }
                }

                showPlateNumber(it.plateNumber)

                // Wrapped in an Editable because the field's text property takes an Editable. A
                // null owner name leaves the field as it was.
                it.ownerName?.let { realName ->
                    mBinding.etRealName.text = Editable.Factory.getInstance().newEditable(realName)
                }
            }
        }
    }

    /**
     * An APPLY status shows the submit form locally without a network call. Any other status
     * fetches the saved record, which fills the UI through queryVehicleVerifyLiveData.
     */
    override fun initRequestData() {
        dataBean?.let {
            if (it.verifyStatus == StateConstants.LicenseCertificationState.APPLY.state) {
                applyVerifyStatusUi(
                    View.GONE,
                    "",
                    R.color.common_ffffffff,
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    "提交信息",
                    true
                )

                //车牌号码存在一进来的时候
                showPlateNumber(it.plateNumber)
            } else {
                mViewModel.queryVehicleVerifyDetail(plateNumber = it.plateNumber)
            }
        }

        plateNumber?.let {
            mViewModel.queryVehicleVerifyDetail(plateNumber = it)
        }
    }

    /**
     * Always true.
     */
    override fun enableToolbar(): Boolean {
        return true
    }
}
