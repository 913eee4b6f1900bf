/*
 * Shows the user's real-name verification state in one of two panels and routes taps to the
 * matching identity or success screen. The view model's realAuth LiveData drives the observer set
 * up in initObserve, which picks a panel by verifyType, colours the status by identificationResult
 * and publishes the outcome to AppViewModel. isPhotoCard decides whether data is requested at
 * start or the card panel is shown alone. The click handlers read the latest realAuth value, so
 * they act on whatever the last response set.
 */
package com.dalretia.maas.common.ui.security.certificationDetail

import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.databinding.CertificationDetailFragmentBinding
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.utils.AppViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 描述:实名认证信息界面
 */
@Route(path = "/common/CertificationDetailFragment")
@AndroidEntryPoint
class CertificationDetailFragment :
    Hilt_CertificationDetailFragment<CertificationDetailFragmentBinding, CertificationDetailViewModel>() {


    /**
     * Filled from the is_upload_photo_card route argument by ARouter injection; the tvGo link in
     * this class opens a new instance with it set to true.
     */
    @Autowired(name = "is_upload_photo_card")
    @JvmField
    var isPhotoCard: Boolean = false

    /**
     * Created on first use and scoped to this fragment, so each instance, including one opened
     * from tvGo, has its own realAuth.
     */
    override val mViewModel: CertificationDetailViewModel by lazy {
        ViewModelProvider(this).get(CertificationDetailViewModel::class.java)
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent(getString(R.string.common_real_name_authentication))
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }


    /**
     * The observer is registered before the request below so the response is caught. Each emission
     * first hides tvGo, so the link stays visible only in the one case that shows it again.
     */
    override fun initObserve() {
        mViewModel.realAuth.observe(this, {
            mBinding.tvGo.visibility = View.GONE
            // No record, or an empty identification number, counts as unauthorized; the
            // certification panel is shown and rlCard's visibility is left as it was.
            if (it == null || it.identificationNo.isNullOrEmpty()) {
                mBinding.tvCertificationStatus.text = getString(R.string.common_unauthorized)
                mBinding.rlCertification.visibility = View.VISIBLE
                mBinding.tvCertificationStatus.setTextColor(resources.getColor(R.color.common_FFBBBBBB))
                AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                return@observe
            }

            // A verifyType "1" record fills the certification panel only outside photo-card mode;
            // with isPhotoCard true such a record matches neither branch and only the tvGo hiding
            // takes effect.
            if (it.verifyType == "1" && !isPhotoCard) {
                mBinding.rlCertification.visibility = View.VISIBLE
                mBinding.rlCard.visibility = View.GONE
                when (it.identificationResult) {
                    "0" -> {
                        mBinding.tvCertificationStatus.text = getString(R.string.common_unauthorized)
                        mBinding.tvCertificationStatus.setTextColor(resources.getColor(R.color.common_FFBBBBBB))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                    }
                    "1" -> {
                        mBinding.tvCertificationStatus.text =
                            getString(R.string.common_has_authorized)
                        mBinding.tvCertificationInfo.text = "${it.realName}  ${it.identificationNo}"
                        mBinding.tvCertificationStatus.setTextColor(resources.getColor(R.color.common_5AD7A1))
                        // certificationName is published only here, not for an authorized
                        // verifyType "2" record.
                        AppViewModel.certificationName.value = it.realName
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.YES.getType()
                    }
                    "2" -> {
                        mBinding.tvCertificationStatus.text =
                            getString(R.string.common_has_authorized_fair)
                        mBinding.tvCertificationStatus.setTextColor(resources.getColor(R.color.common_F60000))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                        // Example: verifyType "1" with identificationResult "2" shows the red
                        // failed status plus this two-colour HTML link in tvGo, which opens the
                        // photo-card mode of this screen.
                        val text =
                            "<font color=#000000>认证失败可上传证件照片认证</font><font color=#3272F5> 点击这里</font>"
                        val txt = Html.fromHtml(text)
                        mBinding.tvGo.visibility = View.VISIBLE
                        mBinding.tvGo.text = txt
                    }
                    "3" -> {
                        mBinding.tvCertificationStatus.text =
                            getString(R.string.common_unauthorized_going)
                        mBinding.tvCertificationStatus.setTextColor(resources.getColor(R.color.common_ff9311))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                    }
                }
            } else if (it.verifyType == "2") {
                // verifyType "2" shows the card panel, filled with name and number for results "1"
                // to "3"; any other verifyType changes nothing beyond hiding tvGo.
                mBinding.rlCard.visibility = View.VISIBLE
                mBinding.rlCertification.visibility = View.GONE
                when (it.identificationResult) {
                    "0" -> {
                        // Result "0" swaps back to the certification panel, e.g. verifyType "2"
                        // with result "0" shows rlCertification as unauthorized and hides rlCard.
                        mBinding.rlCertification.visibility = View.VISIBLE
                        mBinding.rlCard.visibility = View.GONE
                        mBinding.tvCertificationStatus.text = getString(R.string.common_unauthorized)
                        mBinding.tvCertificationStatus.setTextColor(resources.getColor(R.color.common_FFBBBBBB))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                    }
                    "1" -> {
                        mBinding.tvCardStatus.text =
                            getString(R.string.common_has_authorized)
                        mBinding.tvCardInfo.text = "${it.realName}  ${it.identificationNo}"
                        mBinding.tvCardStatus.setTextColor(resources.getColor(R.color.common_5AD7A1))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.YES.getType()
                    }
                    "2" -> {
                        mBinding.tvCardStatus.text =
                            getString(R.string.common_has_authorized_fair)
                        mBinding.tvCardInfo.text = "${it.realName}  ${it.identificationNo}"
                        mBinding.tvCardStatus.setTextColor(resources.getColor(R.color.common_F60000))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                    }
                    "3" -> {
                        mBinding.tvCardStatus.text =
                            getString(R.string.common_unauthorized_going)
                        mBinding.tvCardInfo.text = "${it.realName}  ${it.identificationNo}"
                        mBinding.tvCardStatus.setTextColor(resources.getColor(R.color.common_ff9311))
                        AppViewModel.isCertification.value = TypeConstants.CertificationType.NO.getType()
                    }
                }
            }
        })
        // Photo-card mode makes no request here, so the card panel keeps its layout defaults until
        // onFragmentRestart fetches data.
        if (!isPhotoCard) {
            mViewModel.getMemberRealAuth()
        } else {
            mBinding.rlCard.visibility = View.VISIBLE
            mBinding.rlCertification.visibility = View.GONE
        }

    }

    /**
     * Loading is started from initObserve instead, once the observer is in place.
     */
    override fun initRequestData() {

    }


    override fun CertificationDetailFragmentBinding.initView() {
        // No usable record, or a record of any verifyType other than "1", opens identity entry;
        // verifyType "1" goes through goType.
        mBinding.rlCertification.setOnClickListener {
            val realAuthEntity = mViewModel.realAuth.value
            if (realAuthEntity == null || realAuthEntity.identificationNo.isNullOrEmpty()) {
                start(ARouter.getInstance().build("/common/IdentityInformationFragment").navigation() as ISupportFragment)
            } else if (realAuthEntity.verifyType == "1") {
                goType(realAuthEntity, 1)
            } else {
                start(ARouter.getInstance().build("/common/IdentityInformationFragment").navigation() as ISupportFragment)
            }
        }
        // Same rule for the card panel, keyed on verifyType "2", with is_upload_card set to true
        // on every route it opens.
        mBinding.rlCard.setOnClickListener {
            val realAuthEntity = mViewModel.realAuth.value
            if (realAuthEntity == null || realAuthEntity.identificationNo.isNullOrEmpty()) {
                start(
                    ARouter.getInstance().build("/common/IdentityInformationFragment")
                        .withBoolean("is_upload_card", true).navigation() as ISupportFragment
                )
            } else if (realAuthEntity.verifyType == "2") {
                goType(realAuthEntity, 2)
            } else {
                start(
                    ARouter.getInstance().build("/common/IdentityInformationFragment")
                        .withBoolean("is_upload_card", true).navigation() as ISupportFragment
                )
            }
        }
        // Opens another instance of this same screen in photo-card mode rather than a different
        // screen.
        mBinding.tvGo.setOnClickListener {
            start(
                ARouter.getInstance().build("/common/CertificationDetailFragment")
                    .withBoolean("is_upload_photo_card", true).navigation() as ISupportFragment
            )
        }
    }

    /**
     * Result "0" opens IdentityInformationFragment; every other result, including "2" and "3",
     * opens CertificationSuccessFragment. Type 1 omits is_upload_card and any other type passes it
     * as true, e.g. type 2 with result "3" opens the success screen with the flag set.
     */
    fun goType(realAuthEntity: RealAuthEntity, type: Int) {
        if (type == 1) {
            if (realAuthEntity.identificationResult == "0") {
                start(ARouter.getInstance().build("/common/IdentityInformationFragment").navigation() as ISupportFragment)
            } else {
                start(
                    ARouter.getInstance()
                        .build("/common/CertificationSuccessFragment")
                        .navigation() as ISupportFragment
                )
            }
        } else {
            if (realAuthEntity.identificationResult == "0") {
                start(
                    ARouter.getInstance().build("/common/IdentityInformationFragment")
                        .withBoolean("is_upload_card", true).navigation() as ISupportFragment
                )
            } else {
                start(
                    ARouter.getInstance().build("/common/CertificationSuccessFragment")
                        .withBoolean("is_upload_card", true).navigation() as ISupportFragment
                )
            }
        }
    }

    /**
     * Re-fetches on every restart, photo-card mode included, so the observer refreshes the panels
     * and AppViewModel with current data.
     */
    override fun onFragmentRestart() {
        super.onFragmentRestart()
        mViewModel.getMemberRealAuth()
    }
}
