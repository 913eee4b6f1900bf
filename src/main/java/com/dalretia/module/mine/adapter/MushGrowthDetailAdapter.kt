/*
 * Binds month groups of growth records: each row shows a year-month title built from completeTime
 * and a column of inflated record views, one per entry in records. Each record view shows a name,
 * a date-only time and a signed, colored score.
 */
package com.dalretia.module.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MushEmissionTimeItem

class MushGrowthDetailAdapter :
    BaseQuickAdapter<MushEmissionTimeItem, BaseViewHolder>(R.layout.mine_mush_growth_item) {
    val mCarbonEmissionRecordSubAdapter = MushEmissionRecordSubAdapter()
    override fun convert(holder: BaseViewHolder, item: MushEmissionTimeItem) {
        val recordRows = holder.getView<LinearLayout>(R.id.ll_hori_scroll)
        // Holders are recycled, so the previous record views are removed before this item's are
        // added; otherwise rows would accumulate.
        recordRows.removeAllViews()
        val timeDay = item.completeTime.split("-")
        // The first two dash-separated parts of completeTime become the title as first part, 年,
        // second part, 月; a value with fewer than two parts leaves the title empty.
        if (timeDay.size >= 2) {
            holder.setText(
                R.id.tv_time, timeDay[0] + "年" + "${
                    timeDay[1]
                }" + "月"
            )
        } else {
            holder.setText(
                R.id.tv_time, ""
            )
        }
        for (index in 0..item.records.lastIndex) {
            val details = item.records[index]
            // A fresh view is inflated for each record on every bind, with no parent, and appended
            // below the earlier ones.
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.item_mine_growth, null)
            // Falls back to scoreDesc when behaviorName is null or empty.
            if (details.behaviorName.isNullOrEmpty()) {
                view.findViewById<TextView>(R.id.tv_name).text =
                    details.scoreDesc
            } else {
                view.findViewById<TextView>(R.id.tv_name).text =
                    details.behaviorName
            }

            // completeTime is read as yyyy-MM-dd HH:mm:ss and shown with only its date part.
            view.findViewById<TextView>(R.id.tv_time).text =
                DateUtils.formatToFormat(
                    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
                    details.completeTime
                )
            val tvScore = view.findViewById<TextView>(R.id.tv_score)
            // Zero and positive scores get a plus sign and green, so 0 shows as +0 and 5 as +5;
            // negative scores keep their own minus sign and show red, as in -5.
            if (details.score >= 0) {
                tvScore.text = "+" + details.score
                tvScore.setTextColor(
                    ContextCompat.getColor(
                        tvScore.context,
                        R.color.common_FF18B64D
                    )
                )
            } else {
                tvScore.text = "" + details.score
                tvScore.setTextColor(
                    R.color.common_F60000.getColorExt()
                )
            }
            recordRows.addView(view)
        }
    }
}
