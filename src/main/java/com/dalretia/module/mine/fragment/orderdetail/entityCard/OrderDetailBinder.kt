/*
 * Writes an entity-card order into the finish screen's views each time the shared order LiveData
 * emits. Amounts are formatted with toString(2) and given a unit. The card type name comes from
 * the view model's type list. Optional consignee and delivery rows collapse when their value is
 * missing. Copy buttons copy the current order number and express number.
 */
package com.dalretia.module.mine.fragment.orderdetail.entityCard

import ads.ktx.toString

import android.view.View

import androidx.lifecycle.Observer

import com.dalretia.maas.common.entity.EntityCardOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineOrderDetailsEntityCardFinishFragmentBinding

class OrderDetailBinder(
    private val binding: MineOrderDetailsEntityCardFinishFragmentBinding,
    private val fragment: EntityCardFinishFragment,
) : Observer<EntityCardOrderEntity?> {
    override fun onChanged(order: EntityCardOrderEntity?) {
        // A null emission leaves every view as it was.
        order ?: return
        with(binding) {
            tvPayAmount.text = "${order.payAmount}".toString(2)
            // 支付时间
            tvOrderTime.text = "支付时间：${order.payTime ?: ""}"
            // If the type list is not loaded yet or has no matching type, the name is blank. This
            // binder only reruns when the order emits, not when the list changes.
            val allType =
                fragment.mViewModel.mEntityCardAllType.value?.find { it.type == order.physicalCardType }
            tvCardTypeName.text = allType?.name ?: ""
            // 押金
            with(tvDepositFee) {
                text = "${order.depositFee}".toString(2) + "元"
            }
            tvDepositFeeDetail.apply {
                // The breakdown row appears only for a positive deposit. For example, cardCount 2
                // gives "费用明细：2张*" followed by the formatted deposit and "元".
                visibility = if (order.depositFee > 0) View.VISIBLE else View.GONE
                text = "费用明细：${order.cardCount}张*" + "${order.depositFee}".toString(2) + "元"
            }
            // 卡片数量
            tvCardCount.text = "${order.cardCount}张"
            // 充值金额
            with(tvRechargeAmount) {
                text = "${order.rechargeAmount}".toString(2) + "元"
            }
            tvRechargeAmountDetail.apply {
                // Same rule as the deposit breakdown: it is hidden unless rechargeAmount is above
                // zero.
                visibility = if (order.rechargeAmount > 0) View.VISIBLE else View.GONE
                text =
                    "费用明细：${order.cardCount}张*" + "${order.rechargeAmount}".toString(2) + "元"
            }
            // Each optional row is hidden when its value is null or empty, and a null value shows
            // as an empty string.
            layoutConsigneeName.visibility =
                if (order.consigneeName.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvConsigneeName.text = order.consigneeName ?: ""
            layoutConsigneePhone.visibility =
                if (order.consigneePhone.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvConsigneePhone.text = order.consigneePhone ?: ""
            layoutReceivingMethod.visibility =
                if (order.receivingMethod.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvReceivingMethod.text = order.receivingMethod ?: ""
            layoutShippingAddress.visibility =
                if (order.shippingAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvShippingAddress.text = order.shippingAddress ?: ""
            layoutExpressNumber.visibility =
                if (order.shippingAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvExpressNumber.text =
                order.expressNumber?.let {
                    // An empty express number hides the copy button and shows a placeholder. A
                    // non-empty one does not make the button visible again, so its visibility
                    // stays as before.
                    if (it.isEmpty()) {
                        btnCopyExpressNumber.visibility = View.GONE
                        "暂无"
                    } else {
                        it
                    }
                }
            // This row is the reverse of the shipping address row: it shows only when there is no
            // shipping address.
            layoutGetAddress.visibility =
                if (order.shippingAddress.isNullOrEmpty()) View.VISIBLE else View.GONE

            tvOrderNo.text = "订单号：${order.orderNo}"
            // The listeners are replaced on each emission, so they always act on the latest order.
            btnCopy.setOnClickListener {
                copyText(fragment.requireContext(), order.orderNo)
            }
            btnCopyExpressNumber.setOnClickListener {
                // A null express number copies an empty string.
                copyText(fragment.requireContext(), order.expressNumber ?: "")
            }
        }
    }
}
