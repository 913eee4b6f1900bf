/*
 * Binds bus routes to list rows: line name, both terminal names, realtime text for each direction
 * and a collection star. Each direction shows its first distance entry, or operating status when
 * it has none. The star state comes from matching each row against collectList, which
 * setCollectDataList replaces before redrawing every row.
 */
package com.dalretia.module.bus.fragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.Route
import com.dalretia.maas.common.ktx.setRealTimeInformation
import com.dalretia.maas.common.ktx.setRealTimeOperationStatus
import com.dalretia.module.bus.R

class LineRealtimeAdapter(
    mCollectRoutList: List<CollectionBean>? = null
) : BaseQuickAdapter<Route, BaseViewHolder>(R.layout.item_bus_sub) {

    /**
     * May be null, in which case every row shows the unstarred icon.
     */
    var collectList: List<CollectionBean>? = mCollectRoutList

    /**
     * Taps on the star and both direction areas are reported through the adapter's child-click
     * listener rather than the row click.
     */
    init {
        addChildClickViewIds(R.id.iv_collection)
        addChildClickViewIds(R.id.rlUp)
        addChildClickViewIds(R.id.rlDown)
    }

    fun bindRealTimeInfo(holder: BaseViewHolder, item: Route) {
        val tvUp = holder.getView<TextView>(R.id.tv_bus_time)
        // A null or empty list falls back to status built from first and last times; otherwise
        // only the first entry is shown, and the down direction below follows the same rule.
        if (item.upDistanceList == null || (item.upDistanceList?.size ?: 0) <= 0)
            tvUp.setRealTimeOperationStatus(
                item.upFirstTime,
                item.upLastTime,
                true
            )
        else
            tvUp.setRealTimeInformation(item.upDistanceList?.first())

        val tvDown = holder.getView<TextView>(R.id.tv_bus_next_time)
        if (item.downDistanceList == null || (item.downDistanceList?.size ?: 0) <= 0)
            tvDown.setRealTimeOperationStatus(
                item.downFirstTime,
                item.downLastTime,
                true
            )
        else
            tvDown.setRealTimeInformation(item.downDistanceList?.first())
    }


    fun setCollectDataList(routList: List<CollectionBean>?) {
        collectList = routList
        // Redraws all rows because any row's star may change.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Route) {
        holder.setText(R.id.tv_bus_line, item.lineName)
        holder.setText(R.id.tv_bus_start_destination, item.upEndStationName)
        holder.setText(R.id.tv_bus_end_destination, item.downEndStationName)

        bindRealTimeInfo(holder, item)

        var isCollect = false
        if (collectList != null) {
            for ((_, value) in collectList!!.withIndex()) {
                // Key is station name directly followed by line name, e.g. "Central" and "12" give
                // "Central12".
                if (value.collectionKey == item.stationName + item.lineName) {
                    isCollect = true
                }
            }
        }

        if (isCollect) {
            holder.setImageDrawable(
                R.id.iv_collection,
                ContextCompat.getDrawable(context, R.mipmap.icon_collection_star)
            )
        } else {
            holder.setImageDrawable(
                R.id.iv_collection,
                ContextCompat.getDrawable(context, R.mipmap.icon_collection_unstar)
            )
        }

    }
}
