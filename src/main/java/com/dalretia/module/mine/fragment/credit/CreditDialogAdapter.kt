/*
 * Binds each credit level to a row showing its min score, max score and name, and highlights the
 * row whose name equals creditName.
 */
package com.dalretia.module.mine.fragment.credit

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.module.mine.R

class CreditDialogAdapter :
    BaseQuickAdapter<CreditLevelBean, BaseViewHolder>(R.layout.mine_item_dialog_credit
    ) {

    var creditName:String = "一般"

    fun setName(name:String){
        creditName = name
    }

    override fun convert(holder: BaseViewHolder, item: CreditLevelBean) {
        holder.setText(R.id.tv1,item.minScore)
        holder.setText(R.id.tv2,item.maxScore)
        holder.setText(R.id.tv3,item.name)

        // setGone(id, false) shows the view, so the max score appears only on the last row, e.g.
        // position 3 of four levels.
        if(holder.position == data.size - 1){
            holder.setGone(R.id.tv2,false)
        }else{
            holder.setGone(R.id.tv2,true)
        }

        if(item.name == creditName){
            holder.setGone(R.id.rl3,false)
            holder.setText(R.id.rlTvName,item.name)
        }else{
            holder.setGone(R.id.rl3,true)
        }
    }
}
