/*
 * Binds the cashier desk's payment options, one row per CashierPayTypeBean, with a single-choice
 * check mark. selectedPosition is the shared state: convert reads it to pick the selected or
 * unselected icon, setImageSelect changes it and rebinds every row, and rechargePosition reads or
 * writes it. It starts at 0, so the first row shows as checked until another is chosen.
 */
package com.dalretia.module.pay.fragment.adapter

import ads.ktx.toString
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.CashierDeskPayType
import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.module.pay.R

class PayWayAdapter :
    BaseQuickAdapter<CashierPayTypeBean, BaseViewHolder>(R.layout.pay_item_way) {

    private var selectedPosition: Int = 0

    /**
     * Setting this does not call notifyDataSetChanged, so the check marks move only on the next
     * rebind; setImageSelect rebinds at once.
     */
    var rechargePosition: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
        }

    fun setImageSelect(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CashierPayTypeBean) {
        // A type matching none of these branches leaves tv_payName holding whatever text the row
        // view already had.
        when (item.type) {
            CashierDeskPayType.BALANCE.type -> holder.setText(R.id.tv_payName, CashierDeskPayType.BALANCE.label)
            CashierDeskPayType.WECHAT.type -> holder.setText(R.id.tv_payName, CashierDeskPayType.WECHAT.label)
            CashierDeskPayType.ALIPAY.type -> holder.setText(R.id.tv_payName, CashierDeskPayType.ALIPAY.label)
            CashierDeskPayType.BACKCARD.type -> holder.setText(R.id.tv_payName, CashierDeskPayType.BACKCARD.label)
            CashierDeskPayType.DCEP.type -> holder.setText(R.id.tv_payName, CashierDeskPayType.DCEP.label)
        }
        val isSelect = selectedPosition == holder.adapterPosition
        if (isSelect == true) {
            holder.setImageResource(R.id.iv_payCheck, R.mipmap.mine_icon_pay_select)
        } else if (isSelect == false) {
            holder.setImageResource(R.id.iv_payCheck, R.mipmap.mine_icon_pay_unselect)
        }
        // Only the balance row shows ll_ye with the user's balance; every other row hides it and
        // clears the text, so a reused view never shows an old balance.
        if (item.type==CashierDeskPayType.BALANCE.type) {
            holder.setVisible(R.id.ll_ye, true)
            holder.setText(R.id.tv_balance,"¥"+item.enUserBalance.toString(2))
        } else {
            holder.setVisible(R.id.ll_ye, false)
            holder.setText(R.id.tv_balance, "")
        }

        // The icon is loaded asynchronously through Coil's shared loader straight into the logo
        // view, with a crossfade.
        val logoView = holder.getView<ImageView>(R.id.iv_paylogo)
        val imageLoader: ImageLoader = Coil.imageLoader(logoView.context)
        val request = ImageRequest.Builder(logoView.context)
            .data(item.icon)
            .target(logoView)
            .crossfade(true)
            .build()
        imageLoader.enqueue(request)

        // The view with id "view" shows only on the last row: with 3 items, only position 2 shows
        // it.
        if(holder.adapterPosition == data.size -1){
            holder.setVisible(R.id.view, true)
        } else {
            holder.setVisible(R.id.view, false)
        }
    }

}
