/*
 * Lets the user pick a cancellation reason from a list fetched for the order, or type one of their
 * own, and then cancels the order. initRequestData asks the view model for cancel info, and
 * initObserve loads its reason list into the adapter. The list and the text box share
 * selectedReasonPosition, where -1 means no row is chosen and the typed text is used. Tapping a
 * row selects it and clears the text box's focus, while focusing the text box deselects the row.
 * On submit the reason is checked and sent, and a true result clears AppViewModel.netCarOrderNo,
 * returns RESULT_OK and pops this fragment.
 */
package com.dalretia.module.car.fragment.cancelOrder

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.isIncludeEmoji
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.entity.CancelReasonEntity
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarCancelReasonFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@Route(path = "/netCar/CancelReasonFragment")
@AndroidEntryPoint
class CancelReasonFragment :
    Hilt_CancelReasonFragment<CarCancelReasonFragmentBinding, CancelReasonViewModel>() {

    /**
     * ARouter fills this from the "orderNo" route extra. When it is null, no cancel info is
     * requested. Submit dereferences it with !!.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /*当前被选中的Item*/
    private var selectedReasonPosition = -1

    /**
     * This is created in initAdapter. Calls through ?. do nothing until then.
     */
    private var adapter: BaseQuickAdapter<CancelReasonEntity, BaseViewHolder>? = null

    /**
     * Passing this to ViewModelProvider scopes the view model to the fragment rather than its
     * activity.
     */
    override val mViewModel: CancelReasonViewModel by lazy {
        ViewModelProvider(this).get(CancelReasonViewModel::class.java)
    }

    private fun initAdapter() {
        mBinding.rcvCancelReason.layoutManager = LinearLayoutManager(context)
        adapter = object : BaseQuickAdapter<CancelReasonEntity, BaseViewHolder>(R.layout.car_item_cancel_order) {
            override fun convert(holder: BaseViewHolder, item: CancelReasonEntity) {
                // A value of -1 never matches a layoutPosition, so every row shows the unselected
                // radio icon.
                if (selectedReasonPosition == holder.layoutPosition) {
                    holder.setImageResource(R.id.ivItemCancelReason, R.mipmap.common_icon_radio_select)
                } else {
                    holder.setImageResource(R.id.ivItemCancelReason, R.mipmap.common_icon_radio_unselect)
                }
                holder.setText(R.id.tvItemCancelReason, item.orderCancelReasonContent)
            }
        }
        mBinding.rcvCancelReason.adapter = adapter
        // For example, if row 2 was selected and row 0 is tapped, rows 2 and 0 are rebound so
        // convert redraws both radio icons.
        adapter?.setOnItemClickListener { _, _, i ->
            run {
                //首先将上次点击的刷新为未点击，再更新新点击Item
                val lastPosition = selectedReasonPosition
                selectedReasonPosition = i
                adapter?.notifyItemChanged(lastPosition)
                adapter?.notifyItemChanged(selectedReasonPosition)
                //点击Item后输入框失去焦点
                mBinding.etOtherReason.clearFocus()
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.apply {
            setContent("取消原因")
        }
    }

    override fun CarCancelReasonFragmentBinding.initView() {
        initAdapter()
        etOtherReason.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            //当EditText获取焦点时去除列表点的选中状态
            if (hasFocus) {
                run {
                    val lastPosition = selectedReasonPosition
                    selectedReasonPosition = -1
                    adapter?.notifyItemChanged(lastPosition)
                }
            }
        }
        tvCancelOrderSubmit.setOnClickListener {
            run {
                // When cancel info has not arrived yet, tapping submit does nothing.
                val orderCancelIno = mViewModel.mOrderCancelInfo.value
                if (orderCancelIno != null) {
                    // A selection of 1 submits cancelReasonList[1]'s content. A selection of -1
                    // submits the trimmed text, so whitespace alone counts as empty.
                    val reason = if (selectedReasonPosition == -1) {
                        etOtherReason.text.toString().trim()
                    } else {
                        orderCancelIno.cancelReasonList[selectedReasonPosition].orderCancelReasonContent
                    }
                    // The empty check runs before the emoji check, and only a reason that passes
                    // both is sent.
                    if (reason.isEmpty()) {
                        showToast("请选择取消原因")
                    } else if (reason.isIncludeEmoji()) {
                        showToast("请不要输入表情符号")
                    } else {
                        // An empty orderTotalCost is sent as "0.00".
                        mViewModel.cancelOrder(orderNo!!, reason, orderCancelIno.orderTotalCost.ifEmpty { "0.00" })
                    }
                }
            }
        }
    }

    override fun initObserve() {
        mViewModel.mOrderCancelInfo.observe(this) {
            // A null or empty list leaves the adapter's current rows unchanged.
            if (!it.cancelReasonList.isNullOrEmpty()) {
                adapter?.setNewInstance(it.cancelReasonList.toMutableList())
            }
        }
        mViewModel.cancelOrder.observe(this) {
            // A false result is ignored, so the screen stays open.
            if (it) {
                showToast("取消订单成功")
                AppViewModel.netCarOrderNo.value = null
                // The result is set before pop so the previous fragment receives RESULT_OK with no
                // data.
                setFragmentResult(Activity.RESULT_OK, null)
                pop()
            }
        }
    }

    override fun initRequestData() {
        orderNo?.let { mViewModel.cancelOrderPrepare(it) }
    }
}
