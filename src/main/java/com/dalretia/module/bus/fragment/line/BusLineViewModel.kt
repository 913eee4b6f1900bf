/*
 * Loads one bus line's detail from the repository for the chosen direction and the current
 * location, then exposes its stations, the selected station, collection state, get-on and get-off
 * reminders and real-time vehicle positions as LiveData. Each detail load ends in onComplete,
 * which applies the detail, starts the map search, refreshes arrivals and restarts a 15-second
 * refresh timer unless the screen is stopped. The map search is a chain of two steps: a city POI
 * search by line name, whose results onGetPoiResult matches against fullLineName, then a bus-line
 * search by the matched uid, whose result onGetBusLineResult caches and publishes. As a lifecycle
 * observer it starts the timer in onResume, cancels it in onStop and destroys both searchers in
 * onDestroy.
 */
package com.dalretia.module.bus.fragment.line

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.baidu.location.BDLocation
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.busline.BusLineSearch
import com.baidu.mapapi.search.busline.BusLineSearchOption
import com.baidu.mapapi.search.busline.OnGetBusLineSearchResultListener
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.logObjJson
import com.dalretia.maas.common.network.ApiException
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.bus.data.response.LineDetailResponse
import com.dalretia.module.bus.data.response.LineStationItem
import com.dalretia.module.bus.data.response.Station
import com.dalretia.module.bus.fragment.BusRepository
import com.dalretia.module.bus.fragment.BusViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class BusLineViewModel @Inject constructor(
    repository: BusRepository
) : BusViewModel(repository), OnGetBusLineSearchResultListener, OnGetPoiSearchResultListener,
    DefaultLifecycleObserver {

    /**
     * Both searchers are created with the view model; init registers this class as their listener,
     * and onDestroy destroys them.
     */
    private val poiSearch: PoiSearch = PoiSearch.newInstance()
    private val busLineSearch: BusLineSearch = BusLineSearch.newInstance()
    /**
     * Line id sent to fetchLineData and enableReminder; an empty string is sent while it is unset.
     */
    val id: MutableLiveData<String> = MutableLiveData<String>()

    /*线路名称*/
    private val lineNameData = MutableLiveData<String>()
    /**
     * Set by applyLineDetail; searchBusPoi also uses the name as the POI keyword.
     */
    val name: LiveData<String> = lineNameData.map { it }

    /**
     * Copied from each successful detail response and used by runReminderCheck; it stays empty
     * until the first load succeeds.
     */
    internal var lineNo: String = ""

    /*线路方向*/
    val direction = MutableLiveData<LineDirection>(BusLineViewModel.LineDirection.UP)

    /*完整线路名称*/
    private var fullLineName = ""

    /*开始站点*/
    val argStationId = MutableLiveData<String>(null)
    /**
     * Second fallback when applyLineDetail picks the selected station, after the station already
     * selected.
     */
    val argStationName = MutableLiveData<String>(null)
    // 首次定位完成标志
    private var locationFetched = false

    /**
     * Selected station. enableReminder and disableReminder assign it to itself only so that the
     * isEnabled maps below run again.
     */
    internal val stationSource = MutableLiveData<Station>()
    val station: LiveData<Station> = stationSource.map { it }

    private val lineDetailData = MutableLiveData<LineDetailResponse>()
    val lineSimpleData: LiveData<LineDetailResponse> = lineDetailData.map { it }

    /*站点数据*/
    internal val stationItemsSource = MutableLiveData<List<LineStationItem>>()
    val slubStations: LiveData<List<LineStationItem>> = stationItemsSource.map { it }
    /**
     * Holds the last successful response; onComplete applies whatever is held here, even when the
     * latest request failed.
     */
    private var lineDetail: LineDetailResponse? = null

    /*搜索缓存*/
    private val busLineCache = mutableMapOf<String, BusLineResult>()

    /*百度地图搜索公交线路*/
    private val busLineResultData = MutableLiveData<BusLineResult?>()

    /*百度地图搜索公交线路*/
    val busPolyline: LiveData<BusLineResult?> = busLineResultData.map { it }


    /*实时车辆位置*/
    internal val realtimeArriveSource = MutableLiveData<List<RealTimeLocationEntity>>()

    /*实时车辆位置*/
    val realtimeArriveData: LiveData<List<RealTimeLocationEntity>> = realtimeArriveSource.map { it }
    /*实时车辆位置*/
    internal val realtimeArriveBindSource = MutableLiveData<List<RealTimeLocationEntity>>()

    /*实时车辆位置*/
    val realtimeArriveDataBindStation: LiveData<List<RealTimeLocationEntity>> =
        realtimeArriveBindSource.map { it }

    /*实时车辆刷新定时器*/
    private var refreshTimer: Timer? = null
    /**
     * Set by onStop and cleared by onResume; fetchLineData's onComplete reads it before it
     * restarts the timer.
     */
    private var isStopped = false

    /**
     * Active get-on reminder, holding the server id and the station it belongs to; null when none
     * is set.
     */
    internal val getOnReminderSource = MutableLiveData<Reminder>(null)

    /*上车提醒*/
    val getOnReminder: LiveData<Reminder> = getOnReminderSource.map { it }
    /**
     * True only when the reminder has a non-empty id and its stationId equals the selected
     * station's. Example: reminder at station "A" with "A" selected gives true, and selecting "B"
     * gives false. It is recomputed only when stationSource emits, not when the reminder itself
     * changes.
     */
    val isEnabledGetOnReminder: LiveData<Boolean> =
        stationSource.map { getOnReminderSource.value?.id.isNullOrEmpty().not() && getOnReminderSource.value?.stationId == it?.stationId }
            .distinctUntilChanged()

    internal val getOffReminderSource = MutableLiveData<Reminder>(null)

    /*下车提醒*/
    val getOffReminder: LiveData<Reminder> = getOffReminderSource.map { it }
    /**
     * Same rule as isEnabledGetOnReminder, applied to the get-off reminder.
     */
    val isEnabledGetOffReminder: LiveData<Boolean> =
        stationSource.map { getOffReminderSource.value?.id.isNullOrEmpty().not() && getOffReminderSource.value?.stationId == it?.stationId }
            .distinctUntilChanged()

    /**
     * Receives the non-empty message that checkUpDownRemind returns for a get-on check.
     */
    internal val getOnCheckSource = MutableLiveData<String>()

    /*上车提醒检查*/
    val getOnCheckReminder: LiveData<String> = getOnCheckSource.map { it }

    internal val getOffCheckSource = MutableLiveData<String>()

    /*下车提醒检查*/
    val getOffCheckReminder: LiveData<String> = getOffCheckSource.map { it }

    init {
        poiSearch.setOnGetPoiSearchResultListener(this)
        busLineSearch.setOnGetBusLineSearchResultListener(this)
    }

    @Suppress("UNUSED_PARAMETER")
    fun searchBusPoi(isFirst: Boolean = false) {
        // The cache key fullLineName is built by applyLineDetail. On a hit, the stored result is
        // published and no search runs.
        if (busLineCache.contains(fullLineName)) {
            loge("BusLineViewModel searchBusPoi - cache hit: $fullLineName")
            busLineResultData.value = busLineCache[fullLineName]
            return
        }

        loge("BusLineViewModel searchBusPoi - cache miss, searching: name=${lineNameData.value}, fullLineName=$fullLineName")
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ShowLoadingFirst(this@BusLineViewModel)
            }
        }

        // City-limited search in a fixed city for the line name, tagged as a bus line, first page
        // of up to 10 results, scope 2; the answer arrives in onGetPoiResult.
        val options = PoiCitySearchOption()
            .city("淮安")
            .keyword(lineNameData.value)
            .tag("公交线路")
            .cityLimit(true)
            .pageNum(0)
            .pageCapacity(10)
            .scope(2)
        poiSearch.searchInCity(options)
    }


    var isMapShowBusMarker = false

    fun fetchLineData() {
        // Direction defaults to UP (value 1), and a missing location is sent as 0.0, 0.0.
        val direction = (this.direction.value ?: LineDirection.UP).value
        val lat = location.value?.latitude ?: 0.0
        val lon = location.value?.longitude ?: 0.0

        // The follow-up steps run in onComplete, and applyLineDetail guards against a missing
        // detail.
        commonApiRequest(request = { repository.fetchLineData(id.value ?: "", direction, lon, lat) }, isLoading = true, onSuccess = {
            lineNo = it.lineNo
            isMapShowBusMarker = it.mapShow?.toIntOrNull() == 1

            lineDetail = it

            loge("fetchLineData: mapShow=${it.mapShow}, isMapShowBusMarker=$isMapShowBusMarker")
            loge("fetchLineData: line detail=")
            it.logObjJson()
        }, onComplete = {
            applyLineDetail()
            searchBusPoi()
            refreshRealtimeArrive()
            if (!isStopped) startRealtimeTimer()
        })
    }

    /*lineDetail 下来以后要走的后续*/
    private fun applyLineDetail() {
        // Returns without touching any state until a detail has been loaded.
        val lineDetail = this.lineDetail ?: return
        this.lineDetailData.value = lineDetail
        this.lineNameData.value = lineDetail.lineName ?: ""
        // Any direction other than UP, including null, takes the down stations. Example: lineName
        // "12" with up stations "A" to "B" gives fullLineName "12(A-B)".
        val stations: List<Station>? = when (direction.value) {
            LineDirection.UP -> {
                fullLineName =
                    "${lineDetail.lineName}(${lineDetail.upStartStationName}-${lineDetail.upEndStationName})"
                lineDetail.upStations
            }

            else -> {
                fullLineName =
                    "${lineDetail.lineName}(${lineDetail.downStartStationName}-${lineDetail.downEndStationName})"
                lineDetail.downStations
            }
        }

        // Priority: a station named like the one already selected, then one named like
        // argStationName, then the one whose id equals theClosestStationId. The result is null
        // when none matches.
        val selectedStation = stations.orEmpty().let {
            it.firstOrNull { station -> station.stationName == this.stationSource.value?.stationName }
                ?: it.firstOrNull { station -> station.stationName == this.argStationName.value }
                ?: it.firstOrNull { station -> station.stationId == lineDetail.theClosestStationId }
        }

        // 异步更新直接数据
        stationItemsSource.postValue(stations.orEmpty().map {
            // If several stations carry a remind id, the last one in list order is kept.
            if (it.upRemindId.isNullOrEmpty().not()) this.getOnReminderSource.value =
                Reminder(
                    it.upRemindId, it.stationId, "是否要替换[${it.stationName}]的上车提醒"
                )
            // The reminder sources are set synchronously inside this map, while the list itself is
            // posted and arrives later.
            if (it.downRemindId.isNullOrEmpty().not()) this.getOffReminderSource.value =
                Reminder(
                    it.downRemindId, it.stationId, "是否要替换[${it.stationName}]的下车提醒"
                )
            // Marks the item whose station is, by reference, the selected one.
            LineStationItem(it).apply {
                isCurrent = selectedStation === it
            }
        })

        // Set after the reminders above, so the isEnabled maps see the reminders taken from the
        // new detail.
        this.stationSource.value = selectedStation
        refreshCollectState()
    }

    /**
     * The delete callback's Boolean is negated, so a true result leaves the line marked as not
     * collected.
     */
    fun cancelCollect() {
        deleteCollect(lineDetailData.value?.lineName ?: "", stationSource.value?.stationName ?: "") {
            collectedSource.value = it.not()
        }
    }

    @Suppress("REDUNDANT_MODIFIER_FOR_TARGET")
    private val collectedSource = MutableLiveData<Boolean>(false)

    @Suppress("REDUNDANT_MODIFIER_FOR_TARGET")
    val isCollected: LiveData<Boolean> = collectedSource.map { it }

    /**
     * Looked up by line name and station name, with empty strings when either is missing.
     */
    private fun refreshCollectState() {
        isCollect(
            lineDetailData.value?.lineName ?: "", stationSource.value?.stationName ?: ""
        ) { collectedSource.value = it }
    }


    /**
     * Returns until a detail has been applied. The bean copies the selected station, the direction
     * value and the terminal names and times of both directions.
     */
    fun collect() {
        val lineDetail = lineDetailData.value ?: return
        val data = CollectionBean()
        data.stationId = stationSource.value?.stationId ?: ""
        data.stationName = stationSource.value?.stationName ?: ""
        data.lineId = lineDetail.id
        data.lineName = lineDetail.lineName ?: ""
        data.direction = (direction.value ?: LineDirection.UP).value
        data.upStartStationName = lineDetail.upStartStationName
        data.upEndStationName = lineDetail.upEndStationName
        data.downStartStationName = lineDetail.downStartStationName
        data.downEndStationName = lineDetail.downEndStationName
        data.upFirstTime = lineDetail.upFirstTime
        data.upLastTime = lineDetail.upLastTime
        data.downFirstTime = lineDetail.downFirstTime
        data.downLastTime = lineDetail.downLastTime


        // The add callback's Boolean is written straight into the collected state.
        addCollect(
            lineDetailData.value?.lineName ?: "",
            stationSource.value?.stationName ?: "",
            data
        ) { collectedSource.value = it }
    }

    /**
     * Calls run when the server answers with an empty string or fails with ApiException code "-1".
     * A non-empty answer goes to the matching check source instead, and nothing is enabled.
     */
    private fun runReminderCheck(remindType: ReminderType, run: () -> Unit) {
        commonApiRequest(request = {
            repository.checkUpDownRemind(
                lineNo, (direction.value ?: LineDirection.UP).value, remindType.value
            )
        }, showToast = false, isLoading = true, onError = {
            if ((it as? ApiException)?.code == "-1") {
                run.invoke()
            }
        }, onSuccess = {
            if (it.isEmpty()) {
                run.invoke()
            } else if (remindType == ReminderType.GET_ON) {
                getOnCheckSource.value = it
            } else {
                getOffCheckSource.value = it
            }
        })
    }

    /**
     * The local reminder is cleared in onComplete, not onSuccess.
     */
    private fun disableReminder(id: String, reminderType: ReminderType) {
        // After clearing the reminder, stationSource is assigned to itself so that isEnabled reads
        // the null reminder and turns false.
        commonApiRequest(request = {
            repository.disableUpDownRemind(
                id,
            )
        }, showToast = true, isLoading = true, onComplete = {
            if (reminderType == ReminderType.GET_ON) {
                getOnReminderSource.value = null
            } else {
                getOffReminderSource.value = null
            }
            stationSource.value = stationSource.value
        })
    }

    /**
     * Disables the reminder if it is active at the selected station. Otherwise it runs the server
     * check first, unless isSkipCheck is true, in which case it enables directly.
     */
    fun enabledOrDisableGetOffReminder(isSkipCheck: Boolean = false) {
        if (isEnabledGetOffReminder.value == true) {
            disableReminder(getOffReminderSource.value?.id ?: "", ReminderType.GET_OFF)
        } else if (isSkipCheck.not()) {
            runReminderCheck(ReminderType.GET_OFF) {
                enableReminder(ReminderType.GET_OFF)
            }
        } else enableReminder(ReminderType.GET_OFF)
    }

    /**
     * The server returns the new reminder id, which is stored with the selected station's id;
     * reassigning stationSource then makes isEnabled turn true.
     */
    private fun enableReminder(remindType: ReminderType) {

        commonApiRequest(request = {
            repository.enabledUpDownRemind(
                id.value ?: "",
                (direction.value ?: LineDirection.UP).value,
                stationSource.value?.stationId ?: "",
                remindType.value
            )
        }, showToast = true, isLoading = true, onSuccess = {
            val reminder = Reminder(it, stationSource.value?.stationId)
            if (remindType == ReminderType.GET_ON) {
                getOnReminderSource.value = reminder
            } else {
                getOffReminderSource.value = reminder
            }
            stationSource.value = stationSource.value
        })
    }

    /**
     * Same flow as enabledOrDisableGetOffReminder, for the get-on reminder.
     */
    fun enabledOrDisableGetOnReminder(isSkipCheck: Boolean = false) {
        if (isEnabledGetOnReminder.value == true) {
            disableReminder(getOnReminderSource.value?.id ?: "", ReminderType.GET_ON)
        } else if (isSkipCheck.not()) {
            runReminderCheck(ReminderType.GET_ON) {
                enableReminder(ReminderType.GET_ON)
            }
        } else enableReminder(ReminderType.GET_ON)
    }


    /**
     * Changing the station re-reads the collected state and the arrivals for the new station's
     * rankNo.
     */
    fun updateStation(station: Station) {
        this.stationSource.value = station
        refreshCollectState()
        refreshRealtimeArrive()
    }


    fun reverseDirection() {
        // UP becomes DOWN; DOWN or null becomes UP. The line is then reloaded for the new
        // direction.
        this.direction.value = when (direction.value) {
            LineDirection.UP -> LineDirection.DOWN
            else -> LineDirection.UP
        }
        fetchLineData()
    }

    fun refreshRealtimeArrive(withInitialDelay: Boolean = false) {
        // rankNo is read before the server time sync, and is 0 when no station is selected.
        val rankNo = stationSource.value?.rankNo ?: 0
        syncServerTime {

            // Timer calls pass withInitialDelay = true, so they run without the loading indicator;
            // the result goes to FilterRealtimeLocations with the same rankNo.
            commonApiRequest(
                request = { FetchRealtimeArriveFlow(this, rankNo) },
                showToast = false,
                isLoading = withInitialDelay.not(),
                onSuccess = { FilterRealtimeLocations(it, this, rankNo) }
            )
        }
    }

    fun startRealtimeTimer() {
        // Cancels any running timer first, so only one timer refreshes at a time.
        refreshTimer?.let {
            it.purge()
            it.cancel()
        }
        // First run after 15000 ms, then every 15000 ms, on the Timer's own thread.
        refreshTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    refreshRealtimeArrive(true)
                }

            }, 15000, 15000)
        }
    }

    override fun onGetBusLineResult(result: BusLineResult?) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                ShowLoadingFirst(this@BusLineViewModel)
            }
        }
        
        // A null or failed result publishes null in place of any earlier polyline.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            loge("BusLineViewModel onGetBusLineResult - null/error: error=${result?.error?.name}")
            busLineResultData.postValue(null)
            return
        }
        
        loge("BusLineViewModel onGetBusLineResult - success: busLineName=${result.busLineName}, stations.size=${result.stations?.size}, steps.size=${result.steps?.size}")
        
        // 打印每个 step 的 wayPoints 信息
        result.steps?.forEachIndexed { index, step ->
            loge("BusLineViewModel onGetBusLineResult - step[$index]: wayPoints.size=${step.wayPoints?.size}")
        }
        
        val busNo = result.busLineName
        // The cache key is the line name reported by the map search, and the first result stored
        // for a name is kept.
        if (busLineCache.containsKey(busNo).not()) {
            busLineCache.put(busNo, result)
        }
        this.busLineResultData.value = result

        // Re-emits the current real-time list so that its observers run again after the polyline
        // changes.
        if (realtimeArriveSource.value.isNullOrEmpty().not()) {
            realtimeArriveSource.value = realtimeArriveSource.value
        }
    }

    override fun onGetPoiResult(poiResult: PoiResult?) {
        // A null result, an error or an empty POI list calls ShowLoadingSecond and publishes null.
        if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR || poiResult.allPoi.isNullOrEmpty()) {
            loge("BusLineViewModel onGetPoiResult - null/error/empty: error=${poiResult?.error?.name}, allPoiSize=${poiResult?.allPoi?.size}")
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    ShowLoadingSecond(this@BusLineViewModel)
                }
            }
            busLineResultData.postValue(null)
            return
        }

        loge("BusLineViewModel onGetPoiResult - success, allPoiSize=${poiResult.allPoi.size}, fullLineName=$fullLineName")
        
        // 打印所有POI信息用于调试
        poiResult.allPoi.forEachIndexed { index, poi ->
            loge("BusLineViewModel onGetPoiResult - poi[$index]: name=${poi?.name}, uid=${poi?.uid}, tag=${poi?.poiDetailInfo?.tag}")
        }
        // Both names drop "·", "路" and full- and half-width parentheses before comparing, and the
        // POI tag must contain "公交线路". Example: POI "12路(A-B)" and fullLineName "12(A-B)" both
        // become "12A-B".
        var infoDetail = poiResult.allPoi.filter { info ->
            val name = info?.name?.replace("·", "")?.replace("路", "")?.replace("（", "")
                ?.replace("）", "")?.replace("(", "")?.replace(")", "")
            val fl = fullLineName.replace("·", "").replace("路", "").replace("（", "")
                .replace("）", "").replace("(", "").replace(")", "")
            name == fl && info.poiDetailInfo?.tag?.contains("公交线路") == true
        }
        
        loge("BusLineViewModel onGetPoiResult - filterSize=${infoDetail.size}")
        infoDetail.forEachIndexed { index, poi ->
            loge("BusLineViewModel onGetPoiResult - filtered[$index]: name=${poi?.name}, uid=${poi?.uid}")
        }

        // When no POI matches, ShowLoadingThird is called and null is published.
        if (infoDetail.isNullOrEmpty()) {
            loge("BusLineViewModel onGetPoiResult - no matching POI found")
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    ShowLoadingThird(this@BusLineViewModel)
                }
            }
            busLineResultData.postValue(null)
            return
        }

        loge("BusLineViewModel onGetPoiResult - calling searchBusLine with uid=${infoDetail.first().uid}, city=${infoDetail.first().city}")
        // Only the first match is used; its city and uid select the line for the second search.
        busLineSearch.searchBusLine(
            BusLineSearchOption().city(infoDetail.first().city).uid(infoDetail.first().uid)
        )
    }

    /**
     * The POI detail and indoor callbacks are required by the listener interface and do nothing
     * here.
     */
    override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
    }

    override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
    }

    override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
    }

    /**
     * onCreate, onStart and onPause only call the default implementations.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    /**
     * Clears isStopped before starting the timer, so later detail loads may restart it too.
     */
    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        isStopped = false
        startRealtimeTimer()
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    /**
     * Releases both searchers; their results can no longer arrive after this.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        poiSearch.destroy()
        busLineSearch.destroy()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)

        // Set before the timer is cancelled, so a detail load that completes later does not start
        // a new one.
        isStopped = true
        refreshTimer?.let {
            it.purge()
            it.cancel()
            refreshTimer = null
        }
    }

    /**
     * 首次定位完成时更新坐标并调用fetchLineData，之后的调用直接返回
     */
    fun fetchLineDataWithLocation(bdLocation: BDLocation) {
        if (locationFetched) return
        
        locationFetched = true
        // The location is updated first because fetchLineData reads latitude and longitude from
        // it.
        updateLocation(bdLocation)
        fetchLineData()
    }


    /**
     * id is the server's reminder id and stationId is the station it belongs to; message is kept
     * only in reminders built from the line detail.
     */
    data class Reminder(
        val id: String? = null,
        val stationId: String? = null,
        @Deprecated("废弃")
        val message: String? = null,
    )
    /**
     * value is sent to the server as the remind type.
     */
    enum class ReminderType(val value: Int) {
        GET_ON(1), GET_OFF(2),
    }

    /**
     * value is sent to the server as the line direction.
     */
    enum class LineDirection(val value: Int) {
        UP(1), DOWN(2)
    }
}
