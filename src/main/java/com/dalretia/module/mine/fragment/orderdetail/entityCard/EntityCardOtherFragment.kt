/*
 * Shows the details of a physical card order whose time label reads as a cancellation time, using
 * data that the parent fragment's view model already holds. initView observes the order LiveData
 * and, on each non-null emission, fills every text field, shows or hides the optional rows and
 * rebinds the delete and copy buttons to that order's number. The card type name is looked up in
 * the card type list when the order arrives, so it stays blank if that list has not loaded yet.
 * Back presses are passed to the parent.
 */
package com.dalretia.module.mine.fragment.orderdetail.entityCard

import android.view.View
import androidx.fragment.app.viewModels
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.module.mine.databinding.MineOrderDetailsEntityCardOtherFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import me.yokeyword.fragmentation.SupportFragment

class EntityCardOtherFragment :
    BaseFragment<MineOrderDetailsEntityCardOtherFragmentBinding, OrderDetailViewModel>() {
    // Shares the order detail view model owned by the parent fragment
    override val mViewModel: OrderDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun MineOrderDetailsEntityCardOtherFragmentBinding.initView() {
        // Null emissions are skipped, so the previous values stay on screen.
        mViewModel.mEntityCardOrder.observe(this@EntityCardOtherFragment) {
            it?.apply {
                tvPayStatus.text =
                    StateConstants.OrderState.getOrderStatusName(orderStatus)
                tvOrderTime.text = "取消时间：${updateTime ?: ""}"
                val cardTypeList = mViewModel.mEntityCardAllType.value
                tvCardTypeName.text =
                    cardTypeList?.find { item -> item.type == physicalCardType }?.name ?: ""
                tvDepositFee.text =
                    ads.ktx.toString(depositFee.toString(), 2).plus("元")
                // Each fee detail row appears only when its amount is positive, and it reads as
                // cardCount cards times the formatted per-card amount.
                tvDepositFeeDetail.visibility =
                    if (depositFee > 0) View.VISIBLE else View.GONE
                tvDepositFeeDetail.text =
                    "费用明细：${cardCount}张*${ads.ktx.toString(depositFee.toString(), 2)}元"
                tvCardCount.text = "${cardCount.toString()}张"
                tvRechargeAmount.text =
                    ads.ktx.toString(rechargeAmount.toString(), 2).plus("元")
                tvRechargeAmountDetail.visibility =
                    if (rechargeAmount > 0) View.VISIBLE else View.GONE
                tvRechargeAmountDetail.text =
                    "费用明细：${cardCount}张*${ads.ktx.toString(rechargeAmount.toString(), 2)}元"
                layoutConsigneeName.visibility =
                    if (consigneeName.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvConsigneeName.text = consigneeName ?: ""
                layoutConsigneePhone.visibility =
                    if (consigneePhone.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvConsigneePhone.text = consigneePhone ?: ""
                layoutReceivingMethod.visibility =
                    if (receivingMethod.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvReceivingMethod.text = receivingMethod ?: ""
                layoutShippingAddress.visibility =
                    if (shippingAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvShippingAddress.text = shippingAddress ?: ""
                // The pickup address row is the inverse of the shipping address row, so exactly
                // one of the two is visible.
                layoutGetAddress.visibility =
                    if (shippingAddress.isNullOrEmpty()) View.VISIBLE else View.GONE
                // The listeners are replaced on each emission, so they act on the latest order
                // number.
                btnDelete.setOnClickListener { mViewModel.deleteOrder(orderNo) }
                tvOrderNo.text = "订单号：$orderNo"
                btnCopy.setOnClickListener { copyText(requireContext(), orderNo) }
            }
        }
    }

    override fun initObserve() {

    }

    /**
     * No request is made here, because the order arrives through the shared view model.
     */
    override fun initRequestData() {
    }

    override fun onBackPressedSupport(): Boolean {
        // The parent must be a SupportFragment, or this cast throws ClassCastException.
        return (requireParentFragment() as SupportFragment).onBackPressedSupport()
    }
}
