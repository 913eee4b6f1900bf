/*
 * Binds one station's bus routes inside a nested list: the line name, both terminal names, the
 * live or timetable state for each direction, and a star showing whether the route is a favorite.
 * The favorite list arrives through the constructor or setCollectDataList. The three child view
 * ids registered in init let the parent adapter receive collection and direction clicks.
 */
package com.dalretia.maas.common.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.Route
import com.dalretia.maas.common.ktx.setRealTimeOperationStatus
import com.dalretia.maas.common.ktx.setRealTimeStationInformation

class LineCarDataAdapter(mCollectRoutList: List<CollectionBean>? = null) :
    BaseQuickAdapter<Route, BaseViewHolder>(R.layout.item_bus_main_sub) {

    private var collectRoutes: List<CollectionBean>? = null

    init {
        collectRoutes = mCollectRoutList
        addChildClickViewIds(R.id.iv_collection)
        addChildClickViewIds(R.id.rlUp)
        addChildClickViewIds(R.id.rlDown)
    }

    override fun convert(holder: BaseViewHolder, item: Route) {
        holder.setText(R.id.tv_bus_line, item.lineName)
        holder.setText(R.id.tv_bus_start_destination, item.upEndStationName)
        holder.setText(R.id.tv_bus_end_destination, item.downEndStationName)
        bindRouteInfo(holder, item)
        // A route counts as a favorite when any record's collectionKey equals its stationName plus
        // lineName, so stationName must already be filled in. A null list means no stars.
        val isExist = collectRoutes?.any {
            it.collectionKey == item.stationName + item.lineName
        } ?: false
        if (isExist) {
            holder.setImageDrawable(
                R.id.iv_collection, ContextCompat.getDrawable(context, R.mipmap.icon_collection_star)
            )
        } else {
            holder.setImageDrawable(
                R.id.iv_collection, ContextCompat.getDrawable(context, R.mipmap.icon_collection_unstar)
            )
        }
    }

    private fun bindRouteInfo(
        holder: BaseViewHolder, item : Route,
    ) {
        val upStartTv = holder.getView<TextView>(R.id.tv_start_time)
        val upStartStationTv = holder.getView<TextView>(R.id.tv_start_station)
        // Elvis binds tighter than the comparison, so a null list counts as size 0 and falls to
        // the timetable branch.
        if (item.upDistanceList?.size ?: 0 > 0) {
            val upFirstDistance = item.upDistanceList?.firstOrNull()
            upFirstDistance?.let {
                upStartTv.setRealTimeStationInformation(it)
                // The stop count is shown only above 1. For example, distanceStand 3 shows "3站",
                // while 1 or 0 hides the view.
                if (it.distanceStand>1) {
                    upStartStationTv.visibility = View.VISIBLE
                    upStartStationTv.text = "${it.distanceStand}站"
                    upStartStationTv.setTextColor(ContextCompat.getColor(context,R.color.common_ff3272f5))
                } else {
                    upStartStationTv.visibility = View.GONE
                }
            }
        } else {
            // Without live distances, the up direction shows its operating status from its first
            // and last times.
            upStartTv.setRealTimeOperationStatus(item.upFirstTime, item.upLastTime, true)
            upStartStationTv.visibility = View.GONE
        }

        val downStartTv = holder.getView<TextView>(R.id.tv_end_time)
        val downStartStationTv = holder.getView<TextView>(R.id.tv_end_station)
        // The down direction follows the same rules as the up direction, using its own views and
        // fields.
        if (item.downDistanceList?.size ?: 0 > 0) {
            val downFirstDistance = item.downDistanceList?.firstOrNull()
            downStartTv.setRealTimeStationInformation(downFirstDistance)
            if (downFirstDistance?.distanceStand!! > 1) {
                downStartStationTv.visibility = View.VISIBLE
                downStartStationTv.text = "${downFirstDistance?.distanceStand}站"
                downStartStationTv.setTextColor(ContextCompat.getColor(context,R.color.common_ff3272f5))
            } else {
                downStartStationTv.visibility = View.GONE
            }
        } else {
            downStartTv.setRealTimeOperationStatus(item.downFirstTime, item.downLastTime, true)
            downStartStationTv.visibility = View.GONE
        }
    }

    /**
     * Replaces the favorite list and rebinds every row so the star icons refresh.
     */
    fun setCollectDataList(routList: List<CollectionBean>?){
        this.collectRoutes = routList
        notifyDataSetChanged()
    }
}
