/*
 * Bottom sheet that shows one bus or light rail route with its departure time, stations, time and
 * price text, a description line and a row of vehicle steps, and lets the user set a reminder type
 * and method. onCreate finds the views, wires the clicks and then fills the views from the
 * TransitRouteLine. Reminder choices come back from nested RemindPop and RemindMethodPop sheets
 * and are written onto that same route object, as is the formatted travel time. Submit hands the
 * updated route to the onPopDismiss callback, and the travel button calls the onPopTravel
 * callback; each then closes the sheet.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.R
import com.dalretia.maas.common.map.model.VehicleInfo
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.utils.getLayoutInflater
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

import java.util.Date

/**
 *  公交地铁行程日历
 *
 */
class ItineraryCalendarBusLightRailPop(
    context: Context,
    private val transitRouteLine: TransitRouteLine,
    private var schemaSetOffDate: Date? = null,
) : BottomPopupView(context) {

    /**
     * Kept from the constructor and used in bindData to inflate the step chips and to create the
     * separator images.
     */
    private var context: Context = context
    /**
     * Set only through onPopDismiss and read by onSubmitClick; because it is lateinit, tapping
     * submit before a listener is registered throws UninitializedPropertyAccessException.
     */
    private lateinit var mDismissListener: (TransitRouteLine) -> Unit
    /**
     * The same rule holds here: onPopTravel must be called before the travel button is tapped.
     */
    private lateinit var mTravelListener: () -> Unit

    var remindLayout: LinearLayout? = null
    var remindModeLayout: LinearLayout? = null
    var travelTimeView: TextView? = null
    var remindTypeView: TextView? = null
    var remindModeView: TextView? = null
    var submitView: TextView? = null

    /** 车名 */
    var roadNameView: TextView? = null

    /** 时间·花费费用 */
    var timeMoneyView: TextView? = null

    /** 步行距离-上车站-停靠站数 */
    var descriptionView: TextView? = null
    var travelView: TextView? = null

    /** 开始站点 */
    var startStationView: TextView? = null

    /** 结束站点 */
    var endStationView: TextView? = null

    /** 步骤图标对应文字 */
    var stepsLayout: FlexboxLayout? = null

    fun onPopDismiss(mDismissListener: (transitRouteLine: TransitRouteLine) -> Unit) {
        this.mDismissListener = mDismissListener
    }

    fun onPopTravel(mTravelListener: () -> Unit) {
        this.mTravelListener = mTravelListener
    }

    override fun getImplLayoutId(): Int = R.layout.common_bus_light_rail_dialog

    /**
     * initViews must run first, because bindListeners and bindData reach the views only through
     * safe calls on the fields it fills. If either ran earlier, the clicks would stay unwired and
     * the text empty, with no error raised.
     */
    override fun onCreate() {
        super.onCreate()
        initViews()
        bindListeners()
        bindData()
    }

    fun onRemindClick(v: View?) {
        // When the nested RemindPop closes with a key and a value, the value is stored on the
        // shared route as remindType and the key becomes the label. Both happen only if
        // remindTypeView was found.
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
                            // The label is read back from the route after remindMode is set, so it
                            // follows getRemindModeName rather than the raw value from the picker.
                            remind.text = transitRouteLine.getRemindModeName()
                        }
                    }
                }
            }
        ).show()
    }

    fun onSubmitClick(v: View?) {
        mDismissListener(transitRouteLine)
        dismiss()
    }

    fun onTravelClick(v: View?) {
        mTravelListener()
        dismiss()
    }

    fun initViews() {
        remindLayout = findViewById(R.id.llRemind)
        remindModeLayout = findViewById(R.id.llRemindMode)
        travelTimeView = findViewById(R.id.tvTravelTime)
        remindTypeView = findViewById(R.id.tvRemindType)
        remindModeView = findViewById(R.id.tvRemindMode)
        submitView = findViewById(R.id.tvSubmit)
        timeMoneyView = findViewById(R.id.tvTimeMoney)
        descriptionView = findViewById(R.id.tvDescription)
        roadNameView = findViewById(R.id.tvRoadName)
        startStationView = findViewById(R.id.tvStartStation)
        endStationView = findViewById(R.id.tvEndStation)
        stepsLayout = findViewById(R.id.layoutFlexbox)
        travelView = findViewById(R.id.tvTravel)
    }

    fun bindData() {
        // 不传时间默认当前时间
        transitRouteLine?.let { routeLine ->
            schemaSetOffDate = schemaSetOffDate ?: Date()
            // The date is shown as the formatted day, the getWeekOfDateToChinese text and the hour
            // and minute, joined by two spaces.
            schemaSetOffDate?.let {
                travelTimeView?.let { travelTimeView ->
                    travelTimeView.text =
                        DateUtils.getDateFormatString(it.time, "yyyy-MM-dd") + "  " + DateUtils.getWeekOfDateToChinese(
                            it
                        ) + "  " + DateUtils.getDateFormatString(
                            it.time, "HH:mm"
                        )
                }
                // The route keeps a full timestamp with seconds, so the dismiss listener receives
                // the departure time even when it defaulted to now.
                routeLine.travelTime =
                    DateUtils.getDateFormatString(it.time, "yyyy-MM-dd HH:mm:ss")
            }
            this.startStationView?.setText(routeLine.onStation)
            this.endStationView?.setText(routeLine.onDestination)
            this.roadNameView?.setText(routeLine.name)
            this.timeMoneyView?.setText(routeLine.displayTimePrice())
            val stepDistanceText = routeLine.walkDistance()
            val stepUpRoadText = routeLine.onStationName() + "上车"
            val stepNumRoadText = routeLine.stopStationNum()
            // Walk distance, the boarding station with the suffix 上车, and the stop count are
            // joined with middle dots into one line.
            this.descriptionView?.setText("$stepDistanceText·$stepUpRoadText·${stepNumRoadText}")

            // The row is cleared first so that binding again does not append a second set of
            // steps.
            this.stepsLayout?.removeAllViews()
            val stepsLayout = stepsLayout
            val vehicles = routeLine.vehicleSummary()

            for ((i, v) in vehicles.withIndex()) {
                val stepView: MaterialButton =
                    context.getLayoutInflater().inflate(R.layout.home_schema_step, stepsLayout, false) as MaterialButton
                stepView.setIconResource(
                    when (v.type) {
                        VehicleInfo.BIKE -> R.drawable.home_ic_schema_step_cycling
                        VehicleInfo.BUS -> R.drawable.home_ic_schema_step_bus
                        else -> R.drawable.home_ic_schema_step_light_rail
                    }
                )
                stepView.text = v.name
                stepView.invalidate()
                stepsLayout?.addView(stepView)

                // A triangle goes between consecutive steps but not after the last one, so three
                // vehicles give step, triangle, step, triangle, step.
                if (i != routeLine.vehicleSummary().size - 1) {
                    // 8 dp is converted to pixels and used as both the width and the height of the
                    // triangle.
                    val triangleSize = DisplayUtil.dip2px(8F)
                    stepsLayout?.let { layout ->
                        val triangleView = AppCompatImageView(context)
                        triangleView.setImageResource(R.drawable.home_ic_triangle_fill)
                        layout.addView(triangleView, triangleSize, triangleSize)
                    }
                }
            }

        }
    }

    fun bindListeners() {
        remindLayout?.setOnClickListener { v -> onRemindClick(v) }
        remindModeLayout?.setOnClickListener { v -> onRemindModeClick(v) }
        submitView?.setOnClickListener { v -> onSubmitClick(v) }
        travelView?.setOnClickListener { v -> onTravelClick(v) }
    }

}
