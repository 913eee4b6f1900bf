/*
 * Binds OrderMoneyDetailBean rows into the same layout OrderMoneyDetailAdapter uses. The price
 * string is written as it is, with no 元 suffix appended.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.OrderMoneyDetailBean

class TripDetailsDetailAdapter :
    BaseQuickAdapter<OrderMoneyDetailBean, BaseViewHolder>(R.layout.mine_item_oder_money_detail) {

    override fun convert(holder: BaseViewHolder, item: OrderMoneyDetailBean) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvMoney, item.price)
    }


}
