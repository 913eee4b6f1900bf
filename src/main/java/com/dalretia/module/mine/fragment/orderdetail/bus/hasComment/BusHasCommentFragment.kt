/*
 * Shows a bus order that has already been rated. After ARouter fills mOrder from the "orderEntity"
 * argument, initView has the parent OrderDetailBusFragment draw the line info, then fills in the
 * paid amount, the rating title and icon, the rating tags and the order number with a copy button.
 * renderTags turns the comma-separated comment text into a wrapping tag list. Nothing is requested
 * or observed, and back presses go to the parent, which initView must set first.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.hasComment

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
import com.dalretia.module.mine.databinding.MineBusHasCommentFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/BusHasCommentFragment")
class BusHasCommentFragment :
    Hilt_BusHasCommentFragment<MineBusHasCommentFragmentBinding, EmptyViewModel>() {

    /**
     * Stays null if the argument is absent, and then initView leaves every view at its layout
     * default.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BusOrderEntity? = null

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /**
     * Set only in initView, so reading it earlier, as onBackPressedSupport does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mParentFragment: OrderDetailBusFragment

    private var evaluationAdapter: EvaluationAdapter? = null


    override fun MineBusHasCommentFragmentBinding.initView() {
        // Throws if this fragment has no parent or is hosted by anything other than an
        // OrderDetailBusFragment.
        mParentFragment = requireParentFragment() as OrderDetailBusFragment
        mOrder?.let { order ->
            mParentFragment.setLineInfo(layoutLineInfo, order)
            tvPayAmount.text = order.realityAmount.toString(2)
            renderTags(order.commentContent)
            //评价等级：ZERO-非常差，ONE-一般般，TWO-超级赞，其它按一般般显示
            when (order.commentLevel) {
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

            tvOrderNo.text = "订单号：${order.orderNo}"
            // The listener captures this order's number, so it copies the value that was shown
            // when the view was built.
            btnCopy.setOnClickListener {
                val context = requireContext()
                copyText(context, order.orderNo)
            }
        }
    }

    /**
     * 解析标签
     */
    private fun renderTags(tag: String?) {
        // Null or empty text leaves evaluationAdapter null and the tag list without an adapter, so
        // no tags are drawn.
        if (tag.isNullOrEmpty()) {
            return
        }
        // Each comma-separated piece becomes one tag marked true, so "a,b" gives two tags, and the
        // empty piece in "a,,b" still becomes a tag with empty text.
        val mData = tag.split(",").map { s ->
            EvaluationTag(true, s)
        }.toMutableList()
        evaluationAdapter = EvaluationAdapter(mData, 1)
        //设置FlexboxLayoutManager
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        //设置主轴排列方式
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //设置是否换行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //设置子元素在主轴方向对齐方式
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        mBinding.rvEvaluationTag.layoutManager = flexboxLayoutManager
        mBinding.rvEvaluationTag.adapter = evaluationAdapter
        //设置分割线
        mBinding.rvEvaluationTag.addItemDecoration(
            GridDecoration(
                dp2px(8f), 4, 3
            )
        )
    }


    /**
     * Empty because the view is built only from mOrder.
     */
    override fun initRequestData() {

    }

    override fun initObserve() {
    }

    override fun onBackPressedSupport(): Boolean {
        // Returns the parent's result, so the parent decides whether the back press is consumed.
        return mParentFragment.onBackPressedSupport()
    }
}
