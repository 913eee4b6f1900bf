/*
 * Shows the detail page of a light-rail order that has already been rated, filling one
 * view-binding layout from a single order entity. During initView the fragment gets its parent
 * order-detail fragment and lets it draw the shared route section. It then sets the paid amount,
 * the rating title and icon, the chosen tags and the order number. Tags pass through
 * setupEvaluationTags into a flexbox list that wraps onto new rows. Back presses go to the parent,
 * so initView must run before any back press arrives.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.hasComment

import ads.ktx.toString
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.widget.GridDecoration
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.EvaluationAdapter
import com.dalretia.module.mine.bean.EvaluationTag
import com.dalretia.module.mine.databinding.MineLightRailHasCommentFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint

/**
 * 轻轨-已评价
 */
@AndroidEntryPoint
@Route(path = "/mine/LightRailHasCommentFragment")
class LightRailHasCommentFragment : Hilt_LightRailHasCommentFragment<MineLightRailHasCommentFragmentBinding, EmptyViewModel>() {

    /**
     * Set in initView by casting the parent fragment. A parent of any other type throws
     * ClassCastException there, and reading this field before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mParentFragment: OrderDetailLightRailFragment

    /**
     * Marked for ARouter injection under the key orderEntity. While it is null, initView leaves
     * every view as the layout defines it.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BusOrderEntity? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this). Nothing is observed from it.
     */
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    private var evaluationAdapter: EvaluationAdapter? = null

    override fun initRequestData() {
    }

    override fun MineLightRailHasCommentFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailLightRailFragment
        // 初始化线路信息
        mOrder?.apply {
            mParentFragment.setLineInfo(layoutLineInfo, this)

            // 总金额
            tvPayAmount.text = realityAmount.toString(2)

            // 评价标签
            setupEvaluationTags(commentContent)
            // 评价等级：0=非常差，1=一般般，2=超级赞,其他=一般般
            when (commentLevel) {
                // commentLevel is compared as a string, so each enum type is turned into text
                // first. A null or unlisted level falls to the else branch and shows the same text
                // and icon as level one.
                TypeConstants.StartNumber.ZERO.type.toString() -> {
                    mBinding.tvEvaluationTitle.text = "本次评价“非常差”"
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.poor_press_icon)
                }

                TypeConstants.StartNumber.ONE.type.toString() -> {
                    mBinding.tvEvaluationTitle.text = "本次评价“一般般”"
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }

                TypeConstants.StartNumber.TWO.type.toString() -> {
                    mBinding.tvEvaluationTitle.text = "本次评价“超级赞”"
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.good_press_icon)
                }

                else -> {
                    mBinding.tvEvaluationTitle.text = "本次评价“一般般”"
                    mBinding.ivEvaluationLevel.setBackgroundResource(R.mipmap.generally_press_icon)
                }
            }

            // 订单编号
            tvOrderNo.text = "订单号：${orderNo}"
            // 复制订单编号
            btnCopy.setOnClickListener {
                // requireContext and orderNo are read when the button is clicked, not when the
                // listener is set.
                copyText(requireContext(), orderNo)
            }
        }
    }

    /**
     * Does nothing for a null or empty string, which leaves the list without an adapter. Otherwise
     * "a,b,c" becomes three tags, each marked selected, laid out left to right and wrapping onto
     * new rows.
     */
    private fun setupEvaluationTags(tag: String?) {
        if (tag.isNullOrEmpty()) return
        val list = tag.split(",").map {
            EvaluationTag(isSelected = true, name = it)
        }.toMutableList()
        evaluationAdapter = EvaluationAdapter(list, 1)
        val flexboxLayoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        with(mBinding.rvEvaluationTag) {
            layoutManager = flexboxLayoutManager
            adapter = evaluationAdapter
            addItemDecoration(GridDecoration(dp2px(8f), 4, 3))
        }
    }

    /**
     * Returns whatever result the parent's own back handling gives.
     */
    override fun onBackPressedSupport(): Boolean {
        mParentFragment.apply {
            return onBackPressedSupport()
        }
    }

    override fun initObserve() {
    }
}
