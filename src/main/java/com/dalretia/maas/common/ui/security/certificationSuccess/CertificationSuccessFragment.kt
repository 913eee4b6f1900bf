/*
 * Shows the member's real-name authentication status and lets a member whose check failed ask for
 * re-certification. initRequestData starts the load. The realAuth observer then fills the views
 * according to identificationResult and stores id and userId for the retry button. That button
 * calls getRecertification, and ynTrue reports the outcome: true pops this fragment and false
 * shows a toast. isUploadCard, taken from the routing arguments, decides whether a failure shows a
 * link to photo upload or the rejection reason.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess

import android.text.Html
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.constant.TypeConstants.CertificationType
import com.dalretia.maas.common.databinding.CertificationSuccessFragmentBinding
import com.dalretia.maas.common.entity.RealAuthEntity
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@Route(path = "/common/CertificationSuccessFragment")
@AndroidEntryPoint
class CertificationSuccessFragment: Hilt_CertificationSuccessFragment<CertificationSuccessFragmentBinding, CertificationSuccessViewModel>()  {

    /**
     * Stays false unless the routing injector copies in the is_upload_card argument.
     */
    @Autowired(name = "is_upload_card")
    @JvmField
    var isUploadCard = false
    /**
     * Taken from the last loaded record and passed to getRecertification, and empty until realAuth
     * delivers a record.
     */
    var id = ""
    var userId = ""

    override val mViewModel: CertificationSuccessViewModel by lazy {
        ViewModelProvider(this).get(CertificationSuccessViewModel::class.java)
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent(getString(R.string.common_real_name_authentication))
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initRequestData() {
        mViewModel.getMemberRealAuth()

    }

    override fun CertificationSuccessFragmentBinding.initView() {
    }

    override fun initObserve() {
        // A true value means re-certification succeeded, so the screen is closed. Otherwise the
        // toast reports that re-certification failed.
        mViewModel.ynTrue.observe(this, Observer {
            if(it)
                pop()
            else
                toast("重新认证失败")
        })

        mViewModel.realAuth.observe(this, Observer<RealAuthEntity?> {
            // A null from a failed load leaves the views unchanged.
            it?:return@Observer
            id = it.id
            userId = it.userId
            val code = it.identificationResult.toInt()
            // Codes that match none of YES, FAIL or AUDIT leave the views as laid out.
            if(code == CertificationType.YES.type) {
                mBinding.tvUserInfo.text = it.realName + "\n" + it.identificationNo
                mBinding.tvState.text = "已认证"
                mBinding.ivStatePic.setImageResource(R.mipmap.ic_success)
                mBinding.tvTips.visibility = View.GONE
            }
            else if(code == CertificationType.FAIL.type) {
                mBinding.tvUserInfo.text = it.realName + "\n" + it.identificationNo
                mBinding.tvState.text = "认证失败"
                mBinding.ivStatePic.setImageResource(R.mipmap.identity_fail)
                mBinding.rrSure.visibility = View.VISIBLE
                // With no uploaded card, the tip links to the detail screen in photo-upload mode.
                // With an uploaded card, it shows the rejection reason instead.
                if(!isUploadCard) {
                    mBinding.tvTips.visibility = View.VISIBLE
                    mBinding.tvTips.text = Html.fromHtml("<font color=#666666>提示：如不需要使用扫脸乘坐公交或轻轨，可上传证件照片认证！  </font><font color=#3272F5> 点击这里</font>")
                    mBinding.tvTips.setOnClickListener {
                        val fragment = ARouter.getInstance().build("/common/CertificationDetailFragment").withBoolean("is_upload_photo_card", true).navigation() as ISupportFragment
                        start(fragment)
                    }
                }
                else {
                    mBinding.tvTips.visibility = View.VISIBLE
                    if(it.failureReason != null) {
                        mBinding.tvTips.text = "不通过理由：" + it.failureReason
                    } else {
                        mBinding.tvTips.text = "不通过理由："
                    }
                }
                // The listener reads id and userId when clicked, so it uses the most recently
                // loaded record.
                mBinding.rrSure.setOnClickListener {
                    mViewModel.getRecertification(id,userId)
                }
            } else if(code == CertificationType.AUDIT.type) {
               // While the check is under review, the user info is hidden and the tip gives the
               // expected review time.
               mBinding.tvUserInfo.visibility = View.GONE
               mBinding.tvState.text = "认证中"
               mBinding.ivStatePic.setImageResource(R.mipmap.ic_success)
               mBinding.tvTips.visibility = View.VISIBLE
               mBinding.tvTips.text = "预计在1～3个工作日内完成认证审核"
            }
        })
    }


}
