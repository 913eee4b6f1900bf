/*
 * Shows a finished ride-hailing order that already has a rating, inside a parent order-detail
 * fragment: driver info, distance and time, paid amount, rating level, tags and text, and the
 * order number. The order is injected by ARouter into mOrder, and initView fills every view from
 * it. The fragment requires its parent to be OrderDetailNetCarFragment and hands back navigation,
 * driver info and the map button to it. The bottom card's height is written to the parent-scoped
 * OrderDetailViewModel after the first layout and again after each collapse toggle.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.hasComment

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
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState.LAYOUT_HIDE
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState.LAYOUT_OPEN
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.widget.GridDecoration
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EvaluationAdapter
import com.dalretia.module.mine.bean.EvaluationTag
import com.dalretia.module.mine.databinding.MineNetCarHasCommentFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@Route(path = "/mine/NetCarHasCommentFragment")
@AndroidEntryPoint
class NetCarHasCommentFragment :
    Hilt_NetCarHasCommentFragment<MineNetCarHasCommentFragmentBinding, EmptyViewModel>() {

    /**
     * Filled by ARouter from the "orderEntity" extra; when it is null, initView skips every
     * order-bound view and only sets up the card padding and the collapse arrow.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: NetCarOrderEntity? = null

    override val mViewModel: EmptyViewModel by lazy { ViewModelProvider(this)[EmptyViewModel::class.java] }

    /**
     * Scoped to the parent fragment, so it shares the parent's view model instance and writes here
     * reach it.
     */
    private val orderDetailViewModel: OrderDetailViewModel by viewModels({ requireParentFragment() })
    private var evaluationAdapter: EvaluationAdapter? = null
    /**
     * Assigned at the start of initView; reading it earlier, for example through
     * onBackPressedSupport, throws UninitializedPropertyAccessException.
     */
    lateinit var mParentFragment: OrderDetailNetCarFragment
    /**
     * Starts open, matching the visible order-info block, and only toggleContractedState changes
     * it.
     */
    var mContractedState = LAYOUT_OPEN

    override fun MineNetCarHasCommentFragmentBinding.initView() {
        // Throws if there is no parent fragment or the parent is not an OrderDetailNetCarFragment.
        mParentFragment = requireParentFragment() as OrderDetailNetCarFragment

        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener {
            mParentFragment.onBackPressedSupport()
        }

        mOrder?.let {
            mParentFragment.setDriverInfo(layoutDriverInfo, it)
            mParentFragment.setMapButton(layoutMapButton)

            // Distance and time are shown only when actualDistance is present, e.g. "本次服务  全程12公里
            // 用时30分钟".
            if (it.actualDistance.isNullOrEmpty()) {
                tvContent.text = "本次服务"
            } else {
                tvContent.text =
                    "本次服务  全程${it.actualDistance}公里  用时${it.realTime}分钟"
            }

            // Amount formatted by the ads.ktx toString helper with 2 as its second argument, then
            // suffixed with 元.
            tvEndMoney.text = "${toString(it.actuallyAmount, 2)}元"

            tvAmountObjection.setOnClickListener {
                AppNavigation.CustomerService.navigation(this@NetCarHasCommentFragment)
            }

            // The click parameter is _, so it still refers to the order being passed on.
            tvAmountDetail.setOnClickListener { _ ->
                start(
                    ARouter.getInstance().build("/mine/OrderMoneyDetail")
                        .withParcelable(
                            "key_net_car_order",
                            it
                        ).navigation() as SupportFragment
                )
            }

            initEvaluationTags(it.commentTag)

            if (it.commentContent.isNullOrEmpty()) {
                tvEvaluationContent.visibility = View.GONE
            } else {
                tvEvaluationContent.visibility = View.VISIBLE
                tvEvaluationContent.text = it.commentContent
            }

            // commentLevel is a string compared with each StartNumber type turned into text; any
            // other value, null included, falls back to the same title and icon as ONE.
            when (it.commentLevel) {
                TypeConstants.StartNumber.ZERO.type.toString() -> {
                    tvEvaluationTitle.text = "本次评价“非常差”"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.poor_press_icon)
                }
                TypeConstants.StartNumber.ONE.type.toString() -> {
                    tvEvaluationTitle.text = "本次评价“一般般”"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
                TypeConstants.StartNumber.TWO.type.toString() -> {
                    tvEvaluationTitle.text = "本次评价“超级赞”"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.good_press_icon)
                }
                else -> {
                    tvEvaluationTitle.text = "本次评价“一般般”"
                    ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
            }

            tvOrderNo.text = "订单号：${it.orderNo}"

            btnCopy.setOnClickListener { _ ->
                copyText(requireContext(), it.orderNo)
            }
        }

        // Once laid out, pass the card height to the parent's view model as bottom padding
        cardView.post {
            cardView.isClickable = true
            orderDetailViewModel.mPaddingBottom.value = cardView.height
        }

        ivContractedArrow.setOnClickListener {
            toggleContractedState()
        }
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    override fun isInterruptOnTouch(): Boolean = false

    private fun initEvaluationTags(tag: String?) {
        if (tag.isNullOrEmpty()) return
        // Tags arrive comma-separated, so "a,b" gives two EvaluationTag items, each built with
        // true; a null or empty string returns early and leaves the list without an adapter.
        evaluationAdapter =
            EvaluationAdapter(
                tag.split(",").map { EvaluationTag(true, it) }.toMutableList(),
                1
            )
        // Row direction with wrapping and start alignment lets tags flow left to right onto new
        // lines.
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvEvaluationTag.layoutManager = flexboxLayoutManager
        mBinding.rvEvaluationTag.adapter = evaluationAdapter
        // Each call adds another decoration; initView calls this method once per view setup.
        mBinding.rvEvaluationTag.addItemDecoration(
            GridDecoration(
                dp2px(8f),
                4,
                3
            )
        )
    }

    private fun toggleContractedState() {
        // Flips between open and hidden; any other state leaves the views unchanged but still
        // re-posts the height.
        when (mContractedState) {
            LAYOUT_OPEN -> {
                mContractedState = LAYOUT_HIDE
                mBinding.llOrderInfo.visibility = View.GONE
                mBinding.ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_up)
            }
            LAYOUT_HIDE -> {
                mContractedState = LAYOUT_OPEN
                mBinding.llOrderInfo.visibility = View.VISIBLE
                mBinding.ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_down)
            }
            else -> {}
        }
        // Posted so the height is read after layout reflects the new visibility, letting the
        // parent's bottom padding follow the collapsed or expanded card.
        mBinding.cardView.post {
            orderDetailViewModel.mPaddingBottom.value = mBinding.cardView.height
        }
    }


    /**
     * Delegates to the parent, so the system back action matches a tap on ivBack.
     */
    override fun onBackPressedSupport(): Boolean = mParentFragment.onBackPressedSupport()

}
