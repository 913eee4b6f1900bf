package com.dalretia.module.home.fragment.homepage

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.utils.DistanceUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuSave
import com.youth.banner.adapter.BannerAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import java.util.Date

@EventBusRegister
@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
class HomeFragment : BaseFragment<HomeFragmentBinding, HomeViewModel>(), OnGetGeoCoderResultListener,
    OnGetWeatherResultListener {

    var menuAdapter: MenuAdapter? = null
    var noFinishOrderAdapter: BannerAdapter<NoFinishOrderEntity, BaseViewHolder>? = null
    var bannerAdapter: BannerAdapter<BannerEntity, BaseViewHolder>? = null
    var isRefreshing = false
    var lastDate: Date? = null
    var geoCoder: GeoCoder? = null
    var refreshJob: Job? = null
    var pollingJob: Job? = null
    var isCenterLocked = false
    var currentLatLng: LatLng? = null
    var currentAddress: String = ""

    // --- LiveData Observers ---
    override fun initObserve() {

        mViewModel.listAppService.observe(this) {
            var children = updateBean(it)
            val more = ServiceMenuChildBean(
                "更多", R.mipmap.home_icon_menu_more.toString(), false, "", "", 0
            )
            // At most 14 services are shown, all marked draggable, and that same list is stored in
            // ServiceMenuSave.saveCy. For example, 20 services give 14 cells plus "更多", 10 give
            // 11, and an empty list gives no cells and no "更多".
            children = if (children.size > 14) {
                children.subList(0, 14).apply { forEach { it.drag = true } }.also { ServiceMenuSave.saveCy = it }
            } else {
                children.apply { forEach { it.drag = true } }.also { ServiceMenuSave.saveCy = it }
            }
            // The "更多" entry is added only when the source list has items, so an empty service
            // list leaves the grid empty.
            if (it.isNotEmpty()) {
                children.add(more)
            }
            menuAdapter?.setList(children)
        }

        mViewModel.listAppFirstService.observe(this) {
            updateBeanTwo(it)
            refreshServiceMenu()
        }
        
        AppViewModel.couponViewUp.observe(this) { homeIndex ->
            mView?.postDelayed({
                val stateValue = TypeConstants.HomeType.getState(homeIndex)
                val position = getHomeTypeIndex(stateValue)
                if (position >= 0 && position < buildTabEntities().size) {
                    mBinding.tlHome.currentTab = position
                    switchState(stateValue)
                }
            }, 500)
        }



        mViewModel.startAddress.observe(this) { searchResult ->
            showCurrentAddress(searchResult.name)
            val target = mBinding.homeMapview.map.mapStatus.target
            // DistanceUtil measures in metres. A result more than 1 metre from the map centre
            // moves the map instead. Only a result already at the centre is handled here: a stop
            // is requested for ride hailing, otherwise the centre lock is released.
            if (DistanceUtil.getDistance(target, searchResult.latlng) > 1) {
                newMapStatusByLatLng(searchResult.latlng!!)
            } else {
                if (mCurrentState == TypeConstants.HomeType.NET_CAR) requestRecommendStop(target) else isCenterLocked = false
                onAddressChanged()
            }
        }

        mViewModel.endAddress.observe(this) {
            onAddressChanged()
        }


        // Results that arrive after the user has switched to another tab are dropped by this state
        // check and the similar checks below.
        mViewModel.nearDriverList.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.NET_CAR) {
                updateNearDriverMarkers(it)
            }
        }

        mViewModel.busListLiveData.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.BUS) {
                showAroundStations(it.toMutableList())
            }
        }

        mViewModel.realTimeLiveData.observe(this) {
            updateBusRoutes(it)
        }

        mViewModel.aroundSubwayStationList.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.LIGHT_RAIL) {
                if (it.isNotEmpty() && it.size > 0) {
                    mBinding.rlLightRail.visibility = View.VISIBLE
                    // Details are requested only for the first nearby station, and only when a
                    // device location is known.
                    val stationId = it.firstOrNull()?.stationId
                    val locationData = LocationManager.getInstance().mLocation
                    if (stationId != null && locationData != null) {
                        mViewModel.stationDetails(
                            stationId,
                            locationData.latitude,
                            locationData.longitude
                        )
                    }
                } else {
                    mBinding.rlLightRail.visibility = View.GONE
                }
            }
        }

        mViewModel.stationDetail.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.LIGHT_RAIL) {
                if (it != null) {
                    mBinding.rlLightRail.visibility = View.VISIBLE
                    mBinding.tvLightRailDistance.text = "${it.distance}米"
                    it.routes?.firstOrNull()?.let { subwayRoute ->
                        mBinding.tvHomeLineName.text = subwayRoute.lineName
                        subwayRoute.stationRealTimes?.let { stationRealTimes ->
                            mBinding.tvLightRailName.text = stationRealTimes.firstOrNull()?.stationName
                            stationRealTimes.forEach { stationRealTime ->
                                when (stationRealTime.direction) {
                                    // Direction 1 fills the first row, and every other direction
                                    // fills the second. A later entry with the same direction
                                    // overwrites an earlier one.
                                    1 -> {
                                        mBinding.tvLightRailStartDestination.text = stationRealTime.directionName
                                        updateTimeDistanceViews(mBinding.tvFirstChe, mBinding.tvFirstDistance, stationRealTime.firstChe, stationRealTime.firstDistance)
                                    }

                                    else -> {
                                        mBinding.tvLightRailEndDestination.text = stationRealTime.directionName
                                        updateTimeDistanceViews(mBinding.tvSecondChe, mBinding.tvSecondDistance, stationRealTime.firstChe, stationRealTime.firstDistance)
                                    }
                                }
                            }

                        }
                    }
                } else {
                    mBinding.rlLightRail.visibility = View.GONE
                }
            }
        }


        mViewModel.lightRailLine_2.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.LIGHT_RAIL) {
                drawBusLineOverlay(it)
            }
        }

        mViewModel.noFinishOrderList.observe(this) {
            if (it.isEmpty()) mBinding.rlUnFinishOrder.visibility = View.GONE else mBinding.rlUnFinishOrder.visibility = View.VISIBLE
            // An unfinished power bike order marks a running bicycle order
            if (it.any { order -> order.businessType == TypeConstants.BusinessType.POWER_BIKE.type }) {
                AppViewModel.ynBicycleOrder.value = true
            }
            noFinishOrderAdapter?.setDatas(it)
        }

        mViewModel.count.observe(this) {
            if (it.isNullOrEmpty()) {
                mBinding.rtCount.visibility = View.GONE
            } else {
                // The count is parsed as an integer. Zero or negative hides the badge.
                if (it.toInt() > 0) {
                    mBinding.rtCount.visibility = View.VISIBLE
                    mBinding.rtCount.text = it
                } else {
                    mBinding.rtCount.visibility = View.GONE
                }
            }
        }

        mViewModel.homeWeather.observe(this) {
            mBinding.tvHomeWeather.text = it
        }

        // A change in the ride order number redraws the current tab.
        AppViewModel.netCarOrderNo.observe(this) {
            switchState(mCurrentState)
        }

        mViewModel.announcementListBean.observe(this) {
            if (!it.records.isNullOrEmpty()) {
                mBinding.tvTitleGongGao.text = it.records[0].title
            }
        }

        AppViewModel.isLogin.observe(this) {
            if(it==true) {
                mViewModel.saveRegistrationId(PhoneUtil.registrationID,DeviceUtils.getDevice(context)!!)
                switchState(mCurrentState)
            } else {
                // Clearing the orders also hides the unfinished-order panel through its observer.
                mViewModel.noFinishOrderList.value = mutableListOf()
                cancelNearbyStationJob()
            }
        }
        mViewModel.bannerList.observe(this) {
            if (it.isEmpty()) {
                mBinding.bannerHome.visibility = View.GONE
            } else {
                updateBannerList()
            }
        }
        mViewModel.eInformationEntity.observe(this) { entity ->
            if (entity != null) {
                mBinding.llEInformation.visibility = View.VISIBLE
                mBinding.eLookTitle.text = entity.title
                currentAddress = entity.id
                if (!entity.urlList.isNullOrEmpty()) {
                    val request:ImageRequest = ImageRequest.Builder(mBinding.ervPhoto.context)
                        .data(entity.urlList[0].url)
                        .target(mBinding.ervPhoto)
                        .build()
                    val loader = Coil.imageLoader(mBinding.ervPhoto.context)
                    loader.enqueue(request)
                }
                // Only the text before the first space of the release time is shown. A value with
                // no space is shown whole.
                val list = entity.releaseTime.split(" ")
                if (list.isNotEmpty()) {
                    mBinding.etvTypeAndTime.text = entity.classifyName + " | " + list[0]
                }
            }
        }
        AppViewModel.homeIndex.observe(this) { homeType ->
            homeType?.let {
                val position = getHomeTypeIndex(it)
                if (position >= 0 && position < buildTabEntities().size) {
                    mBinding.tlHome.currentTab = position
                    // Ride hailing only selects its tab here. Its state switch happens elsewhere.
                    if (it != TypeConstants.HomeType.NET_CAR) {
                        switchState(it)
                    }
                }
            }
        }
        AppViewModel.designatedDriverId.observe(this) {
            // A non-empty designated driver id forces ride hailing and opens the search screen.
            if (!it.isNullOrEmpty()) {
                switchState(TypeConstants.HomeType.NET_CAR)
                openSearchFragment(false)
            }
        }

        AppViewModel.mainCurrentPosition.observe(this) {
            // The floats are visible only when the main position is null or 0.
            hideCustomerServiceFloat(it == null || it == 0)
            scheduleFloatVisibility(it==null||it==0)
            scheduleSecondaryUpdate()
        }

        AppViewModel.carIconList.observe(this){
            if(!it.isNullOrEmpty()){
                noFinishOrderAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.mReturnBicycleBean.observe(this){
            // Return area data is kept and drawn only while the cycling tab is active.
            if (mCurrentState == TypeConstants.HomeType.CYCLING && it != null) {
                //归还范围相关信息
                stopShowAreaBean = it
                refreshMap()
            }
        }

        mViewModel.recommendPoint.observe(this) {
            if (it != null && !it.address.isNullOrEmpty()) {
                mBinding.llHomeDestinationTips.visibility = View.VISIBLE
                mBinding.tvHomeDestinationTips.text = "去：${it.address}"
            } else {
                mBinding.llHomeDestinationTips.visibility = View.GONE
            }
        }

        mViewModel.isStartRotation().observe(this){
            if(it==true){
                mViewModel.bikeNoPayInfo()
            }
        }

        AppViewModel.ynBicycleOrder.observe(this){
            if(it==true){
                startHook()
            } else {
                noOpHandler()
            }
        }

        mViewModel.parkingListBean.observe(this){
            val records=it?.records
            if (mCurrentState == TypeConstants.HomeType.PARKING && records != null) {
                showParkingMarkers(records)
            }
        }

        mViewModel.nearBicycleBean.observe(this){
            if(mCurrentState == TypeConstants.HomeType.CYCLING && it != null){
                nearBicycleBean = it
                refreshMap()
            }

        }
        mViewModel.getLastTime.observe(this) { }

        // A completed query always starts a full delete. The saved list is restored in the
        // observer below.
        mViewModel.queryCollectLiveData.observe(this){
            mViewModel.deleteCollectionRoute()
        }

        mViewModel.deleteAllCollectionLiveData.observe(this) {
            if (it) {
                // This is the list read before the delete-all, so after a successful delete the
                // same collections are written back.
                val list = mViewModel.queryCollectLiveData.value as List<CollectionBean>
                if (list.isNotEmpty()) {
                    mViewModel.saveAllCollectionBean(list)
                }
            }
        }

    }

}
