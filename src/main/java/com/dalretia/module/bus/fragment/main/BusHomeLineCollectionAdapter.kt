/*
 * Binds saved favorite lines, one row per CollectionBean, showing line and station names, each
 * direction's terminal and a star icon. For each direction, setRealTimeInfo shows the first
 * real-time arrival when the distance list has entries, and falls back to first and last bus times
 * when it does not. The init block registers the star and both direction areas as child-click
 * views so the host receives those taps.
 */
package com.dalretia.module.bus.fragment.main

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.ktx.setRealTimeInformation
import com.dalretia.maas.common.ktx.setRealTimeOperationStatus
import com.dalretia.module.bus.R

class BusHomeLineCollectionAdapter(layout: Int, collectionBeans: MutableList<CollectionBean>? = null) :
    BaseQuickAdapter<CollectionBean, BaseViewHolder>(layout, collectionBeans) {

    /**
     * Taps on these three ids arrive through the adapter's item child click listener.
     */
    init {
        addChildClickViewIds(R.id.iv_collection)
        addChildClickViewIds(R.id.rlUp)
        addChildClickViewIds(R.id.rlDown)
    }

    /**
     * 设置实时信息或首末班次信息
     */
    fun setRealTimeInfo(helper: BaseViewHolder, item: CollectionBean) {
        val tvUp = helper.getView<TextView>(R.id.tv_bus_time)
        //首班、末班车数据
        if (item.upDistanceList.isNullOrEmpty()) {
            tvUp.setRealTimeOperationStatus(item.upFirstTime, item.upLastTime, true)
        } else {
            if (item.upDistanceList?.size!! > 0) {
                tvUp.setRealTimeInformation(item.upDistanceList?.first())
            } else {
                tvUp.setRealTimeOperationStatus(item.upFirstTime, item.upLastTime, true)
            }
        }
        val tvDown = helper.getView<TextView>(R.id.tv_bus_next_time)
        //首班、末班车数据
        if (item.downDistanceList.isNullOrEmpty()) {
            tvDown.setRealTimeOperationStatus(item.downFirstTime, item.downLastTime, true)
        } else {
            if (item.downDistanceList?.size!! > 0) {
                tvDown.setRealTimeInformation(item.downDistanceList?.first())
            } else {
                tvDown.setRealTimeOperationStatus(item.downFirstTime, item.downLastTime, true)
            }

        }
    }

    public override fun convert(helper: BaseViewHolder, item: CollectionBean) {
        helper.setText(R.id.tv_bus_line, item.lineName)
            .setText(R.id.tv_bus_bridge, item.stationName)
        // Each destination view shows the end station of its direction, up then down.
        helper.setText(R.id.tv_bus_start_destination, item.upEndStationName)
        helper.setText(R.id.tv_bus_end_destination, item.downEndStationName)
        // Every row gets the same star drawable, whatever the item holds.
        helper.setImageDrawable(
            R.id.iv_collection,
            ContextCompat.getDrawable(context, R.mipmap.icon_collection_star)
        )

        setRealTimeInfo(helper, item)
    }

}
