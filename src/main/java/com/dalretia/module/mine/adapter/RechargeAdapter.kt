/*
 * Shows recharge amounts as tiles, with the single chosen index held in selectPosition. A caller
 * passes a position to setSelect, which rebinds every row. convert then compares each row's
 * layoutPosition with that index to choose the blue selected palette or the grey default palette.
 * The palette covers the RConstraintLayout background and border and the three text colours.
 */
package com.dalretia.module.mine.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.AmountConfigEntity
import com.dalretia.module.mine.R
import com.ruffian.library.widget.RConstraintLayout

class RechargeAdapter :
    BaseQuickAdapter<AmountConfigEntity, BaseViewHolder>(R.layout.mine_item_recharge_numb) {

    /**
     * -1 matches no adapter position, so no tile is highlighted until setSelect is called.
     */
    var selectPosition = -1

    fun setSelect(index: Int) {
        selectPosition = index
        // A full refresh is needed because both the newly chosen row and the previously chosen row
        // must be rebound to swap palettes.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseViewHolder,
        item: AmountConfigEntity
    ) {
        holder.setText(R.id.tvNumb, item.money)
        // Entries with a null or empty id show no bonus line. Others show giveMoney as a gift in
        // yuan, e.g. giveMoney "5" gives "赠送:5元".
        if (item.id.isNullOrEmpty()) {
            holder.setText(R.id.tvPrice, "")
        } else {
            holder.setText(R.id.tvPrice, "赠送:${item.giveMoney}元")
        }
        val rcl = holder.getView<RConstraintLayout>(R.id.rcl)
        val tvNumb = holder.getView<TextView>(R.id.tvNumb)
        val tvUnit = holder.getView<TextView>(R.id.tvUnit)
        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        // Both branches set every styled property, so a recycled holder never keeps the colours of
        // the row it showed before.
        if (holder.layoutPosition == selectPosition) {
            rcl.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.common_F4F8FF))
            rcl.helper.setBorderColorNormal(ContextCompat.getColor(context, R.color.common_3272F5))
            tvNumb.setTextColor(ContextCompat.getColor(context, R.color.common_3272F5))
            tvUnit.setTextColor(ContextCompat.getColor(context, R.color.common_3272F5))
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.common_97B0E1))
        } else {
            rcl.helper.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.common_FFFFFF))
                .setBorderColorNormal(ContextCompat.getColor(context, R.color.common_B3B3B3))
            tvNumb.setTextColor(ContextCompat.getColor(context, R.color.common_333333))
            tvUnit.setTextColor(ContextCompat.getColor(context, R.color.common_333333))
            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.common_909090))
        }

    }
}
