/*
 * Shows a bottom sheet with a bicycle route's stations, total time, instructions, departure time
 * and estimated arrival. It lets the user pick a reminder time and a reminder method through
 * nested popups. onCreate looks up the views, wires the click handlers, then fills the texts.
 * Departure time, arrival text, reminder type and reminder mode are written straight into the
 * TransitRouteLine it was given. The submit button hands that same object to the dismiss callback.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import java.util.Date

class ItineraryCalendarBicyclePop(
    context: Context,
    private val transitRouteLine: TransitRouteLine,
    schemaSetOffDate: Date? = null,
) : BottomPopupView(context) {

    /**
     * Departure time. When null, bindData sets it to the current time, and both the labels and
     * travelTime use that value.
     */
    private var setOffDate: Date? = schemaSetOffDate
    private var mContext: Context = context

    private var remindLayout: LinearLayout? = null
    private var remindModeLayout: LinearLayout? = null
    private var travelTimeView: TextView? = null
    private var remindTypeView: TextView? = null
    private var remindModeView: TextView? = null
    private var submitView: TextView? = null
    private var startStationView: TextView? = null
    private var endStationView: TextView? = null

    private var startCallingView: TextView? = null
    private var allTimeView: TextView? = null
    private var processView: TextView? = null
    private var trafficLightView: TextView? = null
    private var timeView: TextView? = null
    private lateinit var mDismissListener: (TransitRouteLine) -> Unit


    private lateinit var mTravelListener: () -> Unit

    override fun getImplLayoutId(): Int {
        return R.layout.common_ltineary_bicycle_dialog
    }

    fun bindViews() {
        remindLayout = findViewById(R.id.llRemind)
        remindModeLayout = findViewById(R.id.llRemindMode)
        travelTimeView = findViewById(R.id.tvTravelTime)
        remindTypeView = findViewById(R.id.tvRemindType)
        remindModeView = findViewById(R.id.tvRemindMode)
        submitView = findViewById(R.id.tvSubmit)

        startStationView = findViewById(R.id.tvStartStation)
        endStationView = findViewById(R.id.tvEndStation)

        allTimeView = findViewById(R.id.tvAllTime)

        startCallingView = findViewById(R.id.tvStartCalling)
        processView = findViewById(R.id.tvProcess)
        trafficLightView = findViewById(R.id.tvTrafficLight)
        timeView = findViewById(R.id.tvTime)
    }

    fun bindData() {
        transitRouteLine?.let {
            if (setOffDate == null) setOffDate = Date()
            setOffDate?.let { d ->
                travelTimeView?.let { v ->
                    v.text =
                        "${
                            DateUtils.getDateFormatString(d.time, "yyyy-MM-dd")
                        }  ${DateUtils.getWeekOfDateToChinese(d)}  ${
                            DateUtils.getDateFormatString(
                                d.time,
                                "HH:mm"
                            )
                        }"
                }
                // Stores the departure on the route with seconds, separately from the weekday
                // label shown to the user.
                it.travelTime = DateUtils.getDateFormatString(d.time, "yyyy-MM-dd HH:mm:ss")
            }
            startStationView?.text = it.onStation
            endStationView?.text = it.onDestination
            allTimeView?.text = it.displayTime()
            // The first instruction fills the whole-route line and the second fills the
            // traffic-light line. A null instructions list leaves both blank.
            processView?.text = "全程${it.instructions?.get(0) ?: ""}"
            trafficLightView?.text = it.instructions?.get(1) ?: ""
            // Arrival estimate: the time DateUtils.getMinute derives from the departure and
            // probablyMinute, formatted as HH:mm. Without probablyMinute, the departure time
            // itself is shown.
            timeView?.text =
                "约${it.probablyMinute?.let { v ->
                    DateUtils.getDateFormatString(
                        DateUtils.getMinute(setOffDate ?: Date(), v).time, "HH:mm"
                    )
                } ?: DateUtils.getDateFormatString((setOffDate ?: Date()).time, "HH:mm")}到"
            // arriveTime gets the whole label text, including the fixed characters around the
            // HH:mm time, not just the time.
            transitRouteLine.arriveTime = timeView?.text.toString()
        }

    }

    fun setListeners() {
        remindLayout?.setOnClickListener { onRemindClick(it) }
        remindModeLayout?.setOnClickListener { onRemindModeClick(it) }
        startCallingView?.setOnClickListener { onTravelClick(it) }
        submitView?.setOnClickListener { onDismissClick(it) }
    }

    override fun onCreate() {
        super.onCreate()

        // bindViews must run first, because setListeners and bindData reach views only through the
        // fields it fills. Until then, their null-safe calls would silently skip every view.
        bindViews()
        setListeners()
        bindData()
    }

    fun onRemindClick(view: View) {
        XPopup.Builder(context).asCustom(context?.let {
            RemindPop(it).apply {
                // When RemindPop closes, this records the chosen type on the route and shows its
                // name. If the remind label was never found, the route is not updated either.
                onPopDismiss { remindName, remindType ->
                    remindTypeView?.let {
                        transitRouteLine.remindType = remindType
                        it.text = remindName
                    }
                }
            }
        }).show()
    }

    fun onRemindModeClick(view: View) {
        XPopup.Builder(context).asCustom(context?.let {
            RemindMethodPop(it).apply {
                onPopDismiss { mode ->
                    remindModeView?.let {
                        transitRouteLine.remindMode = mode
                        // The label is read from the route's getRemindModeName after the new mode
                        // is stored, so it shows the route's own naming of that mode.
                        it.text = this@ItineraryCalendarBicyclePop.transitRouteLine.getRemindModeName()
                    }
                }
            }
        }).show()

    }

    fun onPopDismiss(mDismissListener: (TransitRouteLine) -> Unit) {
        this.mDismissListener = mDismissListener
    }

    fun onPopTravel(mTravelListener: () -> Unit) {
        this.mTravelListener = mTravelListener
    }

    /**
     * Both click handlers run their callback before dismissing. Each callback must first be
     * registered through onPopTravel or onPopDismiss, or the lateinit access throws.
     */
    fun onTravelClick(view: View) {
        mTravelListener()
        dismiss()
    }

    fun onDismissClick(view: View) {
        mDismissListener(transitRouteLine)
        dismiss()
    }
}
