/*
 * Shows the rating screen for a ride-hailing order inside a parent order-detail fragment, filling
 * driver info, trip summary, fare and order number from the routed order entity. It shares an
 * OrderDetailViewModel owned by the parent fragment. Through it, the screen reports the card
 * height as bottom padding, requests evaluation tags and submits the driver comment. Each of the
 * three rating rows opens one popup preset to a star level, and the popup's submit callback sends
 * the comment. Back presses go to the parent.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.waitComment

import ads.ktx.toString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineNetCarWaitCommentFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment
import com.dalretia.module.mine.popup.EvaluationPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/NetCarWaitCommentFragment")
class NetCarWaitCommentFragment :
    Hilt_NetCarWaitCommentFragment<MineNetCarWaitCommentFragmentBinding, EmptyViewModel>() {
    /**
     * Scoped to this fragment alone; order data and requests go through orderDetailViewModel
     * instead.
     */
    override val mViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }
    /**
     * Filled by ARouter from the "orderEntity" key; when null, initView skips every
     * order-dependent step, including building the popup, so the rating rows then do nothing.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: NetCarOrderEntity? = null
    lateinit var mParentFragment: OrderDetailNetCarFragment
    /**
     * ownerProducer returns the parent fragment, so values written here land in the parent's
     * instance rather than a private one.
     */
    private val orderDetailViewModel by viewModels<OrderDetailViewModel>(ownerProducer = { requireParentFragment() })
    private var evaluationPopup: EvaluationPopup? = null
    /**
     * Starts LAYOUT_OPEN and is flipped only by toggleOrderInfo.
     */
    var mContractedState = CommonLayoutState.LAYOUT_OPEN
    override fun MineNetCarWaitCommentFragmentBinding.initView() {
        // The cast throws if this fragment is hosted by any other parent type.
        mParentFragment = requireParentFragment() as OrderDetailNetCarFragment
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener {
            mParentFragment.onBackPressedSupport()
        }
        mOrder?.let { order ->
            mParentFragment.setDriverInfo(layoutDriverInfo, order)
            mParentFragment.setMapButton(layoutMapButton)
            // Without a distance only the generic text is shown, and realTime is not used.
            if (order.actualDistance.isNullOrEmpty()) {
                mBinding.tvContent.text = "本次服务"
            } else {
                mBinding.tvContent.text = "本次服务  全程${order.actualDistance}公里  用时${order.realTime}分钟"
            }
            mBinding.tvEndMoney.text = "${order.actuallyAmount.toString(2)}元"
            tvAmountObjection.setOnClickListener {
                AppNavigation.CustomerService.navigation(this@NetCarWaitCommentFragment)
            }
            tvAmountDetail.setOnClickListener {
                start(
                    ARouter.getInstance().build("/mine/OrderMoneyDetail")
                        .withParcelable("key_net_car_order", order)
                        .navigation() as SupportFragment
                )
            }
            // Poor, generally and good map to StartNumber ZERO, ONE and TWO; the safe call skips
            // the click when the popup was never built.
            llEvaluationPoor.setOnClickListener {
                evaluationPopup
                    ?.setEvaluationType(TypeConstants.StartNumber.ZERO.type)
                    ?.show()
            }
            llEvaluationGenerally.setOnClickListener {
                evaluationPopup
                    ?.setEvaluationType(TypeConstants.StartNumber.ONE.type)
                    ?.show()
            }
            llEvaluationGood.setOnClickListener {
                evaluationPopup
                    ?.setEvaluationType(TypeConstants.StartNumber.TWO.type)
                    ?.show()
            }
            // Built before the tag request so a later mEvaluationList update finds a popup to
            // receive the tags; an update that arrives while it is null is dropped.
            initEvaluationPopup()
            orderDetailViewModel.getByCode(TypeConstants.EvaluationTagParamsType.Taxi.type)
            tvOrderNo.text = "订单号：${order.orderNo}"
            btnCopy.setOnClickListener {
                copyText(requireContext(), order.orderNo)
            }
        }
        // Report the card height as the bottom padding once it has been laid out
        cardView.post {
            cardView.isClickable = true
            orderDetailViewModel.mPaddingBottom.value = cardView.height
        }
        ivContractedArrow.setOnClickListener {
            toggleOrderInfo()
        }
    }

    private fun initEvaluationPopup() {
        activity?.let {
            evaluationPopup =
                XPopup.Builder(context).dismissOnTouchOutside(true).asCustom(EvaluationPopup(it).apply {
                    onSubmitLsn { startNumber, tagName, evaluationText ->
                        // Join the selected tag names with commas
                        var tagNames = ""
                        // Example: tags A, B, C give "A,B,C"; an empty list gives "".
                        tagName.forEach {
                            tagNames += if (tagNames.isNullOrEmpty()) it.name else ",${it.name}"
                        }
                        // With no order the submission is silently discarded.
                        mOrder?.let {
                            orderDetailViewModel.driverComments(it.orderNo, startNumber, tagNames, evaluationText)
                        }
                    }
                }) as EvaluationPopup
        }
    }

    /**
     * Any state other than open or hidden changes nothing, but the padding is still re-posted
     * below.
     */
    private fun toggleOrderInfo() {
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

            else -> {}
        }
        // Posted so the height is read after relayout; hiding llOrderInfo shrinks the card and
        // therefore the reported padding.
        mBinding.cardView.post {
            orderDetailViewModel.mPaddingBottom.value = mBinding.cardView.height
        }
    }

    override fun initObserve() {
        orderDetailViewModel.mEvaluationList.observe(this) {
            // Null or empty lists are ignored, so the popup keeps any tags it already has.
            if (it.isNullOrEmpty()) return@observe
            evaluationPopup?.setEvaluationTag(it.toMutableList())
        }
    }

    override fun initRequestData() {
    }

    /**
     * Returns the parent's result, so the parent decides whether the press is consumed.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

    override fun isInterruptOnTouch() = false

}
