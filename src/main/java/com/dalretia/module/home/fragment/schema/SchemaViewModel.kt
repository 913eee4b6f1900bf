/*
 * Holds the state of a trip plan between a start and an end point and gives route results to the
 * UI through LiveData. A Schema.Plan must be set through initPlan first. Every route method that
 * reads planLiveData does nothing while it holds no plan. Bus, subway, light-rail, mixed cycling
 * and smart routes are fetched from SchemaRepository through commonApiRequest. Cycling and
 * ride-hailing driving routes go through the map SDK's RoutePlanSearch, whose results come back to
 * this class's listener callbacks. That search object is registered in init and destroyed in
 * onCleared.
 */
package com.dalretia.module.home.fragment.schema

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRouteLine
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.EstimateCostEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.map.model.route.LightRailRealTimeResult
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.map.model.route.TransitRouteLine

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The view model is itself the OnGetRoutePlanResultListener, so bikingSearch and drivingSearch
 * results come back to the override methods below and not to the caller.
 */
@HiltViewModel
class SchemaViewModel @Inject constructor() : BaseViewModel(), OnGetRoutePlanResultListener {

    /**
     * This field is lateinit and set after construction, so reading it before assignment throws
     * UninitializedPropertyAccessException. Every repository call here runs inside a
     * commonApiRequest request lambda.
     */
    @Inject
    lateinit var repository: SchemaRepository

    /**
     * Created once per view model and shared by cyclingRoutePlan and netCarRoutePlan. After
     * onCleared destroys it, no further searches should be issued.
     */
    private var routePlanSearch = RoutePlanSearch.newInstance()

    //定位开关(指定定位当前位置)
    private val locationFlagLiveData = MutableLiveData(false)
    /**
     * A read-only view of the flag. Only location() writes to it, always with true, and nothing in
     * this class resets it to false.
     */
    val location: LiveData<Boolean> = locationFlagLiveData.map { it }

    /**
     * Starts empty and is set to 500 in init, so observers get a value at once.
     */
    var mMapPaddingBottom = MutableLiveData<Int>()

    /**
     * schema相关
     */
    private val planLiveData = MutableLiveData<Schema.Plan>()
    /**
     * A read-only view. Only initPlan and transformStartEndLocation write the plan that every
     * route method reads.
     */
    val plan = planLiveData.map { it }

    /**
     * 路线策划
     */
    //换乘结果
    val mMassTransitRouteLine = MutableLiveData<TransitRouteLine>()

    //地铁换乘集合
    val massTransitRoute = MutableLiveData<ArrayList<TransitRouteLine>>()

    //根据城市和车次名称或首末站点名称查询实时运营信息
    val lightRailRealTimeResult = MutableLiveData<List<LightRailRealTimeResult>>()

    //公交换乘结果
    val mBusTransitRouteLine = MutableLiveData<TransitRouteLine>()

    //公交换乘集合
    val busTransitRoute = MutableLiveData<ArrayList<TransitRouteLine>>()

    //    保存出行方案
    val saveTravelProgrammeLiveData = MutableLiveData<Boolean>()
    /**
     * Starts as true. A light-rail error posts false and a later success sets it back to true.
     */
    private val hasLightRailRouteSource = MutableLiveData(true)

    //    不单独发请求
    val hasLightRailRoute = hasLightRailRouteSource.map { it }

    //    轻轨换乘结果
    val lightRailTransitRoute = MutableLiveData<LightRailTransitRouteResult>()

    //网约车规划路线
    val mNetCarRouteLine = MutableLiveData<DrivingRouteLine>()

    //单自行行程规划路线设置
    val mBikingRouteLine = MutableLiveData<BikingRouteLine>()

    //网约车预约类型
    val mNetCarOrderType = MutableLiveData<String>()

    //网约车预约时间
    val mNetCarTime = MutableLiveData<Date>()

    val mNetCarEstimateCost = MutableLiveData<EstimateCostEntity>()

    //选择时间
    val mCalendarTime = MutableLiveData<Date>()

    //战术偏好
    val travelTacticsLiveData = MutableLiveData<Int>()

    //战术偏好
    val busTravelTacticsLiveData = MutableLiveData<Int>()

    //    用户偏好设置
    var queryUserPreferenceMainLiveData = MutableLiveData<List<String>>()

    //    页面行程能量值事件处理
    private val energyValueInput = MutableLiveData<Int>(0)
    /**
     * Starts at 0 until fetchTravelEnergyValue posts a value from the server.
     */
    val energyValue = energyValueInput.map { it }

    //选择的交通模式类型
    val transportModeType = MutableLiveData<String>()

    /**
     * The padding default and the listener registration both run before any route method can be
     * called.
     */
    init {
        mMapPaddingBottom.value = 500
        routePlanSearch.setOnGetRoutePlanResultListener(this)
    }

    /**
     * The native search is released before the base class is cleared, so no callback targets a
     * cleared view model.
     */
    override fun onCleared() {
        routePlanSearch.destroy()
        super.onCleared()
    }

    /**
     * 公交换乘
     */
    fun busRoutePlan(travelTactics: Int = 0) {
        // With no plan set, no request is made and no toast or loading state appears.
        planLiveData.value?.let { plan ->
            commonApiRequest(
                showToast = true,
                onSuccess = {
                    busTransitRoute.postValue(it)
                },
                request = {
                    repository.getBusTransitRoute(
                        plan.starting.location, plan.starting.name,
                        plan.starting.address,
                        plan.terminal.location, plan.terminal.name,
                        plan.terminal.address,
                        plan.departureDate, plan.departureTime, travelTactics,
                    )
                }
            )
        }
    }

    /**
     * 自行车步行换乘
     */
    fun cyclingRoutePlan(ridingType: Int = 0) {
        // The loading state shown here is changed only when onGetBikingRouteResult runs. That
        // callback calls changeStateView(true) for every result, null included.
        planLiveData.value?.let { plan ->
            changeStateView(isLoading = true)
            routePlanSearch.bikingSearch(
                BikingRoutePlanOption()
                    .from(PlanNode.withLocation(plan.starting.location))
                    .to(PlanNode.withLocation(plan.terminal.location))
                    .ridingType(ridingType)
            )

        }
    }

    /**
     * 获取行程预计能量
     */
    fun fetchTravelEnergyValue(body: HashMap<String, Int>) {
        // This runs without the loading indicator. The server's value replaces the initial 0 in
        // energyValue.
        commonApiRequest(
            isLoading = false,
            showToast = true,
            onSuccess = {
                energyValueInput.postValue(it)
            },
            request = {
                repository.fetchTravelEnergyValue(body)
            }
        )
    }

    // 获取自行车和公交换乘
    fun getCyclingMassTransitRoute(travelTactics: Int = 0, travelMode: String? = null) {
        // travelMode may be null and is passed to the repository unchanged. This posts into the
        // same massTransitRoute as smartRoutePlan.
        planLiveData.value?.let { plan ->
            commonApiRequest(
                showToast = true,
                onSuccess = {
                    massTransitRoute.postValue(it)
                },
                request = {
                    repository.getCyclingMassTransitRoute(
                        plan.starting.location, plan.starting.name,
                        plan.starting.address,
                        plan.terminal.location, plan.terminal.name,
                        plan.terminal.address,
                        plan.departureDate, plan.departureTime, travelTactics, travelMode
                    )
                }
            )
        }
    }
    /**
     * The check uses exact equality of doubles. For example, start (30.0, 120.0) and end (30.0,
     * 120.0) show the toast and keep the previous plan. An end point that differs even in the last
     * digit is accepted.
     */
    fun initPlan(plan: Schema.Plan) {
        val startLatitude = plan.starting.location.latitude
        val startLongitude = plan.starting.location.longitude
        val endLatitude = plan.terminal.location.latitude
        val endLongitude = plan.terminal.location.longitude
        if (startLatitude == endLatitude && startLongitude == endLongitude) {
            toast("起点和终点位置相同 ，请重新选择！")
            return
        }
        planLiveData.value = plan
    }

    /**
     * 轻轨换乘查询
     */
    fun lightRailRoutePlan() {
        // On success the flag is set to true before the route result, so observers of
        // hasLightRailRoute see true first. The error path uses postValue, so its false is
        // delivered later through the main thread.
        planLiveData.value?.let { plan ->
            commonApiRequest(
                isLoading = false,
                showToast = true,
                onSuccess = {
                    hasLightRailRouteSource.value = true
                    lightRailTransitRoute.value = it
                },
                request = {
                    repository.getLightRailSchema(
                        plan.starting.location,plan.terminal.location,
                        plan.terminal.name,plan.terminal.address,
                    )
                },
                onError = {
                    hasLightRailRouteSource.postValue(false)
                }
            )
        }
    }

    /**
     * 网约车换乘
     */
    fun netCarRoutePlan() {
        // No loading state is shown here, unlike in cyclingRoutePlan. The result arrives in
        // onGetDrivingRouteResult.
        planLiveData.value?.let { plan ->
            routePlanSearch.drivingSearch(
                DrivingRoutePlanOption()
                    .policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM)
                    .from(PlanNode.withLocation(plan.starting.location))
                    .to(PlanNode.withLocation(plan.terminal.location))
            )
        }
    }

    /**
     * The checks run inside viewModelScope, so they stop once the view model is cleared.
     * changeStateView(true) is called only on the not-found and ambiguous paths. Error codes other
     * than the three checked fall through with nothing set.
     */
    override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
        viewModelScope.launch {
            //数据预处理
            if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
            ) {
                toast("抱歉，未找到结果")
                changeStateView(true)
                return@launch
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                toast("起终点或途经点地址有岐义")
                changeStateView(true)
                return@launch
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only the first of the returned route lines is published, even when the search
                // returns several.
                mNetCarRouteLine.value = result.routeLines[0]
                return@launch
            }
        }
    }

    //骑行导航
    override fun onGetBikingRouteResult(result: BikingRouteResult?) {
        // This is called before any check, so it runs for null, failed and successful results
        // alike.
        changeStateView(true)
        viewModelScope.launch {
            //数据预处理
            if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND
            ) {
                toast("抱歉，未找到结果")
                return@launch
            }
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                toast("起终点或途经点地址有岐义")
                return@launch
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // As with driving, only the first route line is kept. Error codes other than the
                // three checked leave mBikingRouteLine unchanged.
                mBikingRouteLine.value = result.routeLines.first()
                return@launch
            }
        }
    }

    /**
     * Indoor, mass-transit, transit and walking searches are never started here, so these
     * callbacks only satisfy the listener interface.
     */
    override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
    }

    override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
    }

    override fun onGetTransitRouteResult(result: TransitRouteResult?) {
    }

    override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
    }

    /**
     * True is set from onComplete rather than onSuccess. False is set from onError.
     */
    fun saveTravelProgramme(transitRouteLine: TransitRouteLine) {
        commonApiRequest(
            onComplete = {
                saveTravelProgrammeLiveData.value = true
            },
            onError = {
                saveTravelProgrammeLiveData.value = false
            },
            request = {
                repository.saveTravelProgramme(transitRouteLine)
            }
        )

    }

    /**
     * This shares massTransitRoute with getCyclingMassTransitRoute, so whichever request finishes
     * last decides what observers see.
     */
    fun smartRoutePlan(travelTactics: Int = 0) {
        planLiveData.value?.let { plan ->
            commonApiRequest(
                showToast = true,
                onSuccess = {
                    massTransitRoute.postValue(it)
                },
                request = {
                    repository.getMassTransitRoute(
                        plan.starting.location, plan.starting.name, plan.starting.address,
                        plan.terminal.location, plan.terminal.name, plan.terminal.address,
                        plan.departureDate, plan.departureTime, travelTactics,
                    )
                }
            )
        }
    }

    /**
     * 根据城市和车次名称或首末站点名称查询实时运营信息
     */
    fun subwayRealTimeByName(
        lineName: String,
        startStation: String?,
        endStation: String?,
        stationId: String?,
    ) {
        // No plan is needed here, so this runs even before initPlan. No loading indicator is
        // shown.
        commonApiRequest(
            isLoading = false,
            onSuccess = {
                lightRailRealTimeResult.postValue(it)
            },
            request = {
                repository.subwayRealTimeByName(lineName, startStation, endStation, stationId)
            }
        )

    }


    /**
     * Starting and terminal are swapped and departureDate and departureTime are carried over; any
     * other Plan field takes its constructor default instead of being copied. This path skips
     * initPlan's same-location check.
     */
    fun transformStartEndLocation() {
        // Calling this twice restores the original start and end, but fields outside the four
        // copied keep their defaults.
        planLiveData.value?.let { plan ->
            planLiveData.value = Schema.Plan(
                starting = plan.terminal,
                terminal = plan.starting,
                departureDate = plan.departureDate,
                departureTime = plan.departureTime
            )
        }
    }

    /**
     * 定位当前位置
     */
    fun location() {
        // setValue notifies observers even when the value is already true, so each call triggers
        // the locate action again.
        locationFlagLiveData.value = true
    }
    /**
     * 获取用户偏好设置
     */
    fun queryUserPreferenceMain() {
        // The error path stores an empty list, so observers receive a list on failure too instead
        // of keeping the previous preferences.
        commonApiRequest(
            onSuccess = {
                queryUserPreferenceMainLiveData.value = it
            },
            onError = {
                queryUserPreferenceMainLiveData.value = mutableListOf()
            },
            request = {
                repository.queryUserPreference()
            })
    }
}
