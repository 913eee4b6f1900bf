/*
 * Shows a bottom popup for one bus line with its name, first and last departure times, fare, end
 * stations and a scrollable station list. When the ride area is tapped, it passes the chosen
 * station's id to a listener. onCreate looks up the views, fills them from lineDetail and then
 * wires the clicks. bindData must run first because it fills lineDetail.stationList from
 * upStations or downStations, and both click handlers read that list. The popup and
 * BusLineTimePopupAdapter share the same Station objects: the popup writes isCheck and isSelected
 * on them, and the adapter draws each row from those flags.
 */
package com.dalretia.module.bus.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.module.bus.R
import com.dalretia.module.bus.data.response.LineDetailResponse
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RRelativeLayout

/**
 * 公交线路时间
 * */
class BusLineTimePopup(
    context: Context,
    private var lineDetail: LineDetailResponse,
    private val stationName: String,
) :
    BottomPopupView(context) {
    private lateinit var lineNameView: TextView
    private lateinit var startStationView: TextView
    private lateinit var endStationView: TextView
    private lateinit var busTimeView: TextView
    private lateinit var fareView: TextView
    private lateinit var timeRecyclerView: RecyclerView
    private lateinit var rideLayout: RRelativeLayout
    private lateinit var closureIconView: ImageView
    private lateinit var busLineTimePopupAdapter: BusLineTimePopupAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.bus_line_time_popup
    }

    override fun onCreate() {
        super.onCreate()
        bindViews()
        bindData()
        bindListeners()
    }

    private fun bindViews() {
        lineNameView = findViewById(R.id.tvLineName)
        closureIconView = findViewById(R.id.ivClosure)
        startStationView = findViewById(R.id.tvStartStation)
        endStationView = findViewById(R.id.tvEndStation)
        busTimeView = findViewById(R.id.tvBusTime)
        fareView = findViewById(R.id.tvFare)
        timeRecyclerView = findViewById(R.id.rvTime)
        rideLayout = findViewById(R.id.rlRide)
    }

    @SuppressLint("SetTextI18n")
    private fun bindData() {
        val lineDetail = this.lineDetail
        val lineName = lineDetail.lineName
        lineNameView.text = if (lineName.isNullOrEmpty()) "--" else lineName

        val startTime = lineDetail.startTime
        var startTimeText = "首 "
        startTimeText += if (startTime.isNullOrEmpty()) " -- " else startTime
        val endTime = lineDetail.endTime
        var endTimeText = " 末 "
        endTimeText += if (endTime.isNullOrEmpty()) " -- " else endTime

        // With startTime "06:00" and endTime "22:00" this shows "首 06:00 末 22:00". A missing time
        // shows as " -- " in its place.
        busTimeView.text = startTimeText + endTimeText

        val price = lineDetail.price
        // A price of exactly 0.0 is treated as unknown. Any other value prints in Double form, so
        // 2.0 shows as "票价：2.0 元".
        fareView.text = if (price == 0.0) {
            "票价：-- 元"
        } else {
            "票价：$price 元"
        }
        val direction = lineDetail.direction
        // Only direction 1 picks upStations, and every other value picks downStations. The result
        // is written back into the caller's lineDetail object.
        lineDetail.stationList = if (direction == 1) {
            lineDetail.upStations
        } else {
            lineDetail.downStations
        }
        val results = lineDetail.stationList
        startStationView.text = if (results.isNullOrEmpty()) {
            "--"
        } else {
            results.first()?.stationName
        }

        endStationView.text = if (results.isNullOrEmpty()) {
            "--"
        } else {
            results.last()?.stationName
        }

        val context = timeRecyclerView.context
        val linearLayoutManager = LinearLayoutManager(context)

        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        timeRecyclerView.layoutManager = linearLayoutManager
        var recyclerViewIndex = 0
        // Finds the index of the station whose name equals stationName, and a later duplicate
        // overrides an earlier one. If nothing matches, the index stays 0. Stations that do not
        // match have their selection cleared, while the matched one keeps its current isSelected
        // value.
        results?.forEachIndexed { index, station ->
            if (stationName == station.stationName) {
                recyclerViewIndex = index
            } else {
                station.isSelected = false
            }
        }

        // Marks the matched station and every station after it as checkable. With a match at index
        // 3 of 10, indices 0 to 2 get false and 3 to 9 get true. With no match, every station is
        // true.
        results?.forEachIndexed { index, station ->
            station.isCheck = index >= recyclerViewIndex
        }

        // The adapter gets a new list in the same order holding the same Station objects. Flag
        // changes made through lineDetail.stationList therefore show up after
        // notifyDataSetChanged, and click positions map onto the same index.
        busLineTimePopupAdapter = BusLineTimePopupAdapter(lineDetail.stationList.orEmpty().toMutableList(), stationName)

        timeRecyclerView.adapter = busLineTimePopupAdapter
        // A tap clears the selection on every station and then selects only the tapped position.
        busLineTimePopupAdapter.setOnItemClickListener { adapter, view, position ->
            lineDetail.stationList!!.forEach { it.isSelected = false }
            lineDetail.stationList!![position].isSelected = true
            busLineTimePopupAdapter.notifyDataSetChanged()
        }
        // Scrolls so that the matched station, or the first station when there is no match, is in
        // view.
        timeRecyclerView.scrollToPosition(recyclerViewIndex)
    }

    private fun bindListeners() {
        closureIconView.setOnClickListener {
            dismiss()
        }
        rideLayout.setOnClickListener {

            // Calls the listener once for each station whose isSelected is true. The popup then
            // closes even when no station is selected or no listener is set.
            lineDetail.stationList?.forEach {
                val id = it.stationId
                if (it.isSelected) {
                    rideOnClick?.onClick(id)
                }
            }

            dismiss()
        }
    }

    var rideOnClick: RideOnClick? = null

    /**
     * Renamed on the JVM so it does not clash with the setter Kotlin generates for the rideOnClick
     * property, which has the same JVM signature.
     */
    @JvmName("setRideOnClick1")
    fun setRideOnClick(rideOnClick: RideOnClick) {
        this.rideOnClick = rideOnClick
    }

    interface RideOnClick {
        fun onClick(stationId: String)
    }
}
