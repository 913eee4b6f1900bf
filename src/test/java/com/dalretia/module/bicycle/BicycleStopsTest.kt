package com.dalretia.module.bicycle

import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.maas.common.entity.StopInfo
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.ui.navi.LightNaviActivity
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.nextStarted
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Return stops: those near a searched place (/bicycle/BicycleSearchStopLocation) and the walk to one (/bicycle/BicycleNavigationStopFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BicycleStopsTest {

    @Before
    fun setUp() {
        AppUiScreens.start()
        AppUiScreens.locateAt(33.5576, 119.1206)
        // The app's start (MapTask) starts the location client and has the fix before a page opens; the bicycle screens read it.
        LocationManager.instance.init(AppHarness.application)
        LocationManager.instance.startLocation()
        waitUntil("the fix") { LocationManager.instance.mLocation != null }
    }

    @After
    fun tearDown() {
        AppUiScreens.stop()
        LocationManager.instance.stopLocation()
    }

    @Test
    fun theStopsNearASearchedPlaceShow() {
        // BicycleFragment passes the place picked in the search screen.
        val screen = open("/bicycle/BicycleSearchStopLocation", Bundle().apply {
            putParcelable("bean", Address.SearchResult(LatLng(33.5580, 119.1210), "市政府", "健康东路1号"))
        })
        waitForText(screen, "目的地附近0米有停车点")
        waitForText(screen, "当前在服务区内，注意不要在服务区外还车")
    }

    @Test
    fun theWalkToAStopCountsItsBikesAndStartsTheNavigation() {
        // BicycleFragment passes the stops of a refused return and the bike's position.
        val stop = StopInfo("33.5580", "119.1210", 0.0, 11, false, "市政府停车点", emptyList(), "2")
        val screen = open("/bicycle/BicycleNavigationStopFragment", Bundle().apply {
            putParcelable("bean", IsPenaltyFlagBean(stopInfo = listOf(stop)))
            putParcelable("bicycle", LatLng(33.5576, 119.1206))
        })
        waitForText(screen, "可用车辆3")
        tap(screen, R.id.rrSure)
        waitUntil("the walking navigation") { nextStarted()?.component?.className == LightNaviActivity::class.java.name }
    }
}
