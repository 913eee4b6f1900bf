/*
 * Collects identity-document photos for real-name verification and submits them. Each of the three
 * card areas opens a single-image album picker, compresses the chosen image and uploads it through
 * IdentityInformationViewModel. The shared pickTarget field tags each upload, so the uploadUrl
 * observer can store the returned URL in handPhoto, frontPhoto or backPhoto and show it. The
 * submit button checks those fields and calls commitVerifyInfo with the routed name, type and ID
 * number. Observers on realAuth and commitVerifyInfo then open the result screen or pop this
 * fragment.
 */
package com.dalretia.maas.common.ui.security.cardinfo

import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.CardInfoFragmentBinding
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ktx.compressImage
import com.dalretia.maas.common.ktx.goAlbumNotCrop
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailFragment
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.PhoneUtil
import com.ypx.imagepicker.bean.ImageItem
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/common/CardInfoFragment")
class CardInfoFragment :
    Hilt_CardInfoFragment<CardInfoFragmentBinding, IdentityInformationViewModel>() {
    // Which photo the next upload result belongs to: 1 hand-held, 2 front, 3 back
    private var pickTarget = 0


    @JvmField
    @Autowired(name = "name")
    var nameNoPassword: String = ""

    @JvmField
    @Autowired(name = "idCard")
    var idCard: String = ""

    /**
     * This is compared with ID_HUAQIAO to decide whether front and back photos are required. It is
     * also passed as-is to commitVerifyInfo.
     */
    @JvmField
    @Autowired(name = "mSelectIdentificationType")
    var mSelectIdentificationType: String = ""

    /**
     * This field, like frontPhoto and backPhoto, holds an uploaded URL rather than a local path.
     * It stays empty until the uploadUrl observer stores a URL, and the submit checks treat empty
     * as missing.
     */
    var handPhoto = ""

    var frontPhoto = ""

    var backPhoto = ""

    /**
     * The picker is limited to one image, which is why every picker callback reads only images[0].
     */
    private var maxPickCount = 1

    var listPhoto: List<ImageItem> = ArrayList()

    /**
     * The ViewModel is created lazily with this fragment as its owner, so all the observers below
     * share one instance.
     */
    override val mViewModel: IdentityInformationViewModel by lazy {
        ViewModelProvider(this).get(IdentityInformationViewModel::class.java)
    }

    override fun CardInfoFragmentBinding.initView() {
        val name = PhoneUtil.setNameFormat(nameNoPassword)
        // If getContext() returns null, the label text is set to null instead of the prompt.
        val nameSpan =
            getContext()?.let {
                MySpannableString(it, "请拍摄/上传 $name 本人的证件")
                    .first(name)
                    .textColor(R.color.common_3275F5)
            }
        mBinding.tvCardName.text = nameSpan
        mBinding.tvCardNumber.text = PhoneUtil.setIdCardFormat(idCard)
        mBinding.flTopCard.setOnClickListener {
            // The flow runs picker, then compression, then upload. pickTarget is assigned inside
            // the compression callback just before postUploadPic. If compressImage returns null or
            // an empty path, the uncompressed original path is uploaded instead.
            goAlbumNotCrop(maxPickCount, ArrayList(listPhoto)) { images ->
                getContext()?.let { context ->
                    compressImage(context, images[0].path) {
                        pickTarget = 1
                        mViewModel.postUploadPic(
                            if (it.isNullOrEmpty()) images[0].path else it
                        )
                    }
                }
            }
        }
        // This follows the same flow as the hand-held card, but tags the upload with 2.
        mBinding.flFrontCard.setOnClickListener {
            goAlbumNotCrop(maxPickCount, ArrayList(listPhoto)) { images ->
                getContext()?.let { context ->
                    compressImage(context, images[0].path) {
                        pickTarget = 2
                        mViewModel.postUploadPic(
                            if (it.isNullOrEmpty()) images[0].path else it
                        )
                    }
                }
            }
        }
        // This follows the same flow again, tagging the upload with 3.
        mBinding.flBackCard.setOnClickListener {
            goAlbumNotCrop(maxPickCount, ArrayList(listPhoto)) { images ->
                getContext()?.let { context ->
                    compressImage(context, images[0].path) {
                        pickTarget = 3
                        mViewModel.postUploadPic(
                            if (it.isNullOrEmpty()) images[0].path else it
                        )
                    }
                }
            }
        }
        mBinding.rtvIdentity.setOnClickListener {
            // The branches are checked in order, and only the first missing photo produces a
            // toast. The hand-held photo is always required. For the ID_HUAQIAO type, the front
            // and back checks are skipped, so those photos may be sent as empty strings. For
            // example, ID_HUAQIAO with only handPhoto set goes straight to commitVerifyInfo.
            when {
                handPhoto.isEmpty() -> {
                    ("请上传手持证件照").toast()
                }
                frontPhoto.isEmpty() && mSelectIdentificationType != TypeConstants.IdentifyType.ID_HUAQIAO.type -> {
                    ("请上传正面证件照").toast()
                }
                backPhoto.isEmpty() && mSelectIdentificationType != TypeConstants.IdentifyType.ID_HUAQIAO.type -> {
                    ("请上传反面证件照").toast()
                }
                else -> {
                    mViewModel.commitVerifyInfo(
                        nameNoPassword,
                        mSelectIdentificationType,
                        idCard,
                        handPhoto,
                        frontPhoto,
                        backPhoto
                    )
                }
            }
        }
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
        mViewModel.realAuth.observe(this) {

            if (it) {
                //实名认证成功
                val realAuthResult: Int? = mViewModel.identificationResultType.value
                // Navigation happens only when identificationResultType currently equals SUCCESS.
                // A null or any other value leaves the user on this screen with no message.
                if (realAuthResult != null && realAuthResult == TypeConstants.RecognizeResultType.SUCCESS.value) {
                    showToast(getString(R.string.common_certificate_success))
                    // Passing false pops back to CertificationDetailFragment but keeps that
                    // fragment, then pushes the result screen above it.
                    startWithPopTo(
                        ARouter.getInstance().build("/common/CertificationSuccessFragment")
                            .navigation() as ISupportFragment,
                        CertificationDetailFragment::class.java,
                        false
                    )
                    // The app-wide certification flag is updated only on this SUCCESS path, after
                    // navigation has been started.
                    AppViewModel.isCertification.value = TypeConstants.CertificationType.YES.type
                }
            } else {
                showToast("实名认证失败")
                // This path opens the same route as the success case, differing only by the
                // is_upload_card extra set to true.
                startWithPopTo(
                    ARouter.getInstance().build("/common/CertificationSuccessFragment")
                        .withBoolean("is_upload_card", true)
                        .navigation() as ISupportFragment,
                    CertificationDetailFragment::class.java,
                    false
                )
            }
        }

        mViewModel.uploadUrl.observe(this) {
            // A null URL means the upload failed. The early return skips the when block, so no
            // photo field changes and the previous image stays shown.
            if (it == null) {
                "图片上传失败".toast()
                return@observe
            }
            // The URL goes to the card whose upload started last, because pickTarget is set when
            // an upload starts, not when a card is tapped.
            when (pickTarget) {
                // Any value other than 1 to 3, such as the initial 0, matches no branch and the
                // URL is dropped. Each branch stores the URL, then has Coil load it into the
                // matching ImageView using that view's own context.
                1 -> {
                    handPhoto = it
                    val ivTopCard = mBinding.ivTopCard
                    Coil.imageLoader(ivTopCard.context).enqueue(
                        ImageRequest.Builder(ivTopCard.context).data(it).target(ivTopCard).build()
                    )
                }
                2 -> {
                    frontPhoto = it
                    val ivFrontCard = mBinding.ivFrontCard
                    Coil.imageLoader(ivFrontCard.context).enqueue(
                        ImageRequest.Builder(ivFrontCard.context).data(it).target(ivFrontCard).build()
                    )
                }
                3 -> {
                    backPhoto = it
                    val ivBackCard = mBinding.ivBackCard
                    Coil.imageLoader(ivBackCard.context).enqueue(
                        ImageRequest.Builder(ivBackCard.context).data(it).target(ivBackCard).build()
                    )
                }
            }
        }
        mViewModel.commitVerifyInfo.observe(this) {
            // The fragment pops only on true; a false result gives no feedback here.
            if (it) {
                "上传实名认证信息成功".toast()
                pop()
            }
        }
    }

    override fun enableToolbar() = true
    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        // The title comes from a string resource. A null toolbar is skipped through the safe call.
        toolbar?.setContent(getString(R.string.common_identity_information))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
