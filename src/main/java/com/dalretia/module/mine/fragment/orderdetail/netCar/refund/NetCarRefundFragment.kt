/*
 * Shows the refund view of a ride-hailing order. It runs as a child of OrderDetailNetCarFragment
 * and shares that parent's OrderDetailViewModel. initView reads the router-injected order and
 * fills in the status, trip text, amounts, order number and rating section. It then reports the
 * bottom card's height to the shared view model. For unrated orders it builds an EvaluationPopup
 * and requests tags; initObserve passes the returned tags into that popup, and submitting sends
 * the rating through the view model.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.refund

import ads.ktx.toString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState
import com.dalretia.maas.common.constant.StateConstants.EvaluateState
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.EvaluationTagParamsType
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.widget.GridDecoration
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EvaluationAdapter
import com.dalretia.module.mine.bean.EvaluationTag
import com.dalretia.module.mine.databinding.MineNetCarRefundFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment
import com.dalretia.module.mine.popup.EvaluationPopup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.SupportFragment

/**
 * 网约车订单-退款
 */
@AndroidEntryPoint
@Route(path = "/mine/NetCarRefundFragment")
class NetCarRefundFragment : Hilt_NetCarRefundFragment<MineNetCarRefundFragmentBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy { ViewModelProvider(this)[EmptyViewModel::class.java] }
    /**
     * Scoped to the parent fragment, so this view and the parent share one instance and exchange
     * mPaddingBottom and mEvaluationList through it. requireParentFragment throws if this fragment
     * is not hosted as a child.
     */
    private val mOrderDetailViewModel by viewModels<OrderDetailViewModel>({ requireParentFragment() })

    /**
     * Assigned at the start of initView, so onBackPressedSupport called before initView would
     * throw an uninitialized-property exception.
     */
    lateinit var mParentFragment: OrderDetailNetCarFragment

    /**
     * Replaced by a new adapter each time showEvaluationTags receives a non-empty string.
     */
    private var mEvaluationAdapter: EvaluationAdapter? = null

    /**
     * Created only for unrated orders while an activity is attached. When it stays null, the
     * rating clicks and the tag observer do nothing because of the safe calls.
     */
    private var mEvaluationPopup: EvaluationPopup? = null

    //是否显示订单信息（合同区块）
    var mContractedState: CommonLayoutState = CommonLayoutState.LAYOUT_OPEN

	/**
	 * Filled by ARouter from the "orderEntity" extra. When it is null, initView skips every
	 * order-bound view and only sets up the card height and the collapse toggle.
	 */
	@JvmField
	@Autowired(name = "orderEntity")
	var mOrder: NetCarOrderEntity? = null

    override fun isInterruptOnTouch(): Boolean = false

    override fun MineNetCarRefundFragmentBinding.initView() {
        // The cast throws ClassCastException if the parent is any other fragment type.
        mParentFragment = requireParentFragment() as OrderDetailNetCarFragment
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener {
            mParentFragment.onBackPressedSupport()
        }

        mOrder?.let { order ->
            mParentFragment.setDriverInfo(layoutDriverInfo, order)

            // Refunding and refunded map to their own labels; every other status shows the
            // payment-succeeded text.
            val state = when (order.orderStatus) {
                OrderState.REFUNDING.state -> "退款中"
                OrderState.REFUNDED.state -> "退款成功"
                else -> "支付成功"
            }
            tvState.text = state
            //地图按钮
            mParentFragment.setMapButton(layoutMapButton)

            // Without a distance only the lead phrase is shown; the duration is printed only
            // alongside a distance.
            if (order.actualDistance.isNullOrEmpty()) {
                mBinding.tvContent.text = """本次服务"""
            } else {
                mBinding.tvContent.text =
                    """本次服务  全程${order.actualDistance}公里  用时${order.realTime}分钟"""
            }


            //退款
            mBinding.tvRefundMoney.text = """订单退款：${order.refundAmount.toString(2)}元"""
            //最终金额
            mBinding.tvEndMoney.text = """${order.actuallyAmount.toString(2)}元"""
            //查看费用明细
            tvAmountDetail.setOnClickListener {
                // Pushes the fee-detail fragment onto the Fragmentation back stack, passing the
                // whole order as a parcelable.
                start(
                    ARouter.getInstance().build("/mine/OrderMoneyDetail")
                        .withParcelable("key_net_car_order", order)
                        .navigation() as SupportFragment,
                )
            }

            //=========================评分===========================
            if (order.evaluateStatus == EvaluateState.NO.state) {
                // Unrated orders show the three rating faces and hide the finished-rating summary.
                llDoEvaluate.visibility = View.VISIBLE
                clEvaluationOver.visibility = View.GONE

                //评分
                llEvaluationPoor.setOnClickListener {
                    // Each face sets its own StartNumber type (ZERO, ONE or TWO) on the popup
                    // before showing it.
                    mEvaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ZERO.type)?.show()
                }
                llEvaluationGenerally.setOnClickListener {
                    mEvaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ONE.type)?.show()
                }
                llEvaluationGood.setOnClickListener {
                    mEvaluationPopup?.setEvaluationType(TypeConstants.StartNumber.TWO.type)?.show()
                }

                // The popup must exist before the tag request returns, or initObserve has nowhere
                // to put the tags.
                showEvaluationPopup()
                // Requests the taxi tag list; the result arrives through mEvaluationList.
                mOrderDetailViewModel.getByCode(EvaluationTagParamsType.Taxi.type)
            } else if (order.evaluateStatus == EvaluateState.HAD.state) {
                showEvaluationTags(order.commentTag)
                // commentLevel is compared as a string against each StartNumber type converted
                // with toString. Any unmatched or null level shows the middle "一般般" rating.
                when (order.commentLevel) {
                    TypeConstants.StartNumber.ZERO.type.toString() -> {
                        mBinding.tvEvaluationTitle.text = """本次评价“非常差”"""
                        mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.poor_press_icon)
                    }
                    TypeConstants.StartNumber.ONE.type.toString() -> {
                        mBinding.tvEvaluationTitle.text = """本次评价“一般般”"""
                        mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                    }
                    TypeConstants.StartNumber.TWO.type.toString() -> {
                        mBinding.tvEvaluationTitle.text = """本次评价“超级赞”"""
                        mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.good_press_icon)
                    }
                    else -> {
                        mBinding.tvEvaluationTitle.text = """本次评价“一般般”"""
                        mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                    }
                }
            }

            //评价详情---------------------------------------------------------------------------------------------
            showEvaluationTags(order.commentTag)
            // Hides the comment line when there is no text, so an empty view takes no space.
            if (order.commentContent.isNullOrEmpty()) {
                tvEvaluationContent.visibility = View.GONE
            } else {
                tvEvaluationContent.visibility = View.VISIBLE
                tvEvaluationContent.text = order.commentContent
            }

            // This block runs for every order, whatever its evaluateStatus. A null commentLevel
            // falls to the else branch and sets the middle title here as well.
            when (order.commentLevel) {
                TypeConstants.StartNumber.ZERO.type.toString() -> {
                    mBinding.tvEvaluationTitle.text = """本次评价“非常差”"""
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.poor_press_icon)
                }
                TypeConstants.StartNumber.ONE.type.toString() -> {
                    mBinding.tvEvaluationTitle.text = """本次评价“一般般”"""
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
                TypeConstants.StartNumber.TWO.type.toString() -> {
                    mBinding.tvEvaluationTitle.text = """本次评价“超级赞”"""
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.good_press_icon)
                }
                else -> {
                    mBinding.tvEvaluationTitle.text = """本次评价“一般般”"""
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
            }

            //订单号
            tvOrderNo.text = """订单号：${order.orderNo}"""
            //复制
            btnCopy.setOnClickListener {
                // Copies only the bare order number, without the "订单号：" prefix shown in the label.
                copyText(requireContext(), order.orderNo)
            }

        }

        //更新底部按钮高度
        cardView.post {
            // Runs in post so the card has been laid out and height is measured. The parent uses
            // the value as bottom padding.
            cardView.isClickable = true
            mOrderDetailViewModel.mPaddingBottom.value = cardView.height
        }

        //订单信息伸缩开关
        ivContractedArrow.setOnClickListener {
            toggleOrderInfo()
        }
    }


    override fun initObserve() {
        // The fragment itself is the lifecycle owner. A null or empty list returns early, so the
        // popup keeps whatever tags it already has.
        mOrderDetailViewModel.mEvaluationList.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            mEvaluationPopup?.setEvaluationTag(it.toMutableList())
        }
    }


    /**
     * 评价弹窗
     */
    private fun showEvaluationPopup() {
        if (activity != null) {
            // Built only while attached to an activity. A tap outside the popup dismisses it.
            mEvaluationPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(EvaluationPopup(requireActivity()).apply {
                    onSubmitLsn { typeNumber, list, content ->
                        var tagStr = ""
                        // Joins the selected tag names with commas, with no leading comma. For
                        // example, tags named A and B give "A,B"; an empty selection gives an
                        // empty string.
                        list.forEach {
                            tagStr += if (tagStr.isEmpty()) {
                                it.name
                            } else {
                                """,${it.name}"""
                            }
                        }
                        mOrder?.let {
                            // The star type, joined tags and free text are sent together under the
                            // order number; nothing is sent when mOrder is null.
                            mOrderDetailViewModel.driverComments(it.orderNo, typeNumber, tagStr, content)
                        }
                    }
                }) as EvaluationPopup
        }
    }


    /**
     * 展示评价标签
     */
    private fun showEvaluationTags(tags: String?) {
        if (tags.isNullOrEmpty()) {
            return
        }
        // Reverses the join done on submit: "A,B" becomes two tags, and each one is marked
        // selected with the flag true.
        val tagList = tags.split(",").map { EvaluationTag(true, it) }.toMutableList()
        mEvaluationAdapter = EvaluationAdapter(tagList, 1)
        val layoutManger = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        mBinding.rvEvaluationTag.run {
            // Each call builds a fresh FlexboxLayoutManager that lays tags out left to right and
            // wraps them onto new rows.
            layoutManger.let { layoutManager = it }
            adapter = mEvaluationAdapter
            // For a rated order initView calls this method twice, and the count check stops a
            // second spacing decoration from being stacked on the list.
            if (itemDecorationCount == 0) addItemDecoration(GridDecoration(this@NetCarRefundFragment.dp2px(8f), 4, 3))
        }

    }

    /**
     * 切换订单信息（合同区块）状态
     */
    private fun toggleOrderInfo() {
        // Flips between the two states: hiding the order info shows the up arrow, and showing it
        // shows the down arrow.
        when (mContractedState) {
            CommonLayoutState.LAYOUT_OPEN -> {
                mContractedState = CommonLayoutState.LAYOUT_HIDE
                mBinding.llOrderInfo.visibility = View.GONE
                mBinding.ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_up)
            }
            CommonLayoutState.LAYOUT_HIDE -> {
                mContractedState = CommonLayoutState.LAYOUT_OPEN
                mBinding.llOrderInfo.visibility = View.VISIBLE
                mBinding.ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_down)
            }
        }
        //更新底部按钮高度
        mBinding.cardView.post {
            // The card height changes with the order info's visibility, so it is measured again
            // after layout and republished.
            mOrderDetailViewModel.mPaddingBottom.value = mBinding.cardView.height
        }
    }

    /**
     * No request is made; all data comes from the injected order.
     */
    override fun initRequestData() {

    }

    override fun onBackPressedSupport(): Boolean {
        // Back handling is left entirely to the parent fragment, the same as the back icon's
        // click.
        return mParentFragment.onBackPressedSupport()
    }
}
