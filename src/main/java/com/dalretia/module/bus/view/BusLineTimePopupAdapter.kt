/*
 * Binds each Station to one row of the popup's list. The row shows the station name, a selected or
 * unselected icon with a matching pair of markers, an extra label on the row whose name equals
 * stationName, and grey disabled styling when isCheck is false. Every visual state comes from the
 * Station flags, so a change made by the popup shows only after the adapter is notified.
 */
package com.dalretia.module.bus.view

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.bus.R
import com.dalretia.module.bus.data.response.Station

/**
 * 选择站点适配Adapter
 *
 * */
class BusLineTimePopupAdapter(dataList: MutableList<Station>, val stationName: String) :
    BaseQuickAdapter<Station, BaseViewHolder>(R.layout.line_time_popup_item, dataList) {

    override fun convert(holder: BaseViewHolder, item: Station) {
        holder.setText(R.id.tv_bus_name, item.stationName.toString())
        // A selected row shows iv_bus_down_get_of and hides iv_bus_down, and an unselected row
        // does the reverse, so exactly one of the two markers is visible.
        if (item.isSelected) {
            holder.setImageResource(R.id.iv_bus_select, R.mipmap.icon_bus_line_selected)
            holder.setGone(R.id.iv_bus_down, true)
            holder.setGone(R.id.iv_bus_down_get_of, false)
        } else {
            holder.setImageResource(R.id.iv_bus_select, R.mipmap.icon_bus_line_unselected)
            holder.setGone(R.id.iv_bus_down, false)
            holder.setGone(R.id.iv_bus_down_get_of, true)
        }

        // The label is shown on each row whose name equals the given station name, so duplicate
        // names each get one.
        if (item.stationName == stationName) {
            holder.setGone(R.id.tv_bus_name_recent, false)
        } else {
            holder.setGone(R.id.tv_bus_name_recent, true)
        }

        // Rows the popup left unchecked, meaning those before the matched station, are disabled
        // and greyed. Checked rows are re-enabled because recycled holders keep their earlier
        // state.
        if (!item.isCheck) {
            holder.itemView.isEnabled = false
            holder.setTextColor(
                R.id.tv_bus_name, ContextCompat.getColor(context, R.color.common_ff999999)
            )
        } else {
            holder.itemView.isEnabled = true
            holder.setTextColor(
                R.id.tv_bus_name, ContextCompat.getColor(context, R.color.common_ff222222)
            )
        }
    }
}
