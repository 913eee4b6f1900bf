/*
 * Shows the result of a free travel card application by filling a data-binding layout from the
 * FreeCardDetailEntity that the router injects into mFreeCardDetail. initView reads that entity
 * once and branches on auditStatus. A success shows a button that goes back home, a failure shows
 * a button to apply again, and any other status hides the audit rows. Applying again only sets
 * mReplyCard on a FreeCardViewModel owned by the parent fragment, so that parent is where the
 * request is acted on.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard.result

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.entity.FreeCardDetailEntity
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFreeCardResultFragmentBinding
import com.dalretia.module.home.fragment.travelCard.freeCard.FreeCardViewModel
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/home/FreeCardResultFragment")
@AndroidEntryPoint
class FreeCardResultFragment :
    Hilt_FreeCardResultFragment<HomeFreeCardResultFragmentBinding, EmptyViewModel>() {

    @Autowired(name = "free_card_data")
    @JvmField
    var mFreeCardDetail: FreeCardDetailEntity? = null

    /**
     * 通过by关键字将属性代理给另一个类, 当属性调用setter/getter方法时会被转发到另一个类.
     */
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    // 与父 Fragment 共享的 ViewModel
    private val freeCardViewModel: FreeCardViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun HomeFreeCardResultFragmentBinding.initView() {
        mFreeCardDetail?.apply {
            // 卡片名
            tvCardName.text = this.typeName
            //卡片图片
            val imageLoader = Coil.imageLoader(ivCardCover.context)
            // Turning off allowHardware makes Coil decode a software bitmap rather than a hardware
            // one, so the loaded image can still be read or drawn in software.
            val request = ImageRequest.Builder(ivCardCover.context)
                .data(this.picture)
                .target(ivCardCover)
                .allowHardware(false)
                .build()
            // The load is asynchronous, so the cover shows up in ivCardCover after initView has
            // returned.
            imageLoader.enqueue(request)
            //卡片办理地点
            if (this.handlingAreaName.isNullOrEmpty()) {
                // Hiding the row when the name is null or empty avoids leaving a blank line in the
                // card.
                tvCardAddress.visibility = View.GONE
            } else {
                tvCardAddress.visibility = View.VISIBLE
                tvCardAddress.text = this.handlingAreaName
            }
            //卡片办理条件
            if (this.handlingConditions.isNullOrEmpty()) {
                tvCardConditions.visibility = View.GONE
            } else {
                tvCardConditions.visibility = View.VISIBLE
                // The conditions get a label in front of them, so an empty value is hidden rather
                // than shown as a bare label.
                tvCardConditions.text = "办理条件：${this.handlingConditions}"
            }
            //办理人
            tvPersonName.text = this.cardholderName
            //联系方式
            tvPersonMobile.text = this.cardholderPhone
            //申请时间
            tvApplyTime.text = this.applicationTime
            // Any status that matches neither SUCCESS nor FAIL, including null, falls through to
            // the in-review branch.
            when (this.auditStatus) {
                StateConstants.FreeCardAuditState.SUCCESS.state -> {
                    llAuditTime.visibility = View.VISIBLE
                    llAuditResult.visibility = View.VISIBLE
                    llSubmit.visibility = View.VISIBLE
                    tvAuditTime.text = this.auditTime
                    tvAuditResult.text = this.auditOpinion
                    tvAuditResult.setTextColor(R.color.common_20CC73.getColorExt())
                    tvStatus.text = "审核通过"
                    tvStatus.helper.setBackgroundColorNormalArray(
                        resources.getIntArray(R.array.home_free_card_audit_success_text)
                    )
                    // On success the button keeps the text set in the layout, and only its click
                    // target changes.
                    tvSubmit.setOnClickListener { navigateHome(it) }
                }
                StateConstants.FreeCardAuditState.FAIL.state -> {
                    llAuditTime.visibility = View.VISIBLE
                    llAuditResult.visibility = View.VISIBLE
                    llSubmit.visibility = View.VISIBLE
                    tvAuditTime.text = this.auditTime
                    tvAuditResult.text = this.auditOpinion
                    tvAuditResult.setTextColor(R.color.common_FE5E4B.getColorExt())
                    tvStatus.text = "未通过"
                    tvStatus.helper.setBackgroundColorNormalArray(
                        resources.getIntArray(R.array.home_free_card_audit_fail_text)
                    )
                    // Only the failure branch relabels the button, so the same view serves both
                    // outcomes.
                    tvSubmit.apply {
                        text = "重新申请"
                        setOnClickListener { resubmit(it) }
                    }
                }
                else -> {
                    // With llSubmit hidden and no listener attached, an application still under
                    // review offers no action.
                    llAuditTime.visibility = View.GONE
                    llAuditResult.visibility = View.GONE
                    llSubmit.visibility = View.GONE
                    tvStatus.text = "审核中"
                    tvStatus.helper.setBackgroundColorNormalArray(
                        resources.getIntArray(R.array.home_free_card_auditing_text)
                    )
                }
            }
        }
    }

    /**
     * No observers are set up here, so the screen shows the entity as it was when initView ran.
     */
    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    /**
     * 回到首页
     */
    private fun navigateHome(view: View) {
        AppNavigation.ByCarCode.navigationToHome(
            false, this
        )
    }

    /**
     * 重新提交申请
     */
    private fun resubmit(view: View) {
        // The listener runs on the main thread, which is what setting value directly requires. The
        // parent fragment, which owns this ViewModel, gets the signal.
        freeCardViewModel.mReplyCard.value = true
    }
}
