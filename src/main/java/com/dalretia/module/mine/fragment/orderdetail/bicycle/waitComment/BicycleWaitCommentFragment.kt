/*
 * Shows a finished bicycle order awaiting a rating, inside a parent order-detail fragment. The
 * order comes in through the router and fills in the order number, a masked vehicle code, the
 * time, the amount and the paid or refunded state. Buttons open the objection, trip and
 * amount-detail screens. Rating goes through one popup built in initView, whose tags come from the
 * parent fragment's view model: they are requested at the end of initView and applied in
 * initObserve, and submitting calls comments on that same parent view model. Back handling goes to
 * the parent, so initView must run before any back press.
 */
package com.dalretia.module.mine.fragment.orderdetail.bicycle.waitComment

import ads.ktx.toString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.bean.EvaluationTag
import com.dalretia.module.mine.databinding.MineFragmentBicycleWaitCommentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment
import com.dalretia.module.mine.popup.EvaluationPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/OrderDetailBicycleWaitCommentFragment")
class BicycleWaitCommentFragment :
    Hilt_BicycleWaitCommentFragment<MineFragmentBicycleWaitCommentBinding, OrderDetailViewModel>() {

    /**
     * Set in initView by casting the parent fragment, so any other parent type throws
     * ClassCastException; back handling before initView would throw because the property is still
     * uninitialized.
     */
    lateinit var mParentFragment: OrderDetailBicycleFragment

    var mContractedState: StateConstants.CommonLayoutState = StateConstants.CommonLayoutState.LAYOUT_OPEN

    /**
     * Injected by ARouter under the key "orderEntity"; when it is null, initView skips every
     * order-bound view and listener and wires only back and copy.
     */
    @JvmField
    @Autowired(name = "orderEntity")
    var mOrder: BicycleOrderBeanX? = null

    private var evaluationPopup: EvaluationPopup? = null

    /**
     * Scoped to this fragment alone; the shown code loads and submits data only through
     * mParentViewModel.
     */
    override val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this)[OrderDetailViewModel::class.java]
    }

    /**
     * Shares the parent fragment's instance, so the tag list and comment submission stay with the
     * parent's state.
     */
    private val mParentViewModel: OrderDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    override fun initRequestData() {
    }

    override fun MineFragmentBicycleWaitCommentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailBicycleFragment

        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)

        ivBack.setOnClickListener { onBackClick() }

        mOrder?.let { order ->

            mParentFragment.setMapButton(layoutMapButton)

            tvOrderNumber.text = "订单号：" + order.orderNo

            // Mask all but the last four characters of the car number
            val carNumber = order.carNumber
            // Masking example: "AB123456" (length 8) makes the loop add four stars, and
            // replaceRange(0, 4) gives "****3456"; a number of four characters or fewer leaves
            // encryptCode empty, and a null carNumber throws here.
            var encryptCode = ""
            if (carNumber!!.length > 4) {
                val builder = StringBuilder(carNumber)
                for (i in 0..carNumber.length - 5) {
                    encryptCode += "*"
                }
                encryptCode = builder.replaceRange(0, carNumber.length - 4, encryptCode).toString()
            }

            // Business types other than these two leave tvCodetype unchanged.
            when (order.businessType) {
                TypeConstants.BusinessType.POWER_BIKE.type -> {
                    mBinding.tvCodetype.text =
                        "${TypeConstants.BusinessType.POWER_BIKE.text}  编号：$encryptCode"
                }
                TypeConstants.BusinessType.LITE_BIKE.type -> {
                    mBinding.tvCodetype.text =
                        "${TypeConstants.BusinessType.LITE_BIKE.text}  编号：$encryptCode"
                }
            }

            //退款申请
            if (order.objectionFlag) {
                // The objection link is hidden once objectionFlag is true and shown otherwise.
                tvAmountObjection.visibility = View.GONE
            } else {
                tvAmountObjection.visibility = View.VISIBLE
            }

            // Refunded orders show refundTime and realityAmount and hide the finish icon; all
            // others show payTime and actuallyAmount. A time is cut to its first 16 characters,
            // and a shorter or null time leaves tvTime unchanged.
            if (order.orderStatus == StateConstants.OrderState.REFUNDED.state) {
                order.refundTime?.let {
                    if (it.isNotEmpty() && it.length >= 16) {
                        mBinding.tvTime.text = it.substring(0, 16)
                    }
                }
                mBinding.tvOrderprice.text =
                    "${order.realityAmount.toString(2)}元"
                mBinding.ivFinishState.visibility = View.GONE
                mBinding.tvPaySuccess.text = "退款成功"
            } else {
                order.payTime?.let {
                    if (it.isNotEmpty() && it.length >= 16) {
                        mBinding.tvTime.text = it.substring(0, 16)
                    }
                }
                mBinding.tvOrderprice.text =
                    "${order.actuallyAmount.toString(2)}元"
                ivFinishState.visibility = View.VISIBLE
                mBinding.tvPaySuccess.text = "支付成功"
            }

            //退款申请
            tvAmountObjection.setOnClickListener {
                // Reads mOrder at click time and passes it to the objection screen under the same
                // "orderEntity" key.
                val tmpOrder = mOrder
                (ARouter.getInstance()
                    .build("/mine/AmountObjectionFragment")
                    .withParcelable("orderEntity", tmpOrder)
                    .navigation() as AmountObjectionFragment).also { mRootFragment ->
                    start(mRootFragment)
                }
            }

            tvXX.setOnClickListener {
                (ARouter.getInstance().build("/mine/TripDetailsFragment")
                    .withString("orderNo", order.orderNo)
                    .withParcelable("orderEntity", mOrder)
                    .navigation() as SupportFragment).also { mRootFragment ->
                    start(mRootFragment)
                }
            }

            tvAmountDetail.setOnClickListener {
                (ARouter.getInstance().build("/mine/OrderMoneyBicycleDetail")
                    .withString("orderNo", order.orderNo)
                    .withParcelable("orderEntity", mOrder)
                    .navigation() as SupportFragment).also { mRootFragment ->
                    start(mRootFragment)
                }
            }

            // The three rows open the same popup with StartNumber ZERO, ONE or TWO; if the popup
            // was never built because activity was null, the click does nothing.
            llEvaluationPoor.setOnClickListener {
                evaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ZERO.type)?.show()
            }

            llEvaluationGenerally.setOnClickListener {
                evaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ONE.type)?.show()
            }

            llEvaluationGood.setOnClickListener {
                evaluationPopup?.setEvaluationType(TypeConstants.StartNumber.TWO.type)?.show()
            }

            // Builds the popup before the tags are requested; tags observed while evaluationPopup
            // is still null are not applied to any popup.
            showEvaluationPopup()
            mParentViewModel.getByCode(TypeConstants.EvaluationTagParamsType.Bicycle.type)
        }

        // Wired even without an order, in which case only the toast appears.
        tvCopy.setOnClickListener {
            if (mOrder?.orderNo == null) {
                toast("订单号为空不能复制")
            } else {
                copyText(requireContext(), mOrder!!.orderNo!!)
            }
        }
    }

    private fun showEvaluationPopup() {
        activity?.let { it ->
            val popupBuilder = XPopup.Builder(context).dismissOnTouchOutside(true)
            val popup = EvaluationPopup(it)
            // Joins the chosen tag names with commas, so tags "A" and "B" give "A,B" and an empty
            // list gives ""; nothing is sent when mOrder is null, and a null orderNo throws.
            popup.onSubmitLsn { evaluationType: Int, listData: MutableList<EvaluationTag>, content: String ->
                var evaluationTagString = ""
                listData.forEach { tag ->
                    evaluationTagString += if (evaluationTagString.isEmpty()) tag.name else ",${tag.name}"
                }

                mOrder?.let {
                    mParentViewModel.comments(
                        it.orderNo!!, evaluationType, evaluationTagString, content, it.businessType.toString()
                    )
                }
            }
            // asCustom returns the popup set to dismiss on outside touch; the cast keeps access to
            // its setters.
            evaluationPopup = popupBuilder.asCustom(popup) as EvaluationPopup
        }
    }

    /**
     * Both the system back and ivBack go to the parent's handler, and its result is passed on
     * unchanged.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

    private fun onBackClick() {
        mParentFragment.onBackPressedSupport()
    }

    override fun initObserve() {
        // Observed with this fragment as owner; a null or empty list is ignored, so any tags set
        // earlier stay in the popup.
        mParentViewModel.mEvaluationList.observe(this) {
            if (!it.isNullOrEmpty()) {
                evaluationPopup?.setEvaluationTag(it.toMutableList())
            }
        }
    }
}
