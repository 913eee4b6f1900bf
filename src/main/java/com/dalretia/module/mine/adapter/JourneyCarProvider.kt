/*
 * Binds one car-hailing journey row: convert fills the journey_car layout with stations,
 * departure, distance, traffic lights, an arrival estimate and a price range, then the reminder
 * offset and channel. The arrival estimate is the departure shifted by probablyMinute, as in the
 * bicycle row. Here it is chosen inside a single setText call. The highlight comes only from
 * item.select.
 */
package com.dalretia.module.mine.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.module.mine.R
import java.util.Date

class JourneyCarProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<TransitRouteLine>() {
    /**
     * Index order matters: convert reads positions 0 to 4 and 6 to 8 for the minute keys 0 through
     * 4320.
     */
    private val remindOptions = mutableListOf(
        "准时",
        "5分钟前",
        "15分钟前",
        "30分钟前",
        "1个小时前",
        "2个小时前",
        "1天前",
        "2天前",
        "3天前"
    )

    override fun convert(helper: BaseViewHolder, item: TransitRouteLine) {
        //设置选中背景
        var rlAll = helper.getView<LinearLayout>(R.id.rlAll)
        // Both branches assign a background, so recycled rows never carry a stale highlight.
        if (item.select) {
            rlAll.background = context.resources.getDrawable(R.drawable.shape_btn_327325_8_oval_bg)
        } else
            rlAll.background = context.resources.getDrawable(R.drawable.shape_btn_e5e5e5_8_oval_bg)
        helper.setText(R.id.tvStart, item.onStation)
        helper.setText(R.id.tvEndLocation, item.onDestination)
        helper.setText(R.id.tvTime, item.travelTime)
        helper.setText(R.id.tvProcess, "全程${item.distance.toSimpleDistanceDisplayStyle()}")
        // With a null trafficLightNumber, only 个红绿灯 is shown.
        helper.setText(R.id.tvTrafficLight, "${item.trafficLightNumber ?: ""}个红绿灯")
        // Arrival label is the departure (travelTime, or now if unset) shifted by probablyMinute
        // through DateUtils.getMinute and shown as HH:mm; with no estimate it shows the departure.
        val setOff = DateUtils.getStringDateToDate(item.travelTime, "yyyy-MM-dd HH:mm:ss") ?: Date()
        // For example, a departure of 08:30 with probablyMinute 45 gives 约09:15到; a null
        // probablyMinute shows the departure itself, such as 约08:30到.
        helper.setText(
            R.id.tvTime1,
            if (item.probablyMinute != null) {
                "约${
                    DateUtils.getDateFormatString(
                        DateUtils.getMinute(
                            setOff,
                            item.probablyMinute.toInt()
                        ).time, "HH:mm"
                    )
                }到"
            } else
                "约${DateUtils.getDateFormatString(setOff.time, "HH:mm")}到"
        )
        // The price range is shown as price-maxPrice, padded with a space on each side.
        helper.setText(R.id.tvPrice, " ${item.price}-${item.maxPrice} ")
        val remindType = item.remindType
        // Null or empty shows 1小时前; keys outside the list below change nothing.
        if (remindType.isNullOrEmpty())
            helper.setText(R.id.tvTimeEdit, "1小时前")
        else when (item.remindType) {
            "0" -> helper.setText(R.id.tvTimeEdit, remindOptions[0])
            "5" -> helper.setText(R.id.tvTimeEdit, remindOptions[1])
            "15" -> helper.setText(R.id.tvTimeEdit, remindOptions[2])
            "30" -> helper.setText(R.id.tvTimeEdit, remindOptions[3])
            "60" -> helper.setText(R.id.tvTimeEdit, remindOptions[4])
            "1440" -> helper.setText(R.id.tvTimeEdit, remindOptions[6])
            "2880" -> helper.setText(R.id.tvTimeEdit, remindOptions[7])
            "4320" -> helper.setText(R.id.tvTimeEdit, remindOptions[8])
        }
        // Only modes 1, 2 and 3 set a label; other values keep the previous text.
        when (item.remindMode) {
            1 -> helper.setText(R.id.tvTypeEdit, "通知提醒")
            2 -> helper.setText(R.id.tvTypeEdit, "响铃提醒")
            3 -> helper.setText(R.id.tvTypeEdit, "短信提醒")
        }
    }

    /**
     * The same list instance is returned, keeping picker indices aligned with convert.
     */
    fun getDates(): List<String> = remindOptions
}
