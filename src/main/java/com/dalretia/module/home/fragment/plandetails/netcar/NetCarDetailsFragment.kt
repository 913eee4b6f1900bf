/*
 * Displays a driving route plan on a Baidu map, with price, distance, arrival estimate and
 * departure time. From this screen the user can pick a departure time, change the start point, add
 * the trip to a calendar, share it, or finish. A fragment-scoped SchemaViewModel is used only to
 * save calendar entries. An activity-scoped one holds the plan, route line, calendar time and
 * energy value that this screen shares with others. The start-point search result comes back
 * through onFragmentResult and triggers a new plan. finishWithResult writes the chosen time into
 * the activity model and then pops with RESULT_OK.
 */
package com.dalretia.module.home.fragment.plandetails.netcar

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.constant.RequestCode
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromView
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.common.ui.pop.ItineraryCalendarCarPop
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.NetCarDetailsFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopFragment
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
@Route(path = "/home/NetCarDetailsFragment")
@SuppressLint("SetTextI18n")
class NetCarDetailsFragment : Hilt_NetCarDetailsFragment<NetCarDetailsFragmentBinding, SchemaViewModel>() {

    override fun enableToolbar(): Boolean = false

    /**
     * Scoped to this fragment, so its saveTravelProgramme result is observed only by this screen.
     */
    override val mViewModel: SchemaViewModel by lazy {
        ViewModelProvider(this)[SchemaViewModel::class.java]
    }

    /**
     * Scoped to the hosting activity, so the plan, route line and times read here are the ones
     * other fragments of that activity see.
     */
    val activityViewModel: SchemaViewModel by lazy {
        ViewModelProvider(requireActivity())[SchemaViewModel::class.java]
    }

    /**
     * Router-injected arguments keep their declared defaults when the caller passes none, so
     * schemaDate shows the default label and schemaTime is empty.
     */
    @Autowired(name = "schema_type")
    @JvmField
    var mSchemaType: Int? = null

    @Autowired(name = "transit_route_line")
    @JvmField
    var mTransitRouteLine: TransitRouteLine? = null

    @Autowired(name = "schema_date")
    @JvmField
    var schemaDate = "现在出发"

    @Autowired(name = "schema_time")
    @JvmField
    var schemaTime = ""

    /**
     * Uses requireContext, so it must first be touched while the fragment is attached, as
     * bindClickListeners does.
     */
    val chooseTimeDialog by lazy { ChooseNetCarTimeDialog(requireContext()) }

    /**
     * Departure time chosen in this screen. Null means no choice was confirmed, and
     * finishWithResult then falls back to the calendar time.
     */
    var mSetOffDate: Date? = null

    /**
     * initMap runs first so mMapView and mBaiduMap are assigned before anything is drawn on them.
     */
    override fun NetCarDetailsFragmentBinding.initView() {
        // 百度地图视图
        initMap()
        // 重新加载地图数据
        reloadPlan()
        // 点击事件
        bindClickListeners()
        // 更新界面信息
        refreshRouteInfo()
    }

    private fun onBackClick(view: View) {
        pop()
    }

    private fun onFinishClick(view: View) {
        finishWithResult()
    }

    private fun onTimeClick(view: View) {
        chooseTimeDialog.show()
    }

    /**
     * Returns early when detached or without a route line. It writes the current start and end
     * names onto the injected route line before handing it and the calendar time to the popup.
     * Dismissing saves through the fragment model, whose LiveData shows the success toast. The
     * popup's travel action finishes like the finish button.
     */
    private fun showCalendarPop(view: View) {
        val activity = activity ?: return
        val mTransitRouteLine = mTransitRouteLine ?: return
        mTransitRouteLine.onStation = activityViewModel.plan.value?.starting?.display() ?: ""
        mTransitRouteLine.onDestination =
            activityViewModel.plan.value?.terminal?.display() ?: ""

        val builder = XPopup.Builder(requireContext())
        val pop = ItineraryCalendarCarPop(
            activity,
            mTransitRouteLine,
            activityViewModel.mCalendarTime.value
        )
        pop.onPopDismiss { mTransitRouteLine ->
            mViewModel.saveTravelProgramme(mTransitRouteLine)
        }
        pop.onPopTravel {
            finishWithResult()
        }
        builder.asCustom(pop).show()
    }

    private fun shareItinerary(view: View) {
        // Mutates the injected route line with start, end and a yyyy-MM-dd HH:mm:ss travel time,
        // taken from the calendar time or from now when there is none, before sending it to the
        // share screen.
        val mTransitRouteLine = mTransitRouteLine ?: return
        mTransitRouteLine.onStation = activityViewModel.plan.value?.starting?.display() ?: ""
        mTransitRouteLine.onDestination =
            activityViewModel.plan.value?.terminal?.display() ?: ""

        val date = activityViewModel.mCalendarTime.value ?: Date()

        mTransitRouteLine.travelTime =
            DateUtils.getDateFormatString(date.time, "yyyy-MM-dd HH:mm:ss")
        AppNavigation.Share.navigationToItinerary(this, mTransitRouteLine)
    }

    private fun openGrowthTask(view: View) {
        AppNavigation.MashRoom.navigationMushGrowthTask(this)
    }

    fun refreshRouteInfo() {
        mBinding.llBottomSheet.isClickable = true

        mTransitRouteLine?.let { mRouteLine ->
            mBinding.tvPrice.text = " ${mRouteLine.price}-${mRouteLine.maxPrice} "
            mBinding.tvProcess.text = "全程${mRouteLine.distance.toSimpleDistanceDisplayStyle()}"
            mBinding.tvTrafficLight.text = "${mRouteLine.trafficLightNumber ?: ""}个红绿灯"

            // Arrival is the current time plus probablyMinute, formatted HH:mm. At 14:05 with
            // probablyMinute 25 it shows 14:30. Without probablyMinute the current time is shown.
            mBinding.tvTime?.text = if (mRouteLine.probablyMinute != null) {
                "约${
                    DateUtils.getDateFormatString(
                        DateUtils.getMinute(
                            Date(),
                            mRouteLine.probablyMinute!!
                        ).time, "HH:mm"
                    )
                }到"
            } else {
                "约${DateUtils.getDateFormatString(Date().time, "HH:mm")}到"
            }
            // arriveTime stores the whole displayed text, including the surrounding prefix and
            // suffix, not just the HH:mm value.
            mRouteLine.arriveTime = mBinding.tvTime?.text.toString()
        }

        // Only whether a calendar time exists matters here. The texts come from the router
        // arguments, and the date value itself is not read.
        activityViewModel.mCalendarTime.value?.let { date ->
            mBinding.tvDate.text = schemaDate
            mBinding.tvDate.setTextColor(Color.parseColor("#3272F5"))

            mBinding.tvDateTime.visibility = View.VISIBLE
            mBinding.tvDateTime.text = schemaTime
        } ?: run {
            mBinding.tvDate.text = schemaDate
            mBinding.tvDateTime.visibility = View.GONE
        }
    }

    // 点击事件
    fun bindClickListeners() {
        mBinding.btnBack.setOnClickListener { onBackClick(it) }

        mBinding.rrSys.setOnClickListener { onFinishClick(it) }

        mBinding.llTimeShow.setOnClickListener { onTimeClick(it) }

        // dateString is ignored. A null date restores the default label and copies the calendar
        // time, possibly null, into mSetOffDate. A non-null date is shown as MM月dd号 and HH:mm出发,
        // so 3 May 08:30 gives 05月03号 and 08:30出发.
        chooseTimeDialog.setOnConfirmClickListener(object : ChooseNetCarTimeDialog.OnConfirmClickListener {
            override fun onConfirm(dateString: String, date: Date?) {
                if (date == null) {
                    mBinding.tvDateTime.visibility = View.GONE
                    mBinding.tvDate.text = "现在出发"
                    mBinding.tvDate.setTextColor(Color.parseColor("#222222"))
                    mSetOffDate = activityViewModel.mCalendarTime.value
                } else {
                    mBinding.tvDate.text =
                        DateUtils.getDateFormatString(date.time, "MM月dd号")
                    mBinding.tvDate.setTextColor(Color.parseColor("#3272F5"))
                    mBinding.tvDateTime.visibility = View.VISIBLE
                    mBinding.tvDateTime.text =
                        DateUtils.getDateFormatString(date.time, "HH:mm出发")
                    mSetOffDate = date
                }
            }
        })

        mBinding.includeCalendarSharing.btnRemind.setOnClickListener {
            showCalendarPop(it)
        }

        mBinding.includeCalendarSharing.btnShare.setOnClickListener {
            shareItinerary(it)
        }

        mBinding.layoutGrowthValue.llGrowth.setOnClickListener {
            openGrowthTask(it)
        }
    }

    override fun initObserve() {
        // 观察路线
        activityViewModel.mNetCarRouteLine.observe(this) { routeLine ->
            mBaiduMap.clear()
            DrivingRouteOverlay(mBaiduMap).also { overlay ->
                overlay.setData(routeLine)
                overlay.addToMap { mReadyBounds ->
                    val startMarker = overlay.mOverlayList.first() as Marker
                    val startView =
                        layoutInflater.inflate(
                            R.layout.home_net_car_order_start_info_window,
                            null
                        ).apply {
                            activityViewModel.plan.value?.starting?.let { starting ->
                                findViewById<TextView>(R.id.tvPosition)?.text = starting.display()
                            }
                        }
                    // 显示Marker覆盖物信息
                    val infoWindow = InfoWindow(
                        getBitmapDescriptorFromView(startView),
                        activityViewModel.plan.value?.starting?.location,
                        0
                    ) {
                        // 点击信息窗口，跳转 RecommendStopFragment
                        startForResult(RecommendStopFragment(), RequestCode.Home.REQUEST_START_ADDRESS_SEARCH)
                    }
                    startMarker.showInfoWindow(infoWindow)
                }
                // 缩放视图
                overlay.zoomToSpanPaddingBounds(200, 200, 200, 600)
            }
        }

        mViewModel.saveTravelProgrammeLiveData.observe(this) {
            if (it) toast("加入日历成功")
        }

        // The energy view stays hidden until the first energy value arrives.
        mBinding.energyAdView.visibility = View.GONE
        activityViewModel.energyValue.observe(this) { energyValue ->
            mBinding.energyAdView.visibility = View.VISIBLE
            mBinding.energyAdView.setValue(energyValue)
        }
    }

    override fun initRequestData() {
        // 规划网约车信息
        activityViewModel.netCarRoutePlan()
        // The energy request is made only when a route line was passed in.
        mTransitRouteLine?.let { routeLine ->
            activityViewModel.fetchTravelEnergyValue(routeLine.energyType())
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Handles only OK results whose bundle holds a "result" parcelable. Anything else is
        // ignored.
        if (RESULT_OK == resultCode && null != data) {
            val searchResult = data.getParcelable<Address.SearchResult>("result") ?: return
            when (requestCode) {
                RequestCode.Home.REQUEST_START_ADDRESS_SEARCH -> { // 以选中的地点作为新起点
                    // Replaces only the plan's start with the chosen place. It expects a current
                    // plan and a non-null latlng, since both use !!. The new plan is then
                    // re-planned, and the route observer redraws the map.
                    activityViewModel.initPlan(
                        activityViewModel.plan.value!!.copy(
                            starting = Schema.Address(
                                searchResult.name,
                                searchResult.address,
                                searchResult.latlng!!
                            )
                        )
                    )
                    // 规划网约车信息
                    activityViewModel.netCarRoutePlan()
                }
            }
        }
    }

    /**
     * 百度地图，加载地图视图
     */
    fun initMap() {
        mMapView = mBinding.mapNetCar
        mBaiduMap = mBinding.mapNetCar.map
    }

    /**
     * 重新加载地图数据
     */
    fun reloadPlan() {
        // Re-submits the current activity plan to initPlan. It does nothing when no plan has been
        // set yet.
        activityViewModel.plan.value?.let {
            activityViewModel.initPlan(it)
        }
    }

    fun finishWithResult() {
        val resultIntent = Bundle()
        // A time picked here is set synchronously. Otherwise the calendar time, or null, is
        // posted, and postValue applies it later on the main thread rather than immediately.
        if (mSetOffDate == null) {
            if (activityViewModel.mCalendarTime.value != null) {
                activityViewModel.mNetCarTime.postValue(activityViewModel.mCalendarTime.value!!)
            } else {
                activityViewModel.mNetCarTime.postValue(null)
            }
        } else {
            activityViewModel.mNetCarTime.value = mSetOffDate
        }
        // The result bundle is empty, so the caller learns only RESULT_OK. The chosen time travels
        // through mNetCarTime.
        setFragmentResult(RESULT_OK, resultIntent)
        pop()
    }
}
