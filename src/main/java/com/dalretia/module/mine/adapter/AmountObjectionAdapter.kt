/*
 * Binds each objection reason to a row showing its name and a checkbox whose image follows the
 * item's select flag.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.AmountObjectionReasonBean
import com.dalretia.module.mine.R

class AmountObjectionAdapter : BaseQuickAdapter<AmountObjectionReasonBean,BaseViewHolder> (R.layout.item_amount_objection) {
    override fun convert(holder: BaseViewHolder, item: AmountObjectionReasonBean) {
        holder.setText(R.id.tvLock,item.name)
        // The background is set in both branches, so a recycled row never keeps the previous
        // item's checked state.
        if (item.select){
            holder.setBackgroundResource(R.id.photo,R.mipmap.common_checkbox_select)
        }else{
            holder.setBackgroundResource(R.id.photo,R.mipmap.common_checkbox_unselect)
        }
    }
}
