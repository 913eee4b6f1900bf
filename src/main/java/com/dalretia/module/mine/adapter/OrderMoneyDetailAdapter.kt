/*
 * Binds each OrderMoneyDetailBean into a name-and-amount row. The amount is the price string with
 * 元 appended, so a price of "12.5" shows as "12.5元".
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.OrderMoneyDetailBean

class OrderMoneyDetailAdapter :
    BaseQuickAdapter<OrderMoneyDetailBean, BaseViewHolder>(R.layout.mine_item_oder_money_detail) {

    override fun convert(
        holder: BaseViewHolder,
        item: OrderMoneyDetailBean
    ) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvMoney, item.price + "元")
    }
}
