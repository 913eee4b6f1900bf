/*
 * Shows an order for physical cards that is still awaiting payment. The fragment borrows the
 * parent fragment's OrderDetailViewModel and, once its views exist, observes mEntityCardOrder.
 * Each non-null order is written into the binding by EntityCardBinder, which also looks up the
 * card image in mEntityCardAllType. The buttons send the order number onward: to the cashier
 * screen, to the view model's cancelOrderPay, or to the clipboard. Back presses are passed to the
 * parent fragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.entityCard

import ads.ktx.toString
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import coil.load
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.EntityCardOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.databinding.MineOrderDetailsEntityCardConfirmPayFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * 实体卡待付款
 */
class EntityCardConfirmPayFragment :
    BaseFragment<MineOrderDetailsEntityCardConfirmPayFragmentBinding, OrderDetailViewModel>() {

    /**
     * Both the view model store and the factory come from requireParentFragment(), which throws if
     * this fragment has no parent fragment. So mViewModel must not be read before this fragment is
     * attached under one. This fragment's own factory is used only when the parent does not supply
     * a default factory.
     */
    private val parentViewModels by createViewModelLazy(
        OrderDetailViewModel::class,
        { ParentOwnerProvider()().viewModelStore },
        factoryProducer = {
            val owner = ParentOwnerProvider()()
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        })

    // The view model is shared with the parent fragment.
    private inner class ParentOwnerProvider : () -> ViewModelStoreOwner {
        override fun invoke(): ViewModelStoreOwner {
            return requireParentFragment()
        }
    }

    override val mViewModel: OrderDetailViewModel
        get() = parentViewModels

    /**
     * Both hooks are empty; all data work happens in the observer registered in initView.
     */
    override fun initObserve() {}
    override fun initRequestData() {}
    override fun MineOrderDetailsEntityCardConfirmPayFragmentBinding.initView() {
        // Each emission runs the binder again, so views and click listeners always reflect the
        // latest order.
        mViewModel.mEntityCardOrder.observe(this@EntityCardConfirmPayFragment, EntityCardBinder(this))
    }

    override fun onBackPressedSupport(): Boolean {
        // The cast fails with ClassCastException if the parent is not a SupportFragment.
        return (requireParentFragment() as SupportFragment).onBackPressedSupport()
    }

    private inner class EntityCardBinder(
        private val binding: MineOrderDetailsEntityCardConfirmPayFragmentBinding
    ) : (EntityCardOrderEntity?) -> Unit {
        override fun invoke(data: EntityCardOrderEntity?) {
            // A null order leaves the views as they were.
            data ?: return
            binding.run {
                ivCardImg.run {
                    // If the type list has not loaded or no type matches, url is null and load
                    // receives an empty string.
                    val url = mViewModel.mEntityCardAllType.value
                        ?.firstOrNull { it.type == data.physicalCardType }
                        ?.imageLink
                    load(url.orEmpty())
                }
                tvCostSum.text = data.payAmount.toString().toString(2).plus("元")
                tvDepositFee.text = data.depositFee.toString().toString(2).plus("元")
                // The detail row shows only when the deposit is above zero, for example "费用明细：3张*"
                // followed by the formatted deposit and "元".
                tvDepositFeeDetail.isVisible = data.depositFee > 0.0f
                tvDepositFeeDetail.text = "费用明细：${data.cardCount}张*${data.depositFee.toString().toString(2)}元"
                tvCardCount.text = "${data.cardCount}张"
                tvRechargeAmount.text = data.rechargeAmount.toString().toString(2).plus("元")
                tvRechargeAmountDetail.isVisible = data.rechargeAmount > 0.0f
                tvRechargeAmountDetail.text = "费用明细：${data.cardCount}张*${data.rechargeAmount.toString().toString(2)}元"

                layoutConsigneeName.isVisible = data.consigneeName.isNullOrEmpty().not()
                tvConsigneeName.text = data.consigneeName.orEmpty()
                layoutConsigneePhone.isVisible = data.consigneePhone.isNullOrEmpty().not()
                tvConsigneePhone.text = data.consigneePhone.orEmpty()
                layoutReceivingMethod.isVisible = data.receivingMethod.isNullOrEmpty().not()
                tvReceivingMethod.text = data.receivingMethod.orEmpty()

                layoutShippingAddress.isVisible = data.shippingAddress.isNullOrEmpty().not()
                tvShippingAddress.text = data.shippingAddress.orEmpty()

                // This layout shows only when no shipping address exists, so exactly one of the
                // two address layouts is visible.
                layoutGetAddress.isVisible = data.shippingAddress.isNullOrEmpty()

                // The cashier is hosted by the parent fragment and gets the unformatted payAmount
                // string, not the two-argument toString form used for display.
                btnPay.setOnClickListener {
                    AppNavigation.Cashier.navigation(
                        requireParentFragment() as BaseFragment<*, *>,
                        data.orderNo,
                        data.payAmount.toString(),
                        TypeConstants.BusinessType.ENTITY_CARD
                    )
                }
                btnCancel.setOnClickListener {
                    mViewModel.cancelOrderPay(data.orderNo)
                }
                tvOrderNo.text = "订单号：${data.orderNo}"
                btnCopy.setOnClickListener {
                    copyText(requireContext(), data.orderNo)
                }
            }
        }
    }

}
