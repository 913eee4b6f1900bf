/*
 * Shows EvaluationTag names as chips. Type 1 selects item_mine_evaluation, and every other value
 * selects item_mine_popup_evaluation; both layouts are read through the RTextView
 * item_mine_popup_evaluation_name. Selection is read from item.isSelected on each bind, so a
 * change shows only after the row is rebound.
 */
package com.dalretia.module.mine.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.EvaluationTag
import com.ruffian.library.widget.RTextView

class EvaluationAdapter (dataList:MutableList<EvaluationTag>,type: Int = 0) :
    BaseQuickAdapter<EvaluationTag, BaseViewHolder> (if (type ==  1)R.layout.item_mine_evaluation else R.layout.item_mine_popup_evaluation, dataList) {

    override fun convert(
        holder: BaseViewHolder,
        item: EvaluationTag
    ) {
        holder.setText(R.id.item_mine_popup_evaluation_name, item.name)
        // Each branch sets both the border and the text colour, so a recycled chip never keeps the
        // other state's look. Unselected uses common_909090, and selected uses common_3272F5.
        if (!item.isSelected) {
            val rTextView = holder.getView<RTextView>(R.id.item_mine_popup_evaluation_name)
            rTextView.helper.borderColorNormal =
                ContextCompat.getColor(rTextView.context, R.color.common_909090)
            rTextView.setTextColor(
                ContextCompat.getColor(
                    rTextView.context,
                    R.color.common_909090
                )
            )
        } else {
            val rTextView = holder.getView<RTextView>(R.id.item_mine_popup_evaluation_name)
            rTextView.helper.borderColorNormal =
                ContextCompat.getColor(rTextView.context, R.color.common_3272F5)
            rTextView.setTextColor(
                ContextCompat.getColor(
                    rTextView.context,
                    R.color.common_3272F5
                )
            )
        }
    }
}
