/*
 * Loads a light-rail line map for a station and direction, then keeps the real-time station data
 * refreshed, exposing both through LiveData. initData must set the station, coordinates and
 * direction before getLineData runs. When getLineData succeeds, it stores the map and triggers a
 * non-silent refreshRealtime, which publishes the stations and path for the current direction. As
 * a lifecycle observer, it polls silently every 15 seconds while resumed and stops on pause.
 */
package com.dalretia.module.lightrail.fragment.details.route

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.lightrail.fragment.details.DetailsRepository
import com.dalretia.module.lightrail.fragment.model.RealtimeStationModel
import com.dalretia.module.lightrail.fragment.model.RouteLineModel
import com.dalretia.module.lightrail.fragment.model.StationModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

@HiltViewModel
class RouteDetailsViewModel @Inject constructor(
    private val mRepository: DetailsRepository
) : BaseViewModel(), DefaultLifecycleObserver {

    private var timer: Timer? = null

    // 站点ID
    private var stationId: String = ""
    // 经度
    private var longitude: Double = 0.0
    // 纬度
    private var latitude: Double = 0.0

    // 动态数据刷新间隔
    private val refreshInterval: Long = 15 * 1000

    private val lineMapData = MutableLiveData<RouteLineModel>()
    /**
     * These are read-only views of the private MutableLiveData. The identity map only hides the
     * mutable type.
     */
    val lineMap: LiveData<RouteLineModel> = lineMapData.map { it }

    private val realTimeListData = MutableLiveData<List<RealtimeStationModel>>()
    val realTimeData: LiveData<List<RealtimeStationModel>> = realTimeListData.map { it }

    private val stationsData = MutableLiveData<List<StationModel>>()
    val stations: LiveData<List<StationModel>> = stationsData.map { it }

    /**
     * 当前站点名称
     */
    var currentStationName: String? = ""

    /**
     * 开启轮询
     */
    fun startPolling() {
        // A Timer cancelled by onPause cannot be reused, so a new one is created here. Each call
        // adds another repeating task.
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // A silent refresh shows no loading indicator and leaves the stations, path and
                // current name unchanged.
                refreshRealtime(true)
            }
        }, refreshInterval, refreshInterval)
    }

    fun initData(stationId: String, latitude: Double, longitude: Double, direct: Int?) {
        this.stationId = stationId
        this.latitude = latitude
        this.longitude = longitude
        // Any direct value other than 1, including null, selects DOWN.
        direction = if (direct == 1) Direction.UP else Direction.DOWN
    }

    override fun onPause(owner: LifecycleOwner) {
        // cancel stops all future runs. Setting timer to null lets onResume build a new one.
        timer?.purge()
        timer?.cancel()
        timer = null
    }

    override fun onResume(owner: LifecycleOwner) {
        startPolling()
    }

    private val lineMapPathData = MutableLiveData("")
    val lineMapPath: LiveData<String> = lineMapPathData.map { it }
    /**
     * 列车运行方向，默认锁定上行
     */
    var direction: Direction = Direction.UP

    fun getLineData() {
        // The map is stored before refreshRealtime runs, so that its non-silent success can read
        // lineMapData.value.
        commonApiRequest(
            request = {
                mRepository.lineMapView(stationId, latitude, longitude, direction.value)
            },
            showToast = true,
            onSuccess = {
                lineMapData.value = it
                refreshRealtime()
            }
        )
    }

    fun refreshRealtime(silent: Boolean = false) {
        commonApiRequest(
            request = {
                mRepository.stationRealtime(direction.value)
            },
            isLoading = !silent,
            showToast = false,
            onSuccess = {
                if (!silent) {
                    // The stations, path and name come from the stored map, not from the real-time
                    // response. If no map is loaded yet, only the real-time list is published.
                    lineMapData.value?.let {
                        currentStationName = it.realTimeResult?.stationName
                        stationsData.postValue(if (direction == Direction.UP) it.upStations else it.downStations)
                        lineMapPathData.postValue(if (direction == Direction.UP) it.upPath else it.downPath)
                    }
                }
                realTimeListData.postValue(it)
            }
        )
    }

    /**
     * 切换方向
     */
    fun reverseDirection() {
        // Switching direction reloads the whole map, which in turn refreshes the real-time data.
        direction = if (direction == Direction.UP) Direction.DOWN else Direction.UP
        getLineData()
    }

    /**
     * value is the code sent to the repository calls. UP is 1 and DOWN is 2, which matches how
     * initData maps 1.
     */
    enum class Direction(val value: Int) {
        UP(1), DOWN(2)
    }
}
