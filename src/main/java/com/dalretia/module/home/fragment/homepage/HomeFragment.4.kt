package com.dalretia.module.home.fragment.homepage

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.search.weather.WeatherSearch
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.listener.CustomTabEntity
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.NearDriverEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.setRealTimeColor
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.map.marker.MoveCarMarker
import com.dalretia.maas.common.utils.AppThemeStyle
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.youth.banner.adapter.BannerAdapter

import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.Job
import me.yokeyword.fragmentation.ISupportFragment

@EventBusRegister
@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
class HomeFragment : BaseFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener, OnGetWeatherResultListener {

    // 为true时单车统一使用普通图标，否则按电量区分颜色
    var initialized = false

    var bannerAdapter: BannerAdapter<BannerEntity, BaseViewHolder>? = null

    var appointmentTime: Date? = null

    var centerMarker: Marker? = null

    var geoCoder: GeoCoder? = null

    var guide: Guide? = null

    var job: Job? = null

    var stopShowArea: StopShowAreaBean? = null

    var nearBicycles: List<NearBicycleBean> = mutableListOf()

    var homeType = HomeType.SMART

    val moveCarMarkers = arrayListOf<MoveCarMarker>()

    val weatherSearch = WeatherSearch.newInstance()

    fun TextView.updateTimeDistanceViews(mTvTwo: TextView, time: String, distance: String) {
        mTvTwo.text = distance
        // Only "即将到站" gets real-time style 2 and an orange distance. Every other value, including
        // an empty string, gets style 0 and blue. Both cases add "·" after the time.
        if (time.isNotEmpty() && time == "即将到站") {
            this.text = time + "·"
            setRealTimeColor(this, 2)
            mTvTwo.setTextColor(Color.parseColor("#FFFF883C"))
        } else {
            this.text = time + "·"
            setRealTimeColor(this, 0)
            mTvTwo.setTextColor(Color.parseColor("#FF3272F5"))
        }
    }

    /**
     * Mutates the caller's list: matched drivers are removed from it, so whatever is left
     * afterwards is treated as new drivers. A null or empty list removes every car marker.
     */
    fun updateNearDriverMarkers(nearDriverList: MutableList<NearDriverEntity>?) {
        if (nearDriverList.isNullOrEmpty()) {
            clearCarMarkers()
            return
        }
        if (moveCarMarkers.isNotEmpty()) {
            // Walks backwards so that removeAt(i) only shifts entries that have already been
            // visited.
            for (i in moveCarMarkers.lastIndex downTo 0) {
                val carMarker = moveCarMarkers[i]
                val driverCompanyId = carMarker.driverInfo?.operationCompanyDriverId

                val iterator = nearDriverList.iterator()
                var isExistedInList = false
                while (iterator.hasNext()) {
                    val nearDriverEntity = iterator.next()
                    if (nearDriverEntity.operationCompanyDriverId != driverCompanyId)
                        continue
                    // 已经存在,更新图标状态，不移除才触发动画
                    carMarker.updateCarIcon(
                        nearDriverEntity.vehicleTypeId,
                        nearDriverEntity.driverServiceState
                    )
                    // Reusing the existing marker is what lets the car animate from its old
                    // position; a new marker would just appear at the new point.
                    carMarker.startMove(
                        LatLng(
                            nearDriverEntity.latitude.toDouble(),
                            nearDriverEntity.longitude.toDouble()
                        )
                    )
                    // Removing the matched entry keeps it from also being added as a new marker
                    // below. The loop breaks right after, so the iterator is not used again.
                    nearDriverList.remove(nearDriverEntity)
                    isExistedInList = true
                    break
                }
                // A marker whose driver is no longer reported is taken off the map and out of the
                // list.
                if (!isExistedInList) {
                    carMarker.remove()
                    moveCarMarkers.removeAt(i)
                }
            }
        }
        moveCarMarkers.addAll(nearDriverList.map {
            // Without a context the entry maps to null and is dropped by mapNotNull, so no marker
            // is created for that driver.
            MoveCarMarker(
                context ?: return@map null,
                mBaiduMap,
                it.vehicleTypeId,
                it.driverServiceState
            )
                .apply {
                    position = LatLng(it.latitude.toDouble(), it.longitude.toDouble())
                    rotate = it.rotate.toFloat()
                    driverInfo = it
                    add()
                }
        }.mapNotNull {
            it
        })
    }

    fun redrawStopAreas() {
        // Clearing the map also removes the center marker, so the reference is reset and
        // postMapCallback queues it to be added again.
        mBaiduMap.clear()
        clearAllMarker()
        centerMarker = null
        postMapCallback()

        if (null == stopShowArea) return

        val latLngList = arrayListOf<LatLng>()
        stopShowArea?.stopCar?.forEach { car ->
            //画停单区域
            val areaLatLngList = arrayListOf<LatLng?>()
            car.point.forEach { point ->
                if (point.lat != null && point.lng != null) {
                    // Points with a missing lat or lng are skipped, so the list holds no nulls and
                    // the cast below does not fail.
                    areaLatLngList.add(LatLng(point.lat.toDouble(), point.lng.toDouble()))
                }
            }
            showAreaStopLocation(areaLatLngList as ArrayList<LatLng>, false)
            //画停车点
            val markerStop = showMarker(
                LatLng(car.centerLat, car.centerLng),
                R.mipmap.bicycle_stop_location_photo
            )
            markerStop.scale = 1.2f
            latLngList.add(LatLng(car.centerLat, car.centerLng))
            markerStop.isClickable = true
            val bundle = Bundle()
            bundle.putSerializable("bean", car)
            // The stop bean travels with the marker so a click can read it back under "bean".
            markerStop.extraInfo = bundle
        }
    }

    fun showBicycleMarkers() {
        // Resetting the reference makes postMapCallback always queue a new center marker.
        centerMarker = null
        postMapCallback()
        nearBicycles.forEach { allCar ->
            val markerStop = if (initialized) {
                showMarker(
                    LatLng(allCar.lat.toDouble(), allCar.lng.toDouble()),
                    R.mipmap.new_bicycle
                )
            } else {
                when {
                    // Icon by voltage: 20 or below is red, 21 to 50 is yellow, anything else is
                    // green.
                    allCar.voltage <= 20 -> {
                        showMarker(
                            LatLng(allCar.lat.toDouble(), allCar.lng.toDouble()),
                            R.mipmap.new_bicycle_red
                        )
                    }
                    allCar.voltage in 21..50 -> {
                        showMarker(
                            LatLng(allCar.lat.toDouble(), allCar.lng.toDouble()),
                            R.mipmap.new_bicycle_yellow
                        )
                    }
                    else -> {
                        showMarker(
                            LatLng(allCar.lat.toDouble(), allCar.lng.toDouble()),
                            R.mipmap.new_bicycle_green
                        )
                    }
                }
            }
            markerStop.isClickable = true
            val bundle = Bundle()
            // The bicycle bean is stored under the same "bean" key as the parking-area markers.
            bundle.putSerializable("bean", allCar)
            markerStop.extraInfo = bundle
        }
    }

    /**
     * 按当前首页类型筛选并展示轮播List
     */
    fun updateBannerList() {
        mViewModel.bannerList.value?.also {
            val bannerList = mutableListOf<BannerEntity>().apply {
                it.forEach { banner ->
                    if (banner.area == 0 || TypeConstants.BannerAreaType.isHomeCurrentState(banner.area, homeType)) {
                        add(banner)
                    }
                }
            }
            if (bannerList.isEmpty()) {
                // When nothing matches, only the banner is hidden; the adapter keeps its previous
                // data.
                mBinding.bannerHome.isVisible = false
            } else {
                mBinding.bannerHome.isVisible = true
                bannerAdapter?.setDatas(bannerList)
            }
        }
    }

    // 选择地址
    fun openSearchFragment(isStartPosition: Boolean) {
        // 1 means choosing the start and 2 means choosing the end. The same code is sent as
        // "request_code" and used for startForResult.
        val requestCode = if (isStartPosition) 1 else 2
        // This when covers every HomeType, so adding a new type needs a new branch here.
        val fragment = when (homeType) {
            HomeType.SMART, HomeType.LIGHT_RAIL, HomeType.CYCLING, HomeType.NET_CAR -> {
                ARouter.getInstance()
                    .build("/common/CommonSearchFragment")
                    .withInt("request_code", requestCode)
                    .navigation() as ISupportFragment
            }
            HomeType.BUS -> {
                mViewModel.startAddress.value.let {
                    if (it == null) {
                        // 当前没有地址，则直接进入公交搜索页
                        ARouter.getInstance()
                            .build("/common/BusSearchFragment")
                            .withInt("request_code", requestCode)
                            .navigation() as ISupportFragment
                    } else {
                        // 否则带上当前地址作为起点进入公交搜索页
                        ARouter.getInstance()
                            .build("/common/BusSearchFragment")
                            .withInt("request_code", requestCode)
                            .withParcelable(
                                "schema_address_start",
                                Schema.Address(it.name, it.address, it.latlng!!)
                            ).navigation() as ISupportFragment
                    }
                }
            }
            // Parking sends "no_where" as "1"; other types that use this search page do not send
            // it.
            HomeType.PARKING -> {
                ARouter.getInstance()
                    .build("/common/CommonSearchFragment")
                    .withInt("request_code", requestCode)
                    .withString("no_where", "1")
                    .navigation() as ISupportFragment
            }
        }
        if (isStartPosition) {
            startForResult(fragment, 1)
        } else {
            startForResult(fragment, 2)
        }
    }

    fun postMapCallback() {
        if (centerMarker == null) {
            // Adding the marker is deferred to the map view's message queue. It is skipped while a
            // marker already exists, which keeps repeated calls from stacking duplicates.
            mBinding.homeMapview.post { addCenterMarker(this) }
        }
    }

    // 状态和正在选中的position对应
    fun Int.homeTypeForPosition(): HomeType {
        // Positions must follow the title order in buildTabEntities. NET_CAR has no tab, and any
        // unknown position falls back to SMART.
        return when (this) {
            0 -> HomeType.SMART
            1 -> HomeType.BUS
            2 -> HomeType.LIGHT_RAIL
            3 -> HomeType.CYCLING
            4 -> HomeType.PARKING
            else -> HomeType.SMART
        }
    }

    fun showGuide() {
        val builder = GuideBuilder()
        val newGuide = builder
            .setTargetView(mBinding.llHomeScan)
            .setAlpha(150)
            .setHighTargetCorner(dp2px(4f))
            .setHighTargetPadding(0)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .addComponent(object : Component {
                override fun getView(inflater: LayoutInflater?): View {
                    val view =
                        View.inflate(context, R.layout.home_layout_guide_first, null)
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        // The listeners read the guide field when clicked; it is assigned after
                        // show(), which happens before any click.
                        guide?.clear()
                        // Skip ends the guide and collapses the bottom sheet, while Next continues
                        // with postAddressInit.
                        collapseBottomSheet()
                    }
                    view.findViewById<View>(R.id.tvNext).setOnClickListener {
                        guide?.clear()
                        postAddressInit()
                    }
                    return view
                }

                override fun getAnchor(): Int {
                    return 1
                }

                override fun getFitPosition(): Int {
                    return 16
                }

                override fun getXOffset(): Int {
                    return -dp2px(4f)
                }

                override fun getYOffset(): Int {
                    return -dp2px(5f)
                }
            })
            .createGuide()
        newGuide.show(activity)
        guide = newGuide
    }

    fun buildTabEntities(): ArrayList<CustomTabEntity> {
        val arrayList = arrayListOf<CustomTabEntity>()
        // -1 stands for no stored theme, which gets the default mipmap icons.
        val flag = SpUtils.getInt("app_theme", -1) ?: -1
        // The selected, unselected and title arrays are read by the same index and must stay the
        // same length and order.
        val resIdArray = if (flag != AppThemeStyle.NEW_SPRING.flag) {
            arrayOf(
                R.mipmap.home_icon_smart_plan_select,
                R.mipmap.home_icon_bus_select,
                R.mipmap.home_icon_light_rail_select,
                R.mipmap.home_icon_cycling_select,
                R.mipmap.home_icon_parking_select
            )
        } else {
            arrayOf(
                R.drawable.home_icon_smart_plan_select_spring,
                R.drawable.home_icon_bus_select_spring,
                R.drawable.home_icon_light_rail_select_spring,
                R.drawable.home_icon_cycling_select_spring,
                R.drawable.home_icon_parking_select_spring
            )
        }
        val reUnSelectIdArray = if (flag != AppThemeStyle.NEW_SPRING.flag) {
            arrayOf(
                R.mipmap.home_icon_smart_plan_unselect,
                R.mipmap.home_icon_bus_unselect,
                R.mipmap.home_icon_light_rail_unselect,
                R.mipmap.home_icon_cycling_unselect,
                R.mipmap.home_icon_parking_unselect
            )
        } else {
            arrayOf(
                R.drawable.home_icon_smart_plan_unselect_spring,
                R.drawable.home_icon_bus_unselect_spring,
                R.drawable.home_icon_light_rail_unselect_spring,
                R.drawable.home_icon_cycling_unselect_spring,
                R.drawable.home_icon_parking_unselect_spring
            )
        }
        // The order here decides the tab positions that homeTypeForPosition maps.
        val titles = arrayOf("智行", "公交", "轻轨", "骑行", "停车场")
        for (i in titles.indices) {
            arrayList.add(object : CustomTabEntity {
                override fun getTabTitle(): String = titles[i]

                override fun getTabSelectedIcon(): Int = resIdArray[i]

                override fun getTabUnselectedIcon(): Int = reUnSelectIdArray[i]
            })
        }
        return arrayList
    }

    fun updateStartAddressFromLocation(bdLocation: BDLocation) {
        when {
            // With no POI, the formatted address is used as both name and address. If that is also
            // null, startAddress stays unchanged.
            bdLocation.poiList.isNullOrEmpty() -> {
                if (bdLocation.address != null) {
                    mViewModel.startAddress.value = Address.SearchResult(
                        LatLng(bdLocation.latitude, bdLocation.longitude),
                        bdLocation.address.address,
                        bdLocation.address.address
                    )
                }
            }
            else -> {
                // Only the first POI is used.
                bdLocation.poiList[0].apply {
                    mViewModel.startAddress.value = Address.SearchResult(
                        LatLng(bdLocation.latitude, bdLocation.longitude),
                        name,
                        addr
                    )
                }
            }
        }
    }

    fun showCurrentAddress(address: String) {
        val content = "你当前在${address}"
        val builder = SpannableStringBuilder(content)
        // Offset 4 is the length of "你当前在", so only the address part is colored. For example,
        // "你当前在A站" colors the range 4 to 6.
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.common_3272F5)),
            4,
            content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.tvHomeStartAddress.text = builder

    }
}
