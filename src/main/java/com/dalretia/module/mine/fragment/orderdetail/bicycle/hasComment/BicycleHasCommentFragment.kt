/*
 * Shows a paid or refunded bicycle order that already carries a user comment, as a child screen of
 * OrderDetailBicycleFragment. ARouter fills mOrder, and initView copies its fields into the
 * binding: order number, masked vehicle number, time, amount, payment state, comment level and
 * comment tags. The objection, trip-detail and amount-detail entries each build an ARouter route
 * carrying the same order and push the resulting fragment with start. Back presses are handed to
 * the parent fragment, which initView must capture first. The request and observe hooks are empty,
 * so the order passed in is the only data source.
 */
package com.dalretia.module.mine.fragment.orderdetail.bicycle.hasComment

import ads.ktx.toString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.widget.GridDecoration
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EvaluationAdapter
import com.dalretia.module.mine.bean.EvaluationTag
import com.dalretia.module.mine.databinding.MineFragmentBicycleHasCommentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@Route(path = "/mine/OrderDetailBicycleHasCommentFragment")
@AndroidEntryPoint
class BicycleHasCommentFragment :
    Hilt_BicycleHasCommentFragment<MineFragmentBicycleHasCommentBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    /**
     * Assigned only in initView; onBackClick and onBackPressedSupport read it, so calling either
     * before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mParentFragment: OrderDetailBicycleFragment

    /**
     * Resolved against the parent fragment as ViewModelStoreOwner, so any other caller using that
     * same owner gets the same instance rather than one scoped to this child.
     */
    private val parentViewModel by viewModels<OrderDetailViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Filled by ARouter autowiring under the key "orderEntity"; when it stays null the whole
     * mOrder block in initView is skipped and only the copy button is wired.
     */
    @JvmField
    @Autowired(name = "orderEntity")
    var mOrder: BicycleOrderBeanX? = null
    var mContractedState: StateConstants.CommonLayoutState = StateConstants.CommonLayoutState.LAYOUT_OPEN
    private var adapter: EvaluationAdapter? = null

    override fun MineFragmentBicycleHasCommentBinding.initView() {

        // Precondition: this fragment must be hosted directly under OrderDetailBicycleFragment,
        // otherwise this cast throws ClassCastException.
        mParentFragment = requireParentFragment() as OrderDetailBicycleFragment
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener { onBackClick(it) }
        mOrder?.run {
            mParentFragment.setMapButton(layoutMapButton)
            tvOrderNumber.text = "订单号：$orderNo"
            val carNumber = this.carNumber
            // Only numbers longer than four characters are shown, masked except for the last four
            var codeNumber = ""
            if (carNumber!!.length > 4) {
                // Masks everything but the last four characters, e.g. a seven-character number
                // ending in 3456 becomes "***3456"; with four or fewer characters codeNumber stays
                // empty and nothing follows the label.
                codeNumber = StringBuilder(carNumber).replaceRange(0, carNumber.length - 4, "*".repeat(carNumber.length - 4)).toString()
            }
            // Business types other than the two listed leave tvCodetype with its layout text.
            when (businessType) {
                TypeConstants.BusinessType.POWER_BIKE.type -> tvCodetype.text =
                    "${TypeConstants.BusinessType.POWER_BIKE.text}  编号：$codeNumber"
                TypeConstants.BusinessType.LITE_BIKE.type -> tvCodetype.text =
                    "${TypeConstants.BusinessType.LITE_BIKE.text}  编号：$codeNumber"
            }
            // Refunded orders show refundTime and realityAmount and hide ivFinishState; every
            // other status shows payTime and actuallyAmount.
            if (orderStatus == StateConstants.OrderState.REFUNDED.state) {
                // Timestamps are cut to their first 16 characters; a shorter string leaves tvTime
                // unchanged instead of throwing from substring.
                refundTime?.let { if (it.length >= 16) tvTime.text = it.substring(0, 16) }
                tvOrderprice.text = "${realityAmount.toString(2)}元"
                ivFinishState.visibility = View.GONE
                tvPaySuccess.text = "退款成功"
            } else {
                payTime?.let { if (it.length >= 16) tvTime.text = it.substring(0, 16) }
                tvOrderprice.text = "${actuallyAmount.toString(2)}元"
                ivFinishState.visibility = View.VISIBLE
                tvPaySuccess.text = "支付成功"
            }
            // Once an objection has been flagged, the entry for raising one is hidden.
            if (objectionFlag) {
                tvAmountObjection.visibility = View.GONE
            } else {
                tvAmountObjection.visibility = View.VISIBLE
            }
            // 金额异议
            tvAmountObjection.setOnClickListener {
                ARouter.getInstance()
                    .build("/mine/AmountObjectionFragment")
                    .withParcelable("orderEntity", this@BicycleHasCommentFragment.mOrder)
                    .navigation()
                    .run {
                        // navigation() returns the routed fragment instance; start pushes it on
                        // the Fragmentation stack, and the cast fails if the route resolves to
                        // another type.
                        start(this as AmountObjectionFragment)
                    }
            }
            tvXX.setOnClickListener {
                ARouter.getInstance()
                    .build("/mine/TripDetailsFragment")
                    .withString("orderNo", orderNo)
                    .withParcelable("orderEntity", this@BicycleHasCommentFragment.mOrder)
                    .navigation()
                    .run {
                        start(this as SupportFragment)
                    }
            }
            tvAmountDetail.setOnClickListener {
                ARouter.getInstance()
                    .build("/mine/OrderMoneyBicycleDetail")
                    .withString("orderNo", orderNo)
                    .withParcelable("orderEntity", this@BicycleHasCommentFragment.mOrder)
                    .navigation()
                    .run {
                        start(this as SupportFragment)
                    }
            }

            setupEvaluationTags(commentTag)
            tvPl.text = commentContent
            // commentLevel is compared as a string against each enum type's text form; null or any
            // unmatched level falls to the else branch, which shows the same content as ONE.
            when (commentLevel) {
                TypeConstants.StartNumber.ZERO.type.toString() -> {
                    tvEvaluationTitle.text = "本次评价“非常差”"
                    tvEvaluationSubtitle.text = "您的评价已收到，我们会尽快改进"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.poor_press_icon)
                }
                TypeConstants.StartNumber.ONE.type.toString() -> {
                    tvEvaluationTitle.text = "本次评价“一般般”"
                    tvEvaluationSubtitle.text = "您的评价已收到，我们会尽快改进"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
                TypeConstants.StartNumber.TWO.type.toString() -> {
                    tvEvaluationTitle.text = "本次评价“超级赞”"
                    tvEvaluationSubtitle.text = "您的评价已收到，感谢您的肯定"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.good_press_icon)
                }
                else -> {
                    tvEvaluationTitle.text = "本次评价“一般般”"
                    tvEvaluationSubtitle.text = "您的评价已收到，我们会尽快改进"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
            }
        }
        // Wired outside the mOrder block so the button responds even without an order, where
        // onCopyOrderNoClick reports the missing number.
        tvCopy.setOnClickListener {
            onCopyOrderNoClick(it)
        }
    }

    /**
     * A null or empty tag string returns early, leaving adapter null and the list unset; otherwise
     * "a,b" yields two tags, each created with true, laid out in wrapping rows.
     */
    private fun setupEvaluationTags(tag: String?) {
        tag?.let {
            if (it.isEmpty()) {
                return
            }
            val tags = it.split(",").map { EvaluationTag(true, it) }.toMutableList()
            adapter = EvaluationAdapter(tags, 1)
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.run {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            mBinding.rvEvaluationTag.layoutManager = flexboxLayoutManager
            mBinding.rvEvaluationTag.adapter = adapter
            // addItemDecoration appends rather than replaces, so each call adds another spacing
            // decoration to the same RecyclerView.
            mBinding.rvEvaluationTag.addItemDecoration(GridDecoration(dp2px(8f), 4, 3))

        }
    }

    /**
     * Left empty: nothing is fetched here because the screen renders only from the injected order.
     */
    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    fun onBackClick(view: View) {
        mParentFragment.onBackPressedSupport()
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }


    /**
     * Returns the parent's result, so whether the back press is consumed is decided entirely by
     * OrderDetailBicycleFragment.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

    fun onCopyOrderNoClick(view: View) {
        // A missing order or a null orderNo gets a toast instead of a copy.
        val orderNo = mOrder?.orderNo
        if (orderNo == null) {
            "订单号为空不能复制".toast()
        } else {
            // requireContext throws if the fragment is detached, which cannot happen while its
            // click listener is reachable.
            copyText(requireContext(), orderNo)
        }
    }
}
