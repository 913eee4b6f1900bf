package com.dalretia.module.home.fragment.homepage

import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.binioter.guideview.Guide
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.getRecommendStop
import com.dalretia.maas.common.ktx.grayTheme
import com.dalretia.maas.common.map.marker.BusStationMarker
import com.dalretia.maas.common.map.marker.SubwayStationMarker
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.common.utils.AppThemeStyle
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.lzf.easyfloat.EasyFloat
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Job

@EventBusRegister
@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<HomeFragmentBinding, HomeViewModel>(), OnGetGeoCoderResultListener,
    OnGetWeatherResultListener {

    val busStationMarkers = ArrayList<BusStationMarker>()

    val subwayStationMarkers = ArrayList<SubwayStationMarker>()

    var mCurrentState: TypeConstants.HomeType = TypeConstants.HomeType.SMART
        private set

    var nearBicycleBean: List<NearBicycleBean> = ArrayList()
        private set

    /**
     * Created on first use, so requireContext() is only called once the dialog is needed, and it
     * throws if the fragment is not attached then.
     */
    val chooseTimeDialog = lazy {
        ChooseNetCarTimeDialog(requireContext())
    }

    var guide: Guide? = null

    var mBehaviorMaxHeight = 0

    var mNetCarReservationDate: Date? = null

    var mBusEntity: List<com.dalretia.maas.common.entity.Route> = ArrayList()
        private set

    var ynStop: Boolean = false

    var ynBicycle: Boolean = false

    var mLocation: LatLng? = null

    fun clearSubwayMarkers() {
        // Each marker is cleared from the map inside the predicate, and returning true then drops
        // it from the list, so one pass leaves the list empty.
        subwayStationMarkers.removeAll { it.clear(); true }
    }

    fun clearBusMarkers() {
        busStationMarkers.removeAll { it.clear(); true }
    }

    var bicycleJob: Job? = null

    // Intentionally left empty.
    fun resetMapState() {}

    // Intentionally left empty.
    fun refreshMapState() {}

    fun updateServiceFloat(isShow: Boolean) {
        EasyFloat.hide("home_customer_service_float")
    }

    fun scheduleSecondaryUpdate() {
        // The state is read when the runnable runs, 100 ms later, not when it is scheduled, so a
        // switch to NET_CAR in that window skips the request. With no mView nothing is posted.
        mView?.postDelayed({
            if (mCurrentState != TypeConstants.HomeType.NET_CAR) {
                requestRecommendContent()
            }
        }, 100)
    }

    fun scheduleFloatVisibility(isShow: Boolean) {
        mView?.postDelayed({
            updateServiceFloat(isShow)
        }, 100)
    }

    var isCenterLocked: Boolean = false

    override fun isInterruptOnTouch(): Boolean = false

    fun requestRecommendContent() {
        mViewModel.getRecommendContent(mCurrentState.type)
    }

    override fun onLocationMode(): MyLocationConfiguration.LocationMode {
        return MyLocationConfiguration.LocationMode.FOLLOWING
    }

    var stopShowAreaBean: StopShowAreaBean? = null

    override fun isNeedRequestLocationPermission(): Boolean {
        // Only in SMART does the stored denial flag suppress the request. Every other state always
        // asks, and a missing key counts as not denied.
        if (mCurrentState == TypeConstants.HomeType.SMART) {
            val is_locaiton_permission_denied =
                SpUtils.getBoolean("is_locaiton_permission_denied", false)
            //点击了定位权限拒绝不再提醒
            if (is_locaiton_permission_denied == true) {
                return false
            }
        }
        return true
    }

    fun getChooseNetCarTimeDialog() = chooseTimeDialog.value

    fun navigateToLineDetails(lineId: String, direction: Int, stationId: String, stationName: String) {
        AppNavigation.Bus.navigationToLineDetails(this, lineId, direction, stationId, stationName)
    }

    fun requestRecommendStop(latLng: LatLng) {
        getRecommendStop(latLng) {
            when (mCurrentState) {
                TypeConstants.HomeType.NET_CAR -> {
                    // isCenterLocked is one-shot: it is cleared before selecting, so only the
                    // first result after locking picks a stop, and that stop is the first in the
                    // list.
                    if (isCenterLocked) {
                        isCenterLocked = false
                        selectRecommendStop(it[0])
                    }
                }
                else -> {
                    // In every state other than NET_CAR, any result only clears the recommended
                    // stops.
                    removeRecommendStops()
                }
            }
        }
    }

    fun observeThemeStyle() {
        /*主题观察*/
        AppViewModel.appThemeStyle.observe(this) {
            // Gray styling is applied on every theme emission, whatever the style, and to the
            // float view only when one exists.
            mBinding.root.grayTheme()
            EasyFloat.getFloatView("home_customer_service_float")?.grayTheme()
            if (it == AppThemeStyle.NEW_SPRING) {
                initTabLayout()
                mBinding.apply {
                    ivTopBackground.setImageResource(R.drawable.home_background_spring)
                    ivTopBackground.visibility = View.VISIBLE
                    llTabLayout.helper.setBackgroundColorNormal(0)
                }
            } else {
                initTabLayout()
                mBinding.apply {
                    ivTopBackground.setImageResource(com.dalretia.module.home.R.drawable.home_background_spring)
                    ivTopBackground.visibility = View.GONE
                    llTabLayout.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_colorPrimary
                        )
                    )
                }
            }
        }
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

}
