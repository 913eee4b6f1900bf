/*
 * Shows the awaiting-review screen of a bus order inside its parent order detail fragment. It
 * fills in the line info, paid amount and order number from the routed order entity, and lets the
 * user rate the trip in a popup. The popup is built in initView, and its tags are requested
 * through the view model it shares with the parent and then fed in by initObserve. Submitting
 * sends the rating type, the joined tag names and the comment back through that same view model.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.waitComment

import ads.ktx.toString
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
import com.dalretia.module.mine.databinding.MineBusWaitCommentFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment
import com.dalretia.module.mine.popup.EvaluationPopup
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/mine/BusWaitCommentFragment")
@AndroidEntryPoint
class BusWaitCommentFragment :
    Hilt_BusWaitCommentFragment<MineBusWaitCommentFragmentBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    // Shared with the parent order detail fragment
    private val orderDetailViewModel by createViewModelLazy(viewModelClass = OrderDetailViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore },
        factoryProducer = {
            (requireParentFragment() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        })

    /**
     * ARouter injects this from the "orderEntity" extra; when it stays null, initView fills
     * nothing and builds no popup.
     */
    @JvmField
    @Autowired(name = "orderEntity")
    var mOrder: BusOrderEntity? = null

    /**
     * Assigned in initView, so back presses handled before that would throw.
     */
    lateinit var mParentFragment: OrderDetailBusFragment

    /**
     * Null until showEvaluationPopup runs with an attached activity; the rating buttons use safe
     * calls and do nothing until then.
     */
    var evaluationPopup: EvaluationPopup? = null

    fun showEvaluationPopup() {
        activity?.let {
            evaluationPopup = XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(EvaluationPopup(it).apply {
                    onSubmitLsn { type, listData, comment ->
                        var tagStr = ""
                        // Joins tag names with commas, e.g. tags "A" and "B" give "A,B"; an empty
                        // list sends an empty string.
                        listData.forEach { item ->
                            tagStr += if (tagStr.isEmpty()) item.name else ",${item.name}"
                        }
                        // Submission is skipped when no order was injected.
                        mOrder?.also {
                            orderDetailViewModel.busComments(it.orderNo, type, tagStr, comment)
                        }
                    }
                }) as EvaluationPopup
        }

    }

    override fun MineBusWaitCommentFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailBusFragment
        mOrder?.also { entity ->
            val lineInfo = layoutLineInfo
            mParentFragment.setLineInfo(lineInfo, entity)
            tvPayAmount.text = entity.realityAmount.toString(2)
            // Each of the three buttons preselects its own star type (ZERO, ONE, TWO) before
            // showing the same popup.
            llEvaluationPoor.setOnClickListener {
                evaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ZERO.type)?.show()
            }
            llEvaluationGenerally.setOnClickListener {
                evaluationPopup?.setEvaluationType(TypeConstants.StartNumber.ONE.type)?.show()
            }

            llEvaluationGood.setOnClickListener {
                evaluationPopup?.setEvaluationType(TypeConstants.StartNumber.TWO.type)?.show()
            }
            showEvaluationPopup()
            orderDetailViewModel.getByCode(TypeConstants.EvaluationTagParamsType.Bus.type)
            tvOrderNo.text = "订单号：${entity.orderNo}"
            btnCopy.setOnClickListener {
                copyText(requireContext(), entity.orderNo)
            }
        }
    }

    override fun initObserve() {
        orderDetailViewModel.mEvaluationList.observe(this) {
            // A null or empty tag list leaves the popup's current tags unchanged.
            if (it == null || it.isEmpty()) {
                return@observe
            }

            evaluationPopup?.setEvaluationTag(it.toMutableList())
        }
    }

    override fun initRequestData() {

    }

    /**
     * Back handling is delegated entirely to the parent fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }
}
