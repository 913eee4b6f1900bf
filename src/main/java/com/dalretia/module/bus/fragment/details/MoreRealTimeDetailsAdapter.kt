/*
 * Binds each real-time vehicle entry to one list row, filling in the distance or status text, a
 * crowding label with an icon, and the plate number. convert picks the distance text from
 * distanceStand and hands it to setDistanceText, which fills the minute and stop views and colours
 * the stop text. It then picks the crowding label from crowding and hands it to setTextWithIcon,
 * which sets the text and places the matching icon on its left.
 */
package com.dalretia.module.bus.fragment.details

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.module.bus.R

class MoreRealTimeDetailsAdapter(
    dataList: MutableList<RealTimeLocationEntity>
) : BaseQuickAdapter<RealTimeLocationEntity, BaseViewHolder>(R.layout.real_time_deatils_item, dataList) {
    /**
     * Only the stop view gets the resolved colour; the minute view keeps the colour from its
     * layout.
     */
    private fun setDistanceText(
        holder: BaseViewHolder,
        distanceTime: String?,
        distanceStand: String?,
        @ColorRes color: Int
    ) {
        holder.setText(R.id.tvMinuteOne, distanceTime)
        holder.setText(R.id.tvStandOne, distanceStand).setTextColor(
            R.id.tvStandOne,
            ContextCompat.getColor(context, color)
        )
    }
    private fun setTextWithIcon(tv: TextView, crowDingName: String?, iv: Int) {
        tv.text = crowDingName
        ContextCompat.getDrawable(context, iv)?.let {
            // setCompoundDrawables draws a drawable only within its own bounds, so they are set to
            // the drawable's minimum size first; if the resource resolves to null, the text still
            // changes but the icon is left as it was.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            tv.setCompoundDrawables(it, null, null, null)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RealTimeLocationEntity) {
        // distanceStand：0 显示状态名 1 即将到站·距离 >1 距离当前站?站=?米/千米
        when {
            // A value of 0 leaves the minute view empty and shows the status name in orange.
            item.distanceStand == 0 -> {
                setDistanceText(holder, "", item.statusName, R.color.common_ffff883c)
            }
            item.distanceStand == 1 -> { //即将到站
                // A value of 1 means arriving soon and appends the formatted estimated mileage.
                setDistanceText(holder, "", "即将到站·${item.estimateMileage.toSimpleDistanceDisplayStyle()}", R.color.common_ffff883c)
            }
            item.distanceStand > 1 -> {
                // Below 1000 metres the raw metre count goes into the minute view, so 850 with 3
                // stops gives "850" and "米·3站"; from 1000 up, the formatted distance is shown
                // instead.
                if (item.estimateMileage < 1000){
                    setDistanceText(holder, item.estimateMileage.toString(), "米·${item.distanceStand}站", R.color.common_ff222222)
                }else{
                    setDistanceText(holder, item.estimateMileage.toSimpleDistanceDisplayStyle().toString(), "·${item.distanceStand}站", R.color.common_ff222222)

                }
            }
        }
        val view = holder.getView<TextView>(R.id.tvTimeCrowd)
        //拥挤度：0、1 空闲，2 正常，3 拥挤
        when (item.crowding) {
            // 0 and 1 both count as loose.
            1, 0 -> {
                setTextWithIcon(
                    view,
                    TypeConstants.CrowDingState.LOOSE.status,
                    R.mipmap.icon_loose
                )
            }
            2 -> {
                setTextWithIcon(
                    view,
                    TypeConstants.CrowDingState.NORMAL.status,
                    R.mipmap.icon_normal
                )
            }
            3 -> {
                setTextWithIcon(
                    view,
                    TypeConstants.CrowDingState.CROW.status,
                    R.mipmap.icon_crowded
                )
            }
        }
        holder.setText(R.id.busNo, item.plateNumber)
    }
}
