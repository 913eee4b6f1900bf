/*
 * Binds rows of real-time light-rail data: the station name, a start-to-direction label and the
 * next two arrivals. Each arrival is a time text plus a distance text, both styled by
 * updateArrivalTimes.
 */
package com.dalretia.maas.common.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.StationDetailModel
import com.dalretia.maas.common.ktx.setRealTimeColor

class LightRailAdapter :
    BaseQuickAdapter<StationDetailModel.RealTimeStation, BaseViewHolder>(R.layout.item_light_rail_main) {
    override fun convert(holder: BaseViewHolder, item: StationDetailModel.RealTimeStation) {
        holder.setText(R.id.tvStationName, item.stationName)
        holder.setText(R.id.tvStartEndStation, item.startName+"-"+item.directionName)
        val firstTimeText = holder.getView<TextView>(R.id.tvFirstChe)
        val firstDistanceText = holder.getView<TextView>(R.id.tvFirstDistance)
        updateArrivalTimes(firstTimeText,firstDistanceText,item.firstChe,item.firstDistance)
        val secondTimeText = holder.getView<TextView>(R.id.tvSecondChe)
        val secondDistanceText = holder.getView<TextView>(R.id.tvSecondDistance)
        updateArrivalTimes(secondTimeText,secondDistanceText,item.secondChe,item.secondDistance)
    }

     /**
      * Both branches append a middle dot to the time. Only an exact match with the fixed
      * arrival-status string switches to real-time color 2 and the alternate distance color. Any
      * other value, including an empty string, gets color 0 and the default distance color.
      */
     private fun updateArrivalTimes(timeTextView:TextView,distanceTextView:TextView, time: String, distance: String) {
        distanceTextView.text = distance
        if (time.isNotEmpty()&& time == "即将到站") {
            timeTextView.text = "$time·"
            timeTextView.setRealTimeColor(2)
            distanceTextView.setTextColor(Color.parseColor("#FFFF883C"))
        } else {
            timeTextView.text = "${time}·"
            timeTextView.setRealTimeColor(0)
            distanceTextView.setTextColor(Color.parseColor("#FF3272F5"))
        }
    }


}
