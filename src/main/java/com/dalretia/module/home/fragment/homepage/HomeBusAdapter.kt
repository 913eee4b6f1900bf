/*
 * Binds Route objects to home_item_bus rows, showing the line name, both direction end stations
 * and one time text per direction. convert runs for each row and hands off to bindBusTimes.
 * bindBusTimes prefers the first real-time distance entry for a direction, and falls back to first
 * and last operating times when that list is null or empty. Taps on rlUp and rlDown are registered
 * as child clicks, so a listener set on the adapter can handle them.
 */
package com.dalretia.module.home.fragment.homepage

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.Route
import com.dalretia.maas.common.ktx.setRealTimeInformation
import com.dalretia.maas.common.ktx.setRealTimeOperationStatus
import com.dalretia.module.home.R

class HomeBusAdapter(dataList: MutableList<Route>) :
    BaseQuickAdapter<Route, BaseViewHolder>(R.layout.home_item_bus, dataList) {
    init {
        // Without these registrations, taps on the up and down areas are not routed to the
        // adapter's child click listener.
        addChildClickViewIds(R.id.rlUp)
        addChildClickViewIds(R.id.rlDown)
    }

    /**
     * 设置公交车
     * */
    fun bindBusTimes(holder: BaseViewHolder, item: Route) {
        val tvStartBusTime = holder.getView<TextView>(R.id.tv_bus_time)
        // The null check runs first so the !! on size cannot throw; only a non-empty list reaches
        // first().
        if (item.upDistanceList != null && item.upDistanceList?.size!! > 0
        ) {
            tvStartBusTime.setRealTimeInformation(item.upDistanceList?.first())
        } else {
            // Fallback when there is no real-time data, for example an empty upDistanceList shows
            // the up direction's first and last times.
            tvStartBusTime.setRealTimeOperationStatus(
                firstTime = item.upFirstTime,
                lastTime = item.upLastTime,
                isAdapter = true
            )
        }
        val tvEndBusTime = holder.getView<TextView>(R.id.tv_end_bus_time)
        // Same rule for the down direction, decided independently, so one row may show real-time
        // text on one side and schedule text on the other.
        if (item.downDistanceList != null && item.downDistanceList?.size!! > 0
        ) {
            tvEndBusTime.setRealTimeInformation(item.downDistanceList?.first())
        } else {
            tvEndBusTime.setRealTimeOperationStatus(
                firstTime = item.downFirstTime,
                lastTime = item.downLastTime,
                isAdapter = true
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: Route) {
        holder.setText(R.id.tvHomeLineName, item.lineName)
        // Up end station fills the start label and down end station fills the end label.
        holder.setText(R.id.tv_bus_start_destination, item.upEndStationName)
        holder.setText(R.id.tv_bus_end_destination, item.downEndStationName)
        bindBusTimes(holder, item)
    }

}
