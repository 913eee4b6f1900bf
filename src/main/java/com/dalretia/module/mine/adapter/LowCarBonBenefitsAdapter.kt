/*
 * Lists redeemable commodities, each with a photo, name and emission reduction, and turns its
 * exchange button on or off. The button depends on the total set through setMax. Each row reads
 * max when it is bound, so rows bound later use the new value.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.module.mine.R
import com.ruffian.library.widget.RTextView

class LowCarBonBenefitsAdapter :
    BaseQuickAdapter<MallEntities.Commodity, BaseViewHolder>(R.layout.item_low_carbon_benefits) {
    init {
        addChildClickViewIds(R.id.tvExchange)
    }

    /**
     * 碳积分总分
     */
    private var max = ""

    fun setMax(s: String) {
        max = s
    }

    override fun convert(holder: BaseViewHolder, item: MallEntities.Commodity) {
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        ivPhoto.load(item.images)
        val tvExchange = holder.getView<RTextView>(R.id.tvExchange)
        holder.setText(R.id.tvName, item.name)
        // A null carbonScore is shown as 0kg.
        if (item.carbonScore == null)
            holder.setText(R.id.tvRemove, "减排量：${0}kg")
        else
            holder.setText(R.id.tvRemove, "减排量：${item.carbonScore}kg")
        // An empty max counts as 0.0, which disables every item that has a carbonScore.
        val score = if (max != "") max.toDouble() else 0.0
        if (item.carbonScore != null) {
            // Exchange needs the total to be strictly greater than the cost: max "100" against
            // carbonScore 100 disables the button. Returning early skips the enabling below.
            if (!(score > item.carbonScore!!)) {
                holder.setEnabled(R.id.tvExchange, false)
                tvExchange.isSelected = false
                return
            }
        }
        // A null carbonScore reaches this point and stays enabled.
        holder.setEnabled(R.id.tvExchange, true)
        tvExchange.isSelected = true
    }
}
