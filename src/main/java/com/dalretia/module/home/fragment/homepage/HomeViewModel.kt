/*
 * Home-screen view model that sends repository requests and publishes each result in its own
 * LiveData for the fragment to observe. Most public methods follow one pattern: they pass a
 * repository call to commonApiRequest and write the result into a field inside onSuccess. Some
 * also write a fallback value inside onError. Several exposed LiveData are derived with map from
 * private sources, which trims or reorders the lists on the way out. A two-step map search is also
 * run here: a city POI search whose results start bus line searches. Both search objects are
 * registered as listeners in init and destroyed in onCleared.
 */
package com.dalretia.module.home.fragment.homepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.AnnouncementListBean
import com.dalretia.maas.common.entity.AroundStationEntity
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.CouponCenterBean
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.entity.LineCarDataResponse
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.NearDriverEntity
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.entity.ParkingListBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.RealTimeArrivalMoreResponse
import com.dalretia.maas.common.entity.RecommendPointEntity
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.StationDetailModel
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.bean.AroundStationsRequest
import com.dalretia.module.home.bean.ListUseAppBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.litepal.LitePal

@HiltViewModel
class HomeViewModel @Inject constructor() : BaseViewModel(), OnGetBusLineSearchResultListener,
    OnGetPoiSearchResultListener {

    /**
     * Field-injected by Hilt after the constructor runs, so the init block must not touch it;
     * every use sits inside a request lambda that runs later.
     */
    @Inject
    lateinit var repository: HomeRepository

    //优惠券
    var listCouponCenterBean = MutableLiveData<List<CouponCenterBean>>()

    //起点地址
    val startAddress = MutableLiveData<Address.SearchResult>()

    //终点地址
    val endAddress = MutableLiveData<Address.SearchResult>()

    //未读消息数量
    val count = MutableLiveData<String>()

    //首页天气
    val homeWeather = MutableLiveData<String>()

    //周边站点
    private val nearStationList = MutableLiveData<List<StationBean>>()
    /**
     * Keeps at most the first three stations whose carType is 1, in the order the server sent
     * them. For example, carTypes [2,1,1,3,1,1] give the stations at positions 1, 2 and 4. A null
     * list gives an empty result.
     */
    var busListLiveData: LiveData<List<StationBean>> = nearStationList.map { list ->
        val zbBusList = mutableListOf<StationBean>()
        list?.forEach {
            if (it.carType == 1 && zbBusList.size < 3) {
                zbBusList.add(it)
            }
        }
        zbBusList
    }

    /**
     * Keeps the first two stations of any type. A list of five yields its first two, and a list of
     * one yields just that one.
     */
    var busMainListLiveData: LiveData<List<StationBean>> = nearStationList.map { list ->
        val zbMainList = mutableListOf<StationBean>()
        list?.forEach {
            if (zbMainList.size < 2) {
                zbMainList.add(it)
            }
        }
        zbMainList
    }


    /**
     * Written by queryRealTimeArrivalMore in the same callback as realTimeArrivalMoreSource, after
     * that source is written.
     */
    var realTimeLiveData = MutableLiveData<StationBean>()
    /**
     * Written by queryBusRealTime in the same callback as realTimeArrivalMoreSource, after that
     * source is written.
     */
    var realTimeListLiveData = MutableLiveData<List<StationBean>>()

    //周边地铁站
    val aroundSubwayStationList = MutableLiveData<List<AroundStationEntity>>()

    var listUseAppBean = MutableLiveData<List<ListUseAppBean>>()

    //附近司机列表
    val nearDriverList = MutableLiveData<List<NearDriverEntity>>()

    //未完成订单列表
    val noFinishOrderList = MutableLiveData<List<NoFinishOrderEntity>>()

    //获取广告列表
    val bannerList = MutableLiveData<List<BannerEntity>>()

    //获取链接地址
    val eInformationEntity = MutableLiveData<EInformationEntity>()

    //网约车能否下单
    val isCanCreateNetCarOrder = MutableLiveData<Boolean>()

    /**
     * Private source; observers only get the read-only view below.
     */
    private val lineCarResponseSource = MutableLiveData<List<LineCarDataResponse>>()

    /**
     * Identity map whose only job is to expose the source as LiveData rather than MutableLiveData.
     */
    var lineCarResponseLiveData: LiveData<List<LineCarDataResponse>> = lineCarResponseSource.map {
        it
    }

    private val realTimeArrivalMoreSource = MutableLiveData<List<RealTimeArrivalMoreResponse>>()

    /**
     * Trims the batch arrival response to its first three entries. Unlike the station maps above,
     * it does not guard against a null list.
     */
    var lineCarDataMergeBeanListLiveData: LiveData<List<RealTimeArrivalMoreResponse>> = realTimeArrivalMoreSource.map { item ->
        val zbBusResponseList = mutableListOf<RealTimeArrivalMoreResponse>()
        item.forEach {
            if (zbBusResponseList.size < 3) {
                zbBusResponseList.add(it)
            }
        }
        zbBusResponseList

    }

    private val stationDetailSource = MutableLiveData<StationDetailModel>()
    /**
     * When stationExists is true, the three arrival lists are reordered in place on the model
     * object itself, and that same instance is then emitted. For example, bus firstDistance values
     * "3", "1" and "" come out as "1", "3", "" because a non-numeric value sorts as Int.MAX_VALUE.
     * Both sorts are stable, so equal keys keep their server order. When stationExists is false,
     * the model passes through unchanged.
     */
    val stationDetail = stationDetailSource.map {
        if (it.stationExists) {
            //处理公交
            it.realTimeArrivalListBus?.let { _ ->
                it.realTimeArrivalListBus = dispatchBus(it.realTimeArrivalListBus)
            }
            //有轨电车  线路站点为双向线路
            it.realTimeArrivalListStreetcar?.let { _ ->
                it.realTimeArrivalListStreetcar = dispatchDoubleLine(it.realTimeArrivalListStreetcar)
            }
            //处理轻轨
            it.realTimeArrivalListLightRail?.let { _ ->
                it.realTimeArrivalListLightRail = dispatchDoubleLine(it.realTimeArrivalListLightRail)
            }
        }
        it
    }

    /** Bus arrivals, the nearest vehicle (fewest stops away) first; rows without a count go last. */
    private fun dispatchBus(list: List<StationDetailModel.RealTimeStation>?) =
        list?.sortedBy { it.firstDistance.toIntOrNull() ?: Int.MAX_VALUE }

    /** A two-way line's arrivals grouped by direction, each direction's rows kept in their order. */
    private fun dispatchDoubleLine(list: List<StationDetailModel.RealTimeStation>?) =
        list?.sortedBy { it.direction }

    val announcementListBean = MutableLiveData<AnnouncementListBean>()

    /**
     * Fed by the same repository call as listAppFirstService; the two differ only in which
     * LiveData receives the result.
     */
    var listAppService = MutableLiveData<List<ListUseAppBean>>()

    //一类应用程序
    var listAppFirstService = MutableLiveData<List<ListUseAppBean>>()
    //二类应用程序
    var listAppUserService = MutableLiveData<List<ListUseAppBean>>()

    val mReturnBicycleBean = MutableLiveData<StopShowAreaBean>()

    //实名认证标志位
    val isStartRotation = MutableLiveData(false)

    //推荐
    var recommendPoint = MutableLiveData<RecommendPointEntity>()

    //最后一次定位
    val getLastTime = MutableLiveData<String>()

    //添加收藏
    val saveCollectionLiveData = MutableLiveData(false)

    //同步收藏
    val saveAllCollectionLiveData = MutableLiveData<Boolean>()

    //移除收藏
    val deleteCollectionLiveData = MutableLiveData(false)

    //删除全部收藏
    val deleteAllCollectionLiveData = MutableLiveData<Boolean>()

    //查询收藏线路
    val collectionRouteData = MutableLiveData<List<CollectionBean>>()

    //保存收藏线路
    val saveCollectionApiLiveData = MutableLiveData<CollectionBean>()

    //取消收藏
    val cancelCollectionLiveData = MutableLiveData<String>()

    //查询收藏列表
    var queryCollectLiveData = MutableLiveData<List<CollectionBean>>()

    /**
     * Its results arrive only through onGetPoiResult, because init registers this view model as
     * the listener.
     */
    private val poiSearch: PoiSearch = PoiSearch.newInstance()

    //公交详情获取
    private val busLineSearch = BusLineSearch.newInstance()
    /**
     * Holds the last successful bus line result, and doubles as the cache that getLightRailLine
     * checks before searching again.
     */
    private val busLineResult = MutableLiveData<BusLineResult>()
    /**
     * Identity map exposing busLineResult as read-only LiveData.
     */
    val lightRailLineResult = busLineResult.map {
        it
    }
    var parkingListBean = MutableLiveData<ParkingListBean>()
    var nearBicycleBean = MutableLiveData<List<NearBicycleBean>>()

    /**
     * Registering the listeners must happen before any search is issued, or the results would have
     * no receiver.
     */
    init {
        //设置搜索回调
        poiSearch.setOnGetPoiSearchResultListener(this)
        busLineSearch.setOnGetBusLineSearchResultListener(this)
    }

    /**
     * Both search objects are released when the view model is cleared. No search may be started
     * after this.
     */
    override fun onCleared() {
        poiSearch.destroy()
        busLineSearch.destroy()
        super.onCleared()
    }


    /**
     * 取消收藏
     */
    fun cancelCollect(collectionKey: String) {
        // On success it publishes the key that was passed in, not the server response, so
        // observers know exactly which entry to remove.
        commonApiRequest(request = {
            repository.cancelCollect(collectionKey)
        }, onSuccess = {
            cancelCollectionLiveData.value = collectionKey
        })
    }

    /**
     * 删除我的线路
     */
    fun deleteCollectionRoute(collectionKey: String) {
        // Uses postValue, so observers see the result on the next main-thread pass rather than
        // right away.
        commonApiRequest(request = { repository.deleteCollectionRoute(collectionKey) }, onSuccess = {
            deleteCollectionLiveData.postValue(it)
        })
    }

    /**
     * 获取 轻轨 线
     */
    fun getLightRailLine() {
        // A cached result is posted again instead of searching again. Posting the same object
        // still notifies active observers. Otherwise the chain runs searchInCity, then
        // onGetPoiResult, then searchBusLine, then onGetBusLineResult, which finally fills
        // busLineResult.
        if (busLineResult.value != null) {
            busLineResult.postValue(busLineResult.value)
            return
        }
        val citySearchOption =
            PoiCitySearchOption().city("淮安").keyword("有轨电车1号线").pageCapacity(1)
                .tag("公交线路");
        // pageCapacity(1) limits the POI search to a single result per page.
        poiSearch.searchInCity(citySearchOption)
    }

    /**
     * 查询未完成订单
     */

    fun getNoFinishOrderServer(pageNo: Int) {
        // Returns only when the login flag is exactly false. A null value, meaning the state is
        // not yet known, still sends the request.
        if (AppViewModel.isLogin.value == false) return


        commonApiRequest(request = { repository.getNoFinishOrderServer(pageNo.toString()) },
            isLoading = false, showToast = false, onSuccess = {
            noFinishOrderList.value = it
        })


    }

    /**
     * 获取系统通知的消息条数
     */
    fun getNotifyCount() {
        // Counts the unread messages stored locally for the phone number saved in SpUtils. The
        // sort order has no effect, since only the size is used.
        val mMessageList = LitePal.where(
            "isRead = ?  and phoneNumber = ?", TypeConstants.Information.UNREAD.type.toString(),
            SpUtils.getString("user_phonenum", "")
        ).order("sendDate").find(MessageBean::class.java)

        // If the query returns null, the previous count stays in place.
        if (mMessageList != null) {
            count.value = mMessageList.size.toString()
        }


    }

    /**
     * 获取停车场列表
     * @param lng  经度
     * @param lat   纬度
     * @param type    停车场类型
     * @param distance    查询范围
     * @param currentPage
     */
    fun getQueryList(lng: String, lat: String, type: String, distance: String, currentPage: String) {
        // The page size is fixed at 10, while the page number comes from the caller.
        val map = mapOf(
            "lng" to lng,
            "lat" to lat,
            "type" to type,
            "distance" to distance,
            "currentPage" to currentPage,
            "pageSize" to "10"
        )

        commonApiRequest(request = { repository.getQueryList(map) }, onSuccess = {
            parkingListBean.value = it
        })

    }

    /**
     * 获取推荐点
     */

    fun getRecommendContent(contentType: Int) {
        // Like getNoFinishOrderServer, this skips only when the login flag is exactly false.
        if (AppViewModel.isLogin.value == false) return


        commonApiRequest(request = { repository.getRecommendContent(contentType.toString()) },
            isLoading = false, showToast = false, onSuccess = {
            recommendPoint.value = it
        })

    }

    override fun onGetBusLineResult(result: BusLineResult?) {
        // Null results and error results are dropped silently, so busLineResult keeps its previous
        // value.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            busLineResult.postValue(result)
        }
    }

    /**
     * Each returned POI starts its own bus line search, using that POI's city and uid.
     */
    override fun onGetPoiResult(result: PoiResult?) {
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            val mList = result.allPoi
            if (mList != null && mList.isNotEmpty()) {
                for (poiInfo in mList) {
                    busLineSearch.searchBusLine(
                        BusLineSearchOption().city(poiInfo.city).uid(poiInfo.uid)
                    );
                }
            }
        }
    }



    /**
     * Empty, because the POI detail result is not used; the override exists only to satisfy the
     * listener interface.
     */
    override fun onGetPoiDetailResult(result: PoiDetailResult?) {

    }

    /**
     * Empty, for the same reason as the other detail overload.
     */
    override fun onGetPoiDetailResult(result: PoiDetailSearchResult?) {

    }

    /**
     * Empty, because indoor results are not used.
     */
    override fun onGetPoiIndoorResult(result: PoiIndoorResult?) {

    }


    /**
     * 批量请求站点列表的实时信息
     */
    fun queryBusRealTime(group: List<StationBean>, realTimeRequest: List<RealTimeArrivalMoreRequest>) {
        // Shares realTimeArrivalMoreSource with queryRealTimeArrivalMore, so whichever response
        // arrives last is what lineCarDataMergeBeanListLiveData shows.
        commonApiRequest(request = { repository.queryRealTimeArrivalMore(realTimeRequest) },
            isLoading = false, showToast = false, onSuccess = {
            realTimeArrivalMoreSource.value = it
            realTimeListLiveData.value = group
        })

    }

    /**
     * 获取附近单车
     * @param longitude  经度
     * @param latitude   纬度
     * @param businessType     业务类型
     */
    fun queryNearBicycle(longitude: Double,latitude: Double, businessType: String) {

        // Location is sent as longitude first, then latitude. For example, lng 1.5 and lat 2.5
        // become "1.5,2.5".
        commonApiRequest(request = {
            repository.queryNearBicycle(
                mapOf(
                    "location" to "$longitude,$latitude",
                    "businessType" to businessType)) },
            onSuccess = {
                nearBicycleBean.value = it
            })


    }


    /**
     * 批量请求计算站点的实时信息
     */
    fun queryRealTimeArrivalMore(group: StationBean, realTimeArrivalMoreRequest: List<RealTimeArrivalMoreRequest>) {
        // Publishes a single station group, unlike queryBusRealTime, which publishes a list.
        commonApiRequest(request = { repository.queryRealTimeArrivalMore(realTimeArrivalMoreRequest) },
            isLoading = false, showToast = false, onSuccess = {
            realTimeArrivalMoreSource.value = it
            realTimeLiveData.value = group
        })

    }

    /**
     * The result is ignored and the toast is suppressed, so the ad record is sent without any
     * feedback.
     */
    fun recodeAd(id: String) {
        commonApiRequest(request = { repository.recodeAd(id) }, showToast = false, onSuccess = {
        })

    }

    /**
     * 同步收藏线路 list
     * @param
     */
    fun saveAllCollectionBean(collectionParams: List<CollectionBean>) {
        // Posts the server result as-is to saveAllCollectionLiveData.
        commonApiRequest(request = { repository.saveAllCollectionBean(collectionParams) }, onSuccess = {
            saveAllCollectionLiveData.postValue(it)
        })

    }

    /**
     * 添加收藏
     * @param
     */
    fun saveCollectionBean(collectionParams: CollectionBean) {
        // Posts the server result as-is to saveCollectionLiveData.
        commonApiRequest(request = { repository.saveCollectionBean(collectionParams) }, onSuccess = {
            saveCollectionLiveData.postValue(it)
        })

    }

    /**
     * 登录后保存收藏线路
     */
    fun saveCollectionBeanApi(collectionParams: CollectionBean) {
        // On error it publishes null, so observers can tell failure apart from success. On success
        // it publishes the argument that was passed in, not the response.
        commonApiRequest(request = { repository.saveCollect(collectionParams) },
            onError = { saveCollectionApiLiveData.value = null }, onSuccess = {
                saveCollectionApiLiveData.value = collectionParams
            })
    }

    /**
     * 保存推送注册 ID
     */
    fun saveRegistrationId(registrationId: String, phoneModel: String) {
        // Both callbacks are empty, so neither the outcome nor a loading dialog reaches the UI.
        commonApiRequest(request = { repository.saveRegistrationId(registrationId, phoneModel) },
            isLoading = false, showToast = false, onError = {
        }, onSuccess = {
        })

    }


    /**
     * 查询站点详情
     */
    fun stationDetails(stationId: String,latitude: Double, longitude: Double) {
        // The result reaches observers only through the stationDetail map, which reorders the
        // arrival lists.
        commonApiRequest(request = { repository.stationDetail(stationId,latitude,longitude) },
            isLoading = false, showToast = false, onSuccess = {
            stationDetailSource.value = it

        })

    }

    /**
     * 删除所有我的线路
     */
    fun deleteCollectionRoute() {
        // This no-argument overload deletes everything and publishes a plain true rather than the
        // response.
        commonApiRequest(request = { repository.deleteAllCollectionRoute() }, onSuccess = {
            deleteAllCollectionLiveData.postValue(true)
        })

    }

    /**
     * 单车未付款显示
     */
    fun bikeNoPayInfo() {
        // The result is discarded by both callbacks.
        commonApiRequest(request = { repository.bikeNoPayInfo() }, isLoading = false, onError = {
        }, onSuccess = {
        })

    }

    /**
     * 查询我的线路
     */
    fun findCollectionRoute() {
        commonApiRequest(request = { repository.findCollectionRoute() }, onSuccess = {
            collectionRouteData.value = it
        })

    }

    /**
     * 周边地铁站
     */
    fun getAroundSubwayStations(latitude: Double, longitude: Double) {
        // The search scope is fixed at 100000, and the coordinates are sent as Double values
        // rather than strings.
        commonApiRequest(request = {
            repository.getAroundSubwayStations(
                mapOf("lat" to latitude, "lng" to longitude, "scope" to 100000)
            )
        }, isLoading = false, showToast = false, onSuccess = {
            aroundSubwayStationList.value = it
        })


    }

    /**
     * 获取最后定位点
     */

    fun getLastTime() {
        // The LiveData field shares this method's name; Kotlin allows the property and the
        // function to sit side by side.
        commonApiRequest(request = { repository.getLastTime() }, isLoading = false, onSuccess = {
            getLastTime.value = it
        })

    }

    /**
     * 获取附近网约车列表
     */
    fun getNearDriver(latitude: Double, longitude: Double) {
        // On error it publishes an empty list, so any drivers shown earlier are cleared. On
        // success it drops every driver whose service state equals Off.
        commonApiRequest(request = {
            repository.getNearDriver(
                mapOf("latitude" to latitude, "longitude" to longitude)
            )
        },
            isLoading = false,
            showToast = false,
            onError = { nearDriverList.value = ArrayList() },
            onSuccess = {
                nearDriverList.value = it.filter { driver ->
                    driver.driverServiceState != StateConstants.DriverServiceState.Off.state
                }.toMutableList()
            }

        )
    }

    /**
     * 保存浏览历史
     */
    fun insertBrowseHistory(pageType: Int) {

        // Only the request is passed, so every other option keeps commonApiRequest's defaults.
        commonApiRequest(request = { repository.insertBrowseHistory(pageType) })
    }

    /**
     * 实名标志位查询
     */
    fun isCertificationFlag() {
        // On error the flag is reset to false.
        commonApiRequest(request = { repository.isCertificationFlag() },
        isLoading = false,
        onError = { isStartRotation.value = false },
        onSuccess = {
            isStartRotation.value = it
        })

    }


    /**
     * 业务应用分类
     */
    fun listAppFirstService() {
        commonApiRequest(request = { repository.listAppService() }, onSuccess = {
            listAppFirstService.value = it
        })

    }

    /**
     * 业务应用分类
     */
    fun listAppService() {
        commonApiRequest(request = { repository.listAppService() }, onSuccess = {
            listAppService.value = it
        })

    }

    /**
     * 业务应用列表
     */
    fun listUseAppService() {
        // Null entries are removed; a null list itself stays null because of the ?. call.
        commonApiRequest(request = { repository.listUseAppService() }, onSuccess = {
            listAppUserService.value = it?.filterNotNull()
        })

    }

    /**
     * 获取有效公告
     */
    fun postlistAppNotice() {

        // Always asks for the first page of ten notices.
        commonApiRequest(request = {
            repository.postlistAppNotice(mapOf("currentPage" to 1, "pageSize" to 10))
        }, showToast = false, onSuccess = {
            announcementListBean.value = it
        })

    }

    /**
     * 查询广告信息
     */
    fun queryAdInfo(adType: Int) {
        // On error it publishes an empty list, so observers clear any banners shown earlier.
        commonApiRequest(request = { repository.queryAdInfo(adType) },
            isLoading = false,
            showToast = false,
            onError = { bannerList.setValue(ArrayList<BannerEntity>()) },
            onSuccess = {
                bannerList.value = it
            })

    }

    /**
     * 查询收藏站点
     */
    fun queryCollect() {
        commonApiRequest(request = { repository.queryCollect() }, onSuccess = {
            queryCollectLiveData.value = it
        })

    }

    /**
     * 获取url 地址链接
     */
    fun queryLook() {
        commonApiRequest(request = { repository.queryLook() }, isLoading = false, showToast = false, onSuccess = {
            eInformationEntity.value = it
        })

    }

    /**
     * 查询周边站点
     */
    fun queryNearStation(latitude: Double, longitude: Double) {
        // Coordinates are sent as strings with a radius of 1000. The result fans out through
        // busListLiveData and busMainListLiveData.
        commonApiRequest(request = { repository.queryNearStation(AroundStationsRequest(latitude.toString(), longitude.toString(), 1000)) },
            isLoading = false, showToast = false, onSuccess = {
               nearStationList.value = it
        })

    }

    /**
     * 查询是否在禁停区
     */
    fun queryStopCar(latitude: Double, longitude: Double) {
        // Location uses the same longitude-first order as queryNearBicycle.
        commonApiRequest(request = {
            repository.queryStopCar(
                mapOf("location" to "$longitude,$latitude")
            ) },
            onSuccess = {
                mReturnBicycleBean.value = it
            })

    }

}
