/*
 * Bottom sheet that shows a driving route with its departure time, start and end points, price
 * range, total distance, traffic light count and estimated arrival, and lets the user set a
 * reminder type and method. onCreate finds the views, wires the clicks and fills the text from the
 * TransitRouteLine, writing travelTime and arriveTime back onto it. Reminder choices from nested
 * RemindPop and RemindMethodPop sheets are written onto the same object. The submit button passes
 * that route to the onPopDismiss callback, and the start-calling button calls the onPopTravel
 * callback; both close the sheet afterwards.
 */
package com.dalretia.maas.common.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import java.util.Date

/**
 *  私家车行程日历
 *
 */
@SuppressLint("SetTextI18n")
class ItineraryCalendarCarPop(
    context: Context,
    private val transitRouteLine: TransitRouteLine,
    private var schemaSetOffDate: Date? = null,
) : BottomPopupView(context) {

    private var context: Context = context
    /**
     * This field is read by onDismissClick, and the next one by onTravelClick. Because both are
     * lateinit, the matching callback must be registered through onPopDismiss or onPopTravel
     * before its button is tapped.
     */
    private lateinit var mDismissListener: (TransitRouteLine) -> Unit
    private lateinit var mTravelListener: () -> Unit

    var remindLayout: LinearLayout? = null
    var remindModeLayout: LinearLayout? = null
    var travelTimeView: TextView? = null
    var remindTypeView: TextView? = null
    var remindModeView: TextView? = null
    var submitView: TextView? = null

    /** 开始站点 */
    var startStationView: TextView? = null

    /** 结束站点 */
    var endStationView: TextView? = null
    var startCallingView: TextView? = null
    var processView: TextView? = null
    var trafficLightView: TextView? = null

    /** 预计到达时间 */
    var timeView: TextView? = null

    /** 价格区间 */
    var priceView: TextView? = null

    fun onPopDismiss(mDismissListener: (transitRouteLine: TransitRouteLine) -> Unit) {
        this.mDismissListener = mDismissListener
    }

    fun onPopTravel(mTravelListener: () -> Unit) {
        this.mTravelListener = mTravelListener
    }

    override fun getImplLayoutId(): Int = R.layout.common__ltineary_car_dialog

    /**
     * initViews must run first, because bindListeners and bindData act only on the view fields it
     * fills.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        bindListeners()
        bindData()
    }

    /**
     * The value picked in RemindPop is stored as the route's remindType and its key is shown, but
     * only while remindTypeView exists.
     */
    fun onRemindClick(v: View?) {
        XPopup.Builder(getContext()).asCustom(
            getContext()?.let {
                RemindPop(it).also { pop ->
                    pop.onPopDismiss { remindKey, remindValue ->
                        remindTypeView?.let { remind ->
                            transitRouteLine.remindType = remindValue
                            remind.text = remindKey
                        }
                    }
                }
            }
        ).show()
    }

    fun onRemindModeClick(v: View?) {
        XPopup.Builder(getContext()).asCustom(
            getContext()?.let {
                RemindMethodPop(it).also { pop ->
                    pop.onPopDismiss { remindMode ->
                        remindModeView?.let { remind ->
                            transitRouteLine.remindMode = remindMode
                            // The label comes from getRemindModeName after the route is updated,
                            // not from the picked value itself.
                            remind.text = transitRouteLine.getRemindModeName()
                        }
                    }
                }
            }
        ).show()
    }


    fun onTravelClick(v: View?) {
        mTravelListener()
        dismiss()
    }

    /**
     * The route is sent to the dismiss listener with its reminder choices, travelTime and
     * arriveTime, and then the sheet closes.
     */
    fun onDismissClick(v: View?) {
        mDismissListener(transitRouteLine)
        dismiss()
    }

    fun initViews() {
        remindLayout = findViewById(R.id.llRemind)
        remindModeLayout = findViewById(R.id.llRemindMode)
        travelTimeView = findViewById(R.id.tvTravelTime)
        remindTypeView = findViewById(R.id.tvRemindType)
        remindModeView = findViewById(R.id.tvRemindMode)
        submitView = findViewById(R.id.tvSubmit)
        startStationView = findViewById(R.id.tvStartStation)
        endStationView = findViewById(R.id.tvEndStation)
        priceView = findViewById(R.id.tvPrice)
        startCallingView = findViewById(R.id.tvStartCalling)
        processView = findViewById(R.id.tvProcess)
        trafficLightView = findViewById(R.id.tvTrafficLight)
        timeView = findViewById(R.id.tvTime)
    }

    fun bindData() {
        // 不传时间默认当前时间
        transitRouteLine?.let { routeLine ->
            schemaSetOffDate = schemaSetOffDate ?: Date()
            // The departure is shown as the date, the getWeekOfDateToChinese text and the hour and
            // minute, joined by two spaces. A full timestamp with seconds is stored on the route.
            schemaSetOffDate?.let {
                travelTimeView?.let { travelTimeView ->
                    travelTimeView.text =
                        DateUtils.getDateFormatString(it.time, "yyyy-MM-dd") + "  " + DateUtils.getWeekOfDateToChinese(
                            it
                        ) + "  " + DateUtils.getDateFormatString(it.time, "HH:mm")
                }
                routeLine.travelTime = DateUtils.getDateFormatString(it.time, "yyyy-MM-dd HH:mm:ss")
            }
            this.startStationView?.setText(routeLine.onStation)
            this.endStationView?.setText(routeLine.onDestination)
            // The text reads as price, a hyphen and maxPrice, padded with one space on each side.
            this.priceView?.setText(
                " " + routeLine.price.toString()
                    .plus("-")
                    .plus(routeLine.maxPrice) + " "
            )
            // The distance text comes from toSimpleDistanceDisplayStyle and is prefixed with 全程.
            this.processView?.setText("全程" + routeLine.distance.toSimpleDistanceDisplayStyle())
            // A null trafficLightNumber becomes an empty string, which leaves only the 个红绿灯
            // suffix.
            this.trafficLightView?.setText((routeLine.trafficLightNumber ?: "") + "个红绿灯")
            // Both branches assign routeLine.arriveTime while building the text, so this call also
            // changes the route handed to the dismiss listener. In either case the text is 约, the
            // time, then 到.
            this.timeView?.setText(
                if (routeLine.probablyMinute != null) {
                    // The arrival time is derived from schemaSetOffDate and probablyMinute, and is
                    // stored on the route as "HH:mm".
                    routeLine.arriveTime =
                        DateUtils.getDateFormatString(
                            DateUtils.getMinute(
                                schemaSetOffDate ?: Date(),
                                routeLine.probablyMinute.toInt()
                            ).time, "HH:mm"
                        )
                    "约" + routeLine.arriveTime + "到"
                } else {
                    // Without an estimate, the arrival time shown and stored is simply the departure
                    // time.
                    routeLine.arriveTime =
                        DateUtils.getDateFormatString((schemaSetOffDate ?: Date()).time, "HH:mm")
                    "约" + routeLine.arriveTime + "到"
                }
            )
        }
    }

    fun bindListeners() {
        remindLayout?.setOnClickListener { v -> onRemindClick(v) }
        remindModeLayout?.setOnClickListener { v -> onRemindModeClick(v) }
        // Here the start-calling button triggers the travel callback, and submit triggers the
        // dismiss callback that returns the route.
        startCallingView?.setOnClickListener { v -> onTravelClick(v) }
        submitView?.setOnClickListener { v -> onDismissClick(v) }
    }
}
