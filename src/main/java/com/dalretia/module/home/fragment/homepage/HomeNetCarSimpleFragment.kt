/*
 * Runs a ride-hailing home screen on a Baidu map, where the user sets a start and a destination,
 * picks "now" or a reservation time, and is then sent to the schema page. The start comes from
 * reverse geocoding the map centre or from a search result, and the destination comes from a
 * search or a recommended point. Both are held in HomeViewModel LiveData, and their observers call
 * navigateToOrderSchema, which proceeds only once both are set. Nearby drivers are polled every
 * five seconds while the fragment is visible, and updateNearDrivers matches the returned list
 * against the car markers already on the map.
 */
package com.dalretia.module.home.fragment.homepage

import android.app.Activity
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.RequestCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.NearDriverEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.bindLoginLifecycle
import com.dalretia.maas.common.ktx.countDownCoroutinesFirstEmit
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.map.equalsContent
import com.dalretia.maas.common.map.marker.MoveCarMarker
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeNetCarSimpleFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity
import java.util.Date

@Route(path = "/home/HomeNetCarSimpleFragment")
@AndroidEntryPoint
class HomeNetCarSimpleFragment :
    Hilt_HomeNetCarSimpleFragment<HomeNetCarSimpleFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener {

    /**
     * The ViewModel is scoped to this fragment through ViewModelProvider(this), so its start,
     * destination and driver LiveData belong to this screen.
     */
    override val mViewModel: HomeViewModel by lazy {
        ViewModelProvider(this).get(HomeViewModel::class.java)
    }

    /**
     * Created lazily with requireContext(), so it must first be touched after the fragment is
     * attached, which is the case in initView.
     */
    private val timeDialog by lazy { ChooseNetCarTimeDialog(requireContext()) }
    /**
     * Lets only the first location fix recenter the map, so later fixes do not pull the camera
     * back while the user pans.
     */
    private var isLocationReceived = false
    /**
     * Its listener is set in initView and it is destroyed in onDestroy; results arrive in
     * onGetReverseGeoCodeResult.
     */
    private val geoCoder by lazy {
        GeoCoder.newInstance()
    }
    /**
     * Car markers currently on the map, each carrying its driverInfo, kept in step with the polled
     * list by updateNearDrivers.
     */
    private val moveCarMarkerList = arrayListOf<MoveCarMarker>()
    /**
     * True while the reservation tab is selected; navigateToOrderSchema needs both this and a
     * non-null date to build a reservation order.
     */
    private var isReservationMode = false
    /**
     * Non-null while a polling job exists, which stops startNearDriverPolling from launching a
     * second one.
     */
    private var countDownJob: Job? = null
    /**
     * Reservation time from the dialog; it stays null until a date is confirmed, and a confirm
     * with a null date sets it back to null.
     */
    var mNetCarReservationDate: Date? = null

    override fun HomeNetCarSimpleFragmentBinding.initView() {
        // These map fields are inherited, and the base map callbacks overridden below rely on
        // them.
        mMapView = mapView
        mBaiduMap = mapView.map
        mBinding.mapView.showZoomControls(false)
        // The map follows the user's position until a drag begins, at which point
        // onMapStatusChangeStart switches it to NORMAL.
        setMyLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)
        geoCoder.setOnGetGeoCodeResultListener(this@HomeNetCarSimpleFragment)
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)
        BarUtils.addMarginTopEqualStatusBarHeight(btnScan)

        btnBack.setOnClickListener {
            pop()
        }
        btnScan.setOnLoginClickListener { AppNavigation.Scan.navigation(this@HomeNetCarSimpleFragment) }
        btnSafety.setOnLoginClickListener {
            startSupportActivity("/common/SecurityCenterFragment")
        }
        btnLocation.setOnClickListener { newMapStatusByLocation() }

        // The "now" tab hides both time chips but keeps mNetCarReservationDate, so switching back
        // to reservation shows rtYY2 with the earlier choice.
        homeCarNow.setOnClickListener {
            isReservationMode = false
            rtYY.visibility = View.GONE
            rtYY2.visibility = View.GONE
            llHomeCar.setBackgroundResource(R.mipmap.home_car_now)
            homeCarNow.textSize = 19F
            homeCarNow.typeface = Typeface.DEFAULT_BOLD
            homeCarNow.setTextColor(resources.getColor(R.color.common_FF222222))
            homeCarYY.textSize = 15F
            homeCarYY.typeface = Typeface.DEFAULT
            homeCarYY.setTextColor(resources.getColor(R.color.common_FF606060))
        }
        // rtYY is the prompt shown when no date has been chosen, and rtYY2 shows the chosen time.
        homeCarYY.setOnClickListener {
            isReservationMode = true
            if (mNetCarReservationDate == null) {
                rtYY.visibility = View.VISIBLE
            } else {
                rtYY2.visibility = View.VISIBLE
            }
            llHomeCar.setBackgroundResource(R.mipmap.home_car_yy)
            homeCarNow.textSize = 15F
            homeCarNow.typeface = Typeface.DEFAULT
            homeCarNow.setTextColor(resources.getColor(R.color.common_FF606060))
            homeCarYY.textSize = 19F
            homeCarYY.typeface = Typeface.DEFAULT_BOLD
            homeCarYY.setTextColor(resources.getColor(R.color.common_FF222222))
        }
        // Every confirm swaps rtYY for rtYY2; a null date shows the fixed "depart now" text and,
        // with the date null, the order is still built as NOW.
        timeDialog.setOnConfirmClickListener(object : ChooseNetCarTimeDialog.OnConfirmClickListener {
            override fun onConfirm(dateString: String, date: Date?) {
                mNetCarReservationDate = date
                if (date == null) {
                    mBinding.rtYY.visibility = View.GONE
                    mBinding.rtYY2.visibility = View.VISIBLE
                    mBinding.rtYY2.text = "现在出发"
                } else {
                    mBinding.rtYY.visibility = View.GONE
                    mBinding.rtYY2.visibility = View.VISIBLE
                    mBinding.rtYY2.text = dateString
                }
            }
        })
        rtYY.setOnClickListener {
            timeDialog.show()
        }
        rtYY2.setOnClickListener {
            timeDialog.show()
        }
        llHomeStart.setOnClickListener {
            navigateToSearch(true)
        }
        llHomeDestination.setOnClickListener {
            // A null login value goes to the search branch, because only an explicit false
            // triggers login; the callback passed to bindLoginLifecycle clicks the view again.
            if (AppViewModel.isLogin.value == false) {
                it.bindLoginLifecycle(lifecycle) { view ->
                    view.performClick()
                }
                login()
            } else {
                navigateToSearch(false)
            }
        }
        ivHomeDestinationTips.setOnClickListener {
            llHomeDestinationTips.visibility = View.GONE
        }
        // Uses the recommended point as the destination unless it matches the start; assigning
        // endAddress fires its observer, which tries navigateToOrderSchema.
        llHomeDestinationTips.setOnClickListener {
            if (AppViewModel.isLogin.value == false) {
                it.bindLoginLifecycle(lifecycle) { view ->
                    view.performClick()
                }
                login()
            } else {
                llHomeDestinationTips.visibility = View.GONE
                mViewModel.recommendPoint.value?.let { it ->
                    val point = LatLng(it.lat, it.lng)
                    if (mViewModel.startAddress.value?.latlng.equalsContent(point)) {
                        toast("起点和终点位置相同 ，请重新选择！")
                    } else {
                        mViewModel.endAddress.value = Address.SearchResult(
                            point, it.address, it.addressDetail
                        )
                    }
                }
            }
        }
    }

    override fun initRequestData() {
        // Loads the recommended destination for the NET_CAR type, and onSupportVisible reloads it
        // each time the screen becomes visible.
        mViewModel.getRecommendContent(TypeConstants.HomeType.NET_CAR.type)
    }

    override fun initObserve() {
        // DistanceUtil measures in metres, so a start more than 1 m from the map centre, for
        // example a search result 300 m away, moves the camera; a start taken from the current
        // centre instead tries to open the order page.
        mViewModel.startAddress.observe(this) {
            showCurrentAddress(it.name)
            if (DistanceUtil.getDistance(
                    mBinding.mapView.map.mapStatus.target, it.latlng
                ) > 1.0
            ) {
                newMapStatusByLatLng(it.latlng!!)
            } else {
                navigateToOrderSchema()
            }
        }
        // navigateToOrderSchema resets endAddress to null, which fires this observer again, but
        // that call stops at its null check.
        mViewModel.endAddress.observe(this) { it ->
            navigateToOrderSchema()
        }
        // The list is copied into a mutable list because updateNearDrivers removes matched entries
        // from it.
        mViewModel.nearDriverList.observe(this) {
            updateNearDrivers(it?.toMutableList())
        }

        // The destination tip shows only when a recommendation with a non-empty address exists.
        mViewModel.recommendPoint.observe(this) {
            if (it == null || it.address.isNullOrEmpty()) {
                mBinding.llHomeDestinationTips.visibility = View.GONE
            } else {
                mBinding.llHomeDestinationTips.visibility = View.VISIBLE
                mBinding.tvHomeDestinationTips.text = "去：${it.address}"
            }
        }

        // Any non-empty designated driver id opens the destination search.
        AppViewModel.designatedDriverId.observe(this) {
            if (!it.isNullOrEmpty()) {
                navigateToSearch(false)
            }
        }
    }

    /**
     * Does nothing until both addresses exist, and both must carry a non-null latlng or the !!
     * operators throw.
     */
    fun navigateToOrderSchema() {
        if (mViewModel.startAddress.value == null) {
            return
        }
        if (mViewModel.endAddress.value == null) {
            return
        }
        val bundle = Bundle()
        bundle.putParcelable(
            "schema_address_start",
            Schema.Address(
                mViewModel.startAddress.value!!.name,
                mViewModel.startAddress.value!!.address,
                mViewModel.startAddress.value!!.latlng!!
            )
        )
        bundle.putParcelable(
            "schema_address_end",
            Schema.Address(
                mViewModel.endAddress.value!!.name,
                mViewModel.endAddress.value!!.address,
                mViewModel.endAddress.value!!.latlng!!
            )
        )

        // The order type is a reservation only when a date exists and the reservation tab is
        // active. The time is attached only when a date exists and the reservation tab is active.
        bundle.putString(
            "schema_net_car_type",
            if (mNetCarReservationDate == null || !isReservationMode) {
                TypeConstants.NetCarOrderType.NOW.type
            } else {
                TypeConstants.NetCarOrderType.RESERVATION.type
            }
        )
        mNetCarReservationDate?.let {
            if (isReservationMode) {
                bundle.putSerializable("schema_net_car_time", it)
            }
        }
        bundle.putInt("schema_type", TypeConstants.HomeType.NET_CAR.type)
        startSupportActivity("/home/SchemaFragment", bundle)
        // Clearing the destination means another destination has to be chosen before this page
        // opens again.
        mViewModel.endAddress.value = null
    }

    /**
     * With markers A and B on the map and a list holding B and C, A is removed, B is moved and
     * re-iconed, and C gets a new marker. A null or empty list removes every marker.
     */
    fun updateNearDrivers(nearDriverList: MutableList<NearDriverEntity>?) {
        if (nearDriverList.isNullOrEmpty()) {
            clearNearDrivers()
            return
        }
        if (moveCarMarkerList.size > 0) {
            // Walking backwards means removeAt(i) does not shift the indices that are still to be
            // visited.
            for (i in moveCarMarkerList.indices.reversed()) {
                val marker = moveCarMarkerList[i]
                // Drivers are matched to markers by operationCompanyDriverId, with at most one
                // list entry consumed per marker.
                val matchedDriverIndex = nearDriverList.indexOfFirst { near ->
                    near.operationCompanyDriverId == marker.driverInfo?.operationCompanyDriverId
                }
                if (matchedDriverIndex != -1) {
                    val matchedDriver = nearDriverList[matchedDriverIndex]
                    marker.updateCarIcon(
                        matchedDriver.vehicleTypeId, matchedDriver.driverServiceState
                    )
                    marker.startMove(
                        LatLng(
                            matchedDriver.latitude.toDouble(),
                            matchedDriver.longitude.toDouble()
                        )
                    )
                    // Removing the matched entry leaves only unmatched drivers in the list for the
                    // creation loop below.
                    nearDriverList.removeAt(matchedDriverIndex)
                } else {
                    marker.remove()
                    moveCarMarkerList.removeAt(i)
                }
            }
        }
        // New markers are created only while a context is available; the matched entries have
        // already been removed from the list.
        context?.let { context ->
            nearDriverList.forEach { nearDriver ->
                MoveCarMarker(
                    context,
                    mBaiduMap,
                    nearDriver.vehicleTypeId,
                    nearDriver.driverServiceState
                ).run {
                    setPosition(LatLng(
                        nearDriver.latitude.toDouble(), nearDriver.longitude.toDouble()
                    ))
                    setRotate(nearDriver.rotate.toFloat())
                    driverInfo = nearDriver
                    add()
                    moveCarMarkerList.add(this)
                }
            }
        }
    }

    /**
     * Opens the shared search page with a request code saying which end is being searched, and the
     * result comes back through onFragmentResult.
     */
    fun navigateToSearch(isStart: Boolean) {
        val fragment: ISupportFragment =
            ARouter.getInstance().build("/common/CommonSearchFragment")
                .withInt("request_code", if (isStart) RequestCode.Home.REQUEST_START_ADDRESS_SEARCH else RequestCode.Home.REQUEST_END_ADDRESS_SEARCH).navigation() as ISupportFragment
        if (isStart) startForResult(fragment, RequestCode.Home.REQUEST_START_ADDRESS_SEARCH)
        else startForResult(fragment, RequestCode.Home.REQUEST_END_ADDRESS_SEARCH)
    }

    /**
     * Only a RESULT_OK bundle holding a "result" parcelable is used; otherwise the result is
     * ignored.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            data?.getParcelable<Address.SearchResult>("result")?.run {
                when (requestCode) {
                    RequestCode.Home.REQUEST_START_ADDRESS_SEARCH -> {
                        // The next onMapStatusChangeFinish then skips reverse geocoding, so the
                        // camera move made by the startAddress observer does not replace the
                        // chosen start with a geocoded one.
                        mIsFirstMapStatusChange = true
                        // Without a destination the result is stored as-is. Otherwise a point
                        // equal to the destination is rejected, and an empty address is filled
                        // with the name, so an address of "" with the name "X" becomes "X".
                        if (mViewModel.endAddress.value == null) {
                            mViewModel.startAddress.value = this
                        } else {
                            if (mViewModel.endAddress.value?.latlng.equalsContent(latlng)) {
                                toast("起点和终点位置相同 ，请重新选择！")
                            } else {
                                mViewModel.startAddress.value = copy(
                                    address = address.ifEmpty {
                                        name
                                    }
                                )
                            }
                        }
                    }
                    // Mirrors the start branch, comparing against the start and filling an empty
                    // address from the name.
                    RequestCode.Home.REQUEST_END_ADDRESS_SEARCH -> {
                        if (mViewModel.startAddress.value == null) {
                            mViewModel.endAddress.value = this
                        } else {
                            if (mViewModel.startAddress.value?.latlng.equalsContent(latlng)) {
                                toast("起点和终点位置相同 ，请重新选择！")
                            } else {
                                mViewModel.endAddress.value = copy(
                                    address = address.ifEmpty {
                                        name
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    fun showCurrentAddress(address: String) {
        // The fixed prefix is four characters long, so the span from index 4 to the end colours
        // only the address.
        val span = SpannableStringBuilder("你当前在$address")
        span.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.common_3272F5)), 4, span.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.tvHomeStartAddress.text = span
    }

    override fun isNeedRequestLocationPermission(): Boolean {
        return true
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {
    }

    /**
     * The result is kept only when there is no error, mIsMapStatusChanged is false, and it lies
     * within 20 m of the current map centre; this drops replies for a spot the map has since left.
     * The first POI supplies the name and address when present, and otherwise the semantic
     * description and address are used.
     */
    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        result?.let {
            if (it.error != SearchResult.ERRORNO.NO_ERROR) {
                return
            }
            if (mIsMapStatusChanged) {
                return
            }
            val distance = DistanceUtil.getDistance(mBaiduMap.mapStatus.target, result.location)
            if (distance > 20) {
                return
            }
            if (result.poiList.isNullOrEmpty()) {
                mViewModel.startAddress.value =
                    Address.SearchResult(result.location, result.sematicDescription, result.address)
            } else {
                mViewModel.startAddress.value =
                    Address.SearchResult(
                        result.location, result.poiList[0].name, result.poiList[0].address
                    )
            }
        }
    }

    /**
     * Releases the geocoder and stops the polling coroutine together with the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        geoCoder.destroy()
        cancelPolling()
    }

    /**
     * The centre is taken as half the map width and half of llAddress's top, the same point where
     * postAddCenterMarker pins its icon.
     */
    override fun onMapLoaded() {
        mScreenCenterX = mBinding.mapView.measuredWidth / 2
        mScreenCenterY = mBinding.llAddress.top / 2

        newMapStatusByLocation()
        postAddCenterMarker()
    }

    /**
     * Comparing with the zoom recorded at the start of the change marks zoom gestures. The first
     * change after a search only ensures polling runs, while later changes also reverse geocode
     * the new centre.
     */
    override fun onMapStatusChangeFinish(status: MapStatus?) {
        super.onMapStatusChangeFinish(status)
        mNewZoom = status?.zoom!!
        mIsMapStatusChangedForGuesture = mNewZoom != mOldZoom
        if (mIsFirstMapStatusChange) {
            mIsFirstMapStatusChange = false
            status?.let {
                onMapTargetChanged(it.target)
            }
        } else {
            requestReverseGeocode(status)
        }
    }

    /**
     * Records the zoom before the change and stops the location layer from dragging the camera
     * during the user's gesture.
     */
    override fun onMapStatusChangeStart(status: MapStatus?) {
        super.onMapStatusChangeStart(status)
        mOldZoom = status?.zoom!!
        setMyLocationMode(MyLocationConfiguration.LocationMode.NORMAL)
    }

    /**
     * Later fixes still reach the superclass, but only the first one recenters the map.
     */
    override fun onReceiveLocation(location: BDLocation) {
        super.onReceiveLocation(location)
        loge("收到位置信息")
        if (isLocationReceived) {
            return
        }
        isLocationReceived = true
        newMapStatusByLocation()
    }

    /**
     * Leaving the screen schedules a check that pauses polling.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        postVisibilityCheck()
    }

    /**
     * Becoming visible schedules a resume check and refreshes the recommendation.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        postVisibilityCheck()
        mViewModel.getRecommendContent(TypeConstants.HomeType.NET_CAR.type)
    }

    fun postVisibilityCheck() {
        // 稍后再判断可见性，据此恢复或暂停附近司机的轮询
        mView?.postDelayed({
            synchronized(HomeNetCarSimpleFragment::class.java) {
                // Polling resumes only if, 100 ms later, the fragment is both support-visible and
                // not hidden; otherwise the job is cancelled.
                if (isSupportVisible && !isHidden) {
                    resumePolling()
                } else {
                    pausePolling()
                }
            }
        }, 100L)
    }

    // 每5秒按地图中心点刷新附近司机
    fun startNearDriverPolling() {
        if (countDownJob != null) {
            return
        }
        // The count is Int.MAX_VALUE with a 5000 ms step. The centre is read on every tick, so
        // panning changes the next query, and a tick is skipped when there is no target.
        countDownJob = countDownCoroutinesFirstEmit(Int.MAX_VALUE, 5000, {
            val target = mBaiduMap.mapStatus?.target ?: return@countDownCoroutinesFirstEmit
            mViewModel.getNearDriver(target.latitude, target.longitude)
        })
    }

    fun cancelPolling() {
        countDownJob?.cancel()
        // Resetting to null lets startNearDriverPolling create a new job later.
        countDownJob = null
    }

    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        // The call goes through the hosting SupportActivity and does nothing when the fragment is
        // detached.
        val activity = activity
        if (activity != null) {
            (activity as SupportActivity).startForResult(toFragment, requestCode)
        }
    }

    fun onMapTargetChanged(latLng: LatLng) {
        // A poll that is already running picks up the new centre on its next tick, because it
        // reads the map target on each run.
        startNearDriverPolling()
    }

    fun requestReverseGeocode(status: MapStatus?) {
        status?.let {
            val latlng = status.target
            // Asks for addresses within 500 m of the centre using the newer result format; the
            // reply arrives in onGetReverseGeoCodeResult.
            geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(latlng).newVersion(1).radius(500))
            onMapTargetChanged(latlng)
        }
    }

    fun postAddCenterMarker() {
        // Posted so that the map and llAddress have been laid out and their sizes are known.
        mBinding.mapView.post {
            val markerOptions = MarkerOptions()
            // A fixed screen position keeps the pin at the computed centre point while the map
            // pans beneath it.
            markerOptions.fixedScreenPosition(
                Point(
                    mBinding.mapView.width / 2, mBinding.llAddress.top / 2
                )
            )
            markerOptions.position(LatLng(0.0, 0.0))
            markerOptions.icon(getBitmapDescriptorFromAsset("common_icon_location_point.png"))
            markerOptions.draggable(false)
            markerOptions.flat(true)
            markerOptions.perspective(false)
            markerOptions.scaleX(0.7f)
            markerOptions.scaleY(0.7f)
            // setToTop draws the centre pin above the car markers.
            val marker = mBaiduMap.addOverlay(markerOptions) as Marker
            marker.setToTop()
        }
    }

    fun pausePolling() {
        cancelPolling()
    }

    fun resumePolling() {
        startNearDriverPolling()
    }

    fun clearNearDrivers() {
        // Removes each marker from the map before clearing the list, so no marker is left on the
        // map without a list entry.
        if (moveCarMarkerList.isEmpty()) {
            return
        }
        moveCarMarkerList.forEach {
            it.remove()
        }
        moveCarMarkerList.clear()
    }

}
