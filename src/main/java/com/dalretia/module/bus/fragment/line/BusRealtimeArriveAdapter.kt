/*
 * Binds real-time vehicle entries into bus_line_time_item rows. For each row, convert picks the
 * distance text and its color from distanceStand and estimateMileage, and picks a crowding label
 * and icon from crowding. It then sets the plate number and hides the divider on the last row.
 * bindDistanceText and setCrowdingIcon are the helpers it uses to write those views.
 */
package com.dalretia.module.bus.fragment.line

import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.module.bus.R

class BusRealtimeArriveAdapter(
    dataList: MutableList<RealTimeLocationEntity>,
) : BaseQuickAdapter<RealTimeLocationEntity, BaseViewHolder>(
    R.layout.bus_line_time_item, dataList
) {

    /**
     * Writes the time into tv_minute_one and the stand text into tv_stand_one, resolving the
     * colour resource against the adapter context.
     */
    fun bindDistanceText(
        helper: BaseViewHolder,
        distanceTime: String,
        distanceStand: String,
        @ColorRes color: Int
    ) {
        helper.setText(R.id.tv_minute_one, distanceTime)
        val ids = R.id.tv_stand_one
        helper.setText(ids, distanceStand)
            .setTextColor(ids, ContextCompat.getColor(context, color))
    }

    /**
     * setBounds is needed because setCompoundDrawables draws with the drawable's own bounds; if
     * the lookup returns null, only the label changes.
     */
    fun setCrowdingIcon(tv: TextView, crowDingName: String, iv: Int) {
        tv.text = crowDingName
        val img = ContextCompat.getDrawable(context, iv)
        if (img != null) {
            img.setBounds(0, 0, img.minimumWidth, img.minimumHeight)
            tv.setCompoundDrawables(img, null, null, null)
        }
    }

    public override fun convert(helper: BaseViewHolder, item: RealTimeLocationEntity) {
        when {
            // distanceStand 0 shows only statusName; 1 shows the arriving text plus formatted
            // mileage, both orange; negative values match no branch and leave both views as bound
            // before.
            item.distanceStand == 0 -> {
                bindDistanceText(helper, "", item.statusName, R.color.common_ffff883c)
            }
            item.distanceStand == 1 -> {
                val distance = "即将到站·${item.estimateMileage.toSimpleDistanceDisplayStyle()}"
                bindDistanceText(helper, "", distance, R.color.common_ffff883c)
            }
            item.distanceStand > 1 -> {
                // Example: 650 m and 3 stands gives "650" in the minute view and "米·3站" beside it;
                // from 1000 m the number comes from toSimpleDistanceDisplayStyle.
                if (item.estimateMileage < 1000) {
                    bindDistanceText(
                        helper,
                        "${item.estimateMileage}",
                        "米·${item.distanceStand}站",
                        R.color.common_ff222222
                    )
                } else {
                    bindDistanceText(
                        helper,
                        "${item.estimateMileage.toSimpleDistanceDisplayStyle()}",
                        "·${item.distanceStand}站",
                        R.color.common_ff222222
                    )
                }
            }
        }
        val tvTimeCrowd = helper.getView<TextView>(R.id.tv_time_crowd)
        // Crowding 0 and 1 share the loose state; values outside 0 to 3 leave the label and icon
        // untouched.
        when (item.crowding) {
            0, 1 -> {
                setCrowdingIcon(tvTimeCrowd, TypeConstants.CrowDingState.LOOSE.status, R.mipmap.icon_loose)
            }
            2 -> {
                setCrowdingIcon(tvTimeCrowd, TypeConstants.CrowDingState.NORMAL.status, R.mipmap.icon_normal)
            }
            3 -> {
                setCrowdingIcon(tvTimeCrowd, TypeConstants.CrowDingState.CROW.status, R.mipmap.icon_crowded)
            }
        }
        helper.setText(R.id.busNo, item.plateNumber)
        // Only the row at the last data position hides its divider line.
        helper.getView<View>(R.id.tv_line).visibility =
            if (data.size - 1 == helper.layoutPosition) View.GONE else View.VISIBLE
    }

}
