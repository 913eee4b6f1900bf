/*
 * Shows a light-rail order that is waiting for a review: its line info, paid amount and order
 * number with a copy button, plus three rating buttons that all open one shared evaluation popup.
 * The order arrives through the injected mOrder. Evaluation tags and the submitted review go
 * through an OrderDetailViewModel held in the parent fragment's store, so this fragment and its
 * parent share that state. initView builds the popup and requests the tags, and initObserve feeds
 * the returned tags into the popup.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.waitComment

import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineLightRailWaitCommentFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment
import com.dalretia.module.mine.popup.EvaluationPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

/**
 * 轨道交通待评价
 */
@Route(path = "/mine/LightRailWaitCommentFragment")
@AndroidEntryPoint
class LightRailWaitCommentFragment :
    Hilt_LightRailWaitCommentFragment<MineLightRailWaitCommentFragmentBinding, EmptyViewModel>() {

    /**
     * When this is null, initView sets no views or listeners and builds no popup.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BusOrderEntity? = null

    /**
     * Set in initView; a back press before that throws UninitializedPropertyAccessException.
     */
    lateinit var mParentFragment: OrderDetailLightRailFragment

    /**
     * Fragment-scoped placeholder that only satisfies the base class's mViewModel.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this)[EmptyViewModel::class.java] }

    /**
     * 订单详情Vm
     */
    private val orderDetailViewModelLazy = createViewModelLazy(
        viewModelClass = OrderDetailViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        factoryProducer = {
            (requireParentFragment() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * 获取orderDetailVm
     */
    private fun getOrderDetailViewModel(): OrderDetailViewModel {
        // Uses the parent's store, and its factory when it has one, so this is the parent's
        // instance; requireParentFragment throws if the fragment is not nested.
        return orderDetailViewModelLazy.value
    }

    override val mViewModel: EmptyViewModel
        get() = viewModelLazy.value

    override fun initObserve() {
        getOrderDetailViewModel().mEvaluationList.observe(this) {
            // Ignores null or empty lists, so the popup keeps the tags it already has.
            if (it.isNullOrEmpty()) return@observe
            // If the popup was never built, for example because there was no activity, the tags
            // are dropped.
            mEvaluationPopup?.setEvaluationTag(it.toMutableList())
        }
    }

    /**
     * 初始化view
     */
    override fun MineLightRailWaitCommentFragmentBinding.initView() {
        // Throws ClassCastException under any other parent type.
        mParentFragment = requireParentFragment() as OrderDetailLightRailFragment
        mOrder?.let { order ->
            mParentFragment.setLineInfo(layoutLineInfo, order)
            tvPayAmount.text = order.realityAmount

            llEvaluationPoor.setOnClickListener(::onPoorClick)
            llEvaluationGenerally.setOnClickListener(::onGenerallyClick)
            llEvaluationGood.setOnClickListener(::onGoodClick)

            // Building the popup before sending the tag request lets the observer find
            // mEvaluationPopup set.
            showEvaluationPopup()
            getOrderDetailViewModel().getByCode(TypeConstants.EvaluationTagParamsType.Subway.type)
            tvOrderNo.text = "订单号：${order.orderNo}"
            btnCopy.setOnClickListener { onCopyOrderNo(order, it) }
        }
    }

    /**
     * 初始化请求数据
     */
    override fun initRequestData() = Unit

    /**
     * 构建评价弹框
     */
    private var mEvaluationPopup: EvaluationPopup? = null
    private fun showEvaluationPopup() {
        // Without an activity the popup stays null, and the rating clicks do nothing.
        activity?.let {
            val popupView = EvaluationPopup(it)
            popupView.onSubmitLsn { starNumber, tags, content ->
                var selectedTagsStr = ""
                // Joins the tag names with commas, for example tags A and B give "A,B"; with no
                // tags the string stays empty.
                tags.forEach { tag ->
                    selectedTagsStr += (if (selectedTagsStr.isEmpty()) tag.name else "," + tag.name)
                }
                // The review is sent only while an order is present.
                mOrder?.let { order ->
                    getOrderDetailViewModel().lightRailComments(
                        order.orderNo,
                        starNumber,
                        selectedTagsStr,
                        content
                    )
                }
            }
            // Keeps the instance built by XPopup, cast back to EvaluationPopup, so each rating
            // click reuses it.
            mEvaluationPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(popupView) as EvaluationPopup
        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Back handling is left to the parent fragment.
        return mParentFragment.onBackPressedSupport()
    }

    /**
     * 差评click
     */
    private fun onPoorClick(view: View) {
        // Poor, general and good pass ZERO, ONE and TWO; each click sets the type on the same
        // popup and then shows it.
        mEvaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ZERO.type)?.show()
    }

    /**
     * 一般click
     */
    private fun onGenerallyClick(view: View) {
        mEvaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ONE.type)?.show()
    }

    /**
     * 好评click
     */
    private fun onGoodClick(view: View) {
        mEvaluationPopup?.setEvaluationType(TypeConstants.StartNumber.TWO.type)?.show()
    }

    /**
     * 复制订单编号
     */
    private fun onCopyOrderNo(orderEntity: BusOrderEntity, view: View) {
        // Passes only the order number to copyText; the clicked view is unused.
        copyText(requireContext(), orderEntity.orderNo)
    }
}
