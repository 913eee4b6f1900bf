/*
 * Lists one category of recharge records, lets the user select at most one row, and submits a
 * withdrawal for that row. The string passed to newInstance picks the category in initView, which
 * sets drawType, the visible header and the adapter; initRequestData then requests the list for
 * that drawType. initObserve fills the adapter or an empty view and sends the totals to the parent
 * DrawMoneyFragment, which must host this fragment. The click handler and checkSubmitData share
 * mSelectPosition. A successful withdrawal pops this page and starts a success page on the parent.
 */
package com.dalretia.module.mine.fragment.draw

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.lifecycle.observeLiveData
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.DrawalListBean
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.DrawMoneyTypeAdapter
import com.dalretia.module.mine.databinding.MineFragmentDrawMoneyTypeBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportFragment

/**
 * desc   : 提现金额Fragment
 */
@AndroidEntryPoint
class DrawMoneyTypeFragment :
    Hilt_DrawMoneyTypeFragment<MineFragmentDrawMoneyTypeBinding, DrawMoneyViewModel>() {
    companion object {
        /**
         * Bundle key shared by newInstance and onCreate, so the two must use the same constant.
         */
        private const val argumentKey = "param1"

        @JvmStatic
        fun newInstance(param1: String) =
            DrawMoneyTypeFragment().apply {
                arguments = Bundle().apply {
                    putString(argumentKey, param1)
                }
            }
    }

    /**
     * Stays null when no arguments were supplied, which leaves drawType empty.
     */
    private var rechargeType: String? = null
    lateinit var mDrawMoneyTypeAdapter: DrawMoneyTypeAdapter
    lateinit var drawMoneyFragment: DrawMoneyFragment
    /**
     * Keeps its empty default if rechargeType matches neither expected value; the list request
     * then goes out with an empty type.
     */
    var drawType: String = ""
    /**
     * -1 means no row is selected, and checkSubmitData refuses to submit in that state.
     */
    var mSelectPosition = -1//选中的下标

    /**
     * Built with this fragment as owner, so each fragment instance gets its own view model.
     */
    public override val mViewModel: DrawMoneyViewModel by lazy {
        ViewModelProvider(this).get(DrawMoneyViewModel::class.java)
    }

    override fun initObserve() {
        // Depends on initView having set the lateinit drawMoneyFragment and mDrawMoneyTypeAdapter
        // before any data arrives.
        observeLiveData(mViewModel.mRechargeMoneyData) {
            drawMoneyFragment.setDrawMoney(it.allWithdrawAmount, it.nonWithdrawAmount)
            if (it.list.isNullOrEmpty() == false) {
                mDrawMoneyTypeAdapter.setList(it.list)
            } else {
                // A null or empty list gets a no-data view instead of rows.
                val inflate = layoutInflater.inflate(
                    R.layout.common_no_data,
                    null
                )
                inflate.findViewById<TextView>(R.id.tv_no_data)
                    .text = "暂无数据"
                inflate.findViewById<RelativeLayout>(R.id.ll_nodata)
                    .setOnClickListener {
                        // Tapping the empty view repeats the request with the current drawType.
                        mViewModel.postRechargeList(drawType)
                    }
                // Clears the old rows so a reload that returns nothing does not keep showing
                // earlier records.
                mDrawMoneyTypeAdapter.data.clear()
                mDrawMoneyTypeAdapter.setEmptyView(inflate)
            }
        }
        observeLiveData(mViewModel.mIsDrawMoney) {
            when (it) {
                true -> {
                    EventBusUtils.postEvent(BaseEvent(EventCode.Pay.PAY_SUCCESSFUL, true))
                    // The event is posted before pop so listeners can react to the payment while
                    // this page is closing.
                    pop()
                    parentFragment?.apply {
                        (this as SupportFragment).start(DrawSuccessFragment())
                    }
                }
                false -> {
                    toast("提现失败!")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            rechargeType = it.getString(argumentKey)
        }
    }

    override fun MineFragmentDrawMoneyTypeBinding.initView() {
        // Throws ClassCastException if the parent fragment is not a DrawMoneyFragment.
        drawMoneyFragment = requireParentFragment() as DrawMoneyFragment
        if (rechargeType == "非活动充值") {
            mBinding.llDefultView2.visibility = View.GONE
            mBinding.llDefultView.visibility = View.VISIBLE
            drawType = TypeConstants.DrawMoneyType.RECHARGE.type.toString()
        } else if (rechargeType == "活动充值") {
            mBinding.llDefultView2.visibility = View.VISIBLE
            mBinding.llDefultView.visibility = View.GONE
            drawType = TypeConstants.DrawMoneyType.UNRECHARGE.type.toString()
        }
        //提现明细适配器
        mDrawMoneyTypeAdapter = DrawMoneyTypeAdapter(drawType)
        mDrawMoneyTypeAdapter.addChildClickViewIds(
            R.id.iv_check,
            R.id.ll_recharge_money,
            R.id.rl_view
        )
        mDrawMoneyTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_recharge_money -> {
                    //1：充值金额不可提现
                    if (mDrawMoneyTypeAdapter.data[position].isCanBeWithdrawn == "1") {
                        // Reason codes other than "0" and "1" show no message.
                        when (mDrawMoneyTypeAdapter.data[position].unWithdrawnReason) {
                            "0" -> {
                                toast("提现金额为0")
                            }
                            "1" -> {
                                toast("您的可提现金额已超过限制提现天数，不能提现")
                            }
                        }
                    }
                }
                // Single-select toggle. With three rows and row 1 unchecked, a tap sets all rows
                // to "0", sets row 1 to "1" and sets mSelectPosition to 1. A second tap on row 1
                // clears every row and resets mSelectPosition to -1.
                R.id.iv_check -> {
                    if (mDrawMoneyTypeAdapter.data[position].isCheck == "1") {
                        mSelectPosition = -1
                        for (element in 0 until mDrawMoneyTypeAdapter.data.size) {
                            mDrawMoneyTypeAdapter.data[element].isCheck = "0"
                        }
                        mDrawMoneyTypeAdapter.data[position].isCheck = "0"
                    } else {
                        mSelectPosition = position
                        for (element in 0 until mDrawMoneyTypeAdapter.data.size) {
                            mDrawMoneyTypeAdapter.data[element].isCheck = "0"
                        }
                        mDrawMoneyTypeAdapter.data[position].isCheck = "1"
                    }
                    mDrawMoneyTypeAdapter.setImageSelect(position)
                }
                R.id.rl_view -> {
                    // Same toggle as iv_check, except rows marked isCanBeWithdrawn "1" cannot be
                    // selected by tapping the row. The iv_check handler has no such check.
                    if (mDrawMoneyTypeAdapter.data[position].isCanBeWithdrawn == "1")
                        return@setOnItemChildClickListener

                    if (mDrawMoneyTypeAdapter.data[position].isCheck == "1") {
                        mSelectPosition = -1
                        for (element in 0 until mDrawMoneyTypeAdapter.data.size) {
                            mDrawMoneyTypeAdapter.data[element].isCheck = "0"
                        }
                        mDrawMoneyTypeAdapter.data[position].isCheck = "0"
                    } else {
                        mSelectPosition = position
                        for (element in 0 until mDrawMoneyTypeAdapter.data.size) {
                            mDrawMoneyTypeAdapter.data[element].isCheck = "0"
                        }
                        mDrawMoneyTypeAdapter.data[position].isCheck = "1"
                    }
                    mDrawMoneyTypeAdapter.setImageSelect(position)
                }
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mDrawMoneyTypeAdapter
            // The fixed-size flag is valid here because the RecyclerView's own size does not
            // depend on how many rows the adapter holds.
            setHasFixedSize(true)
        }
    }

    override fun initRequestData() {
        mViewModel.postRechargeList(drawType)
    }

    /**
     * Public entry point for callers outside this fragment; only the row at mSelectPosition is
     * submitted.
     */
    fun checkSubmitData() {
        if (mSelectPosition == -1) {
            toast("请选中一项进行提现!")
            return
        }
        //判断本次提现金额
        val bean = mDrawMoneyTypeAdapter.data[mSelectPosition]
        // Compared as Float, so a non-numeric amount string throws NumberFormatException. Example:
        // a current amount of "50" against a normal amount of "30" is rejected with a toast.
        if (bean.concurrentWithdrawAmount.toFloat() > bean.normalAmount.toFloat()) {
            toast("本次提现金额不能大于可提现金额")
            return
        }
        // A withdrawal is only posted for the RECHARGE type; for any other drawType the method
        // returns quietly once the checks pass.
        if (drawType == TypeConstants.DrawMoneyType.RECHARGE.type.toString()) {
            mViewModel.postWithDrawal(
                DrawalListBean(
                    mDrawMoneyTypeAdapter.data[mSelectPosition].orderNo,
                    mDrawMoneyTypeAdapter.data[mSelectPosition].concurrentWithdrawAmount,
                    mDrawMoneyTypeAdapter.data[mSelectPosition].tradeTime,
                    mDrawMoneyTypeAdapter.data[mSelectPosition].rechargeChannel
                )
            )
        }
    }
}
