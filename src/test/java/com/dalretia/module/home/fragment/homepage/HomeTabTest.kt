package com.dalretia.module.home.fragment.homepage

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.anchor.JDatas
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.route
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.R
import com.dalretia.module.home.awaitValue
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/**
 * The home tab's data as HomeFragment asks HomeViewModel for it: nearby stops, the notice ticker, the menu; the tab's
 * menu and the light-rail line on a first start; the city, the start line and the map's centre pin (kept across tabs)
 * after the first location fix, and after a fix that came before the home on a later start; a start picked from the
 * search after a first trip that the next fix leaves alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeTabTest {
    private lateinit var home: HomeTesting
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        home = HomeTesting()
        viewModel = HomeViewModel().apply { repository = HomeRepository().also { it.mApi = home.api } }
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun theStopsNearTheLocationAreShownNearestFirst() {
        viewModel.busListLiveData.observeForever { }
        // Next to 淮海广场站; 市政府站 is about 400 m away, both within the 1000 m asked.
        viewModel.queryNearStation(33.5603, 119.1233)
        val stops = viewModel.busListLiveData.awaitValue()
        assertEquals(listOf("淮海广场站", "市政府站"), stops.map { it.stationName })

        // Far from every stop nothing is near.
        viewModel.queryNearStation(33.70, 119.30)
        com.dalretia.maas.testing.AppHarness.waitUntil { viewModel.busListLiveData.value!!.isEmpty() }
    }

    @Test
    fun theFreeRideHailingCarsNearTheMapCentreAreShown() {
        viewModel.nearDriverList.observeForever { }
        // At the city government: D001 (about 500 m away) is free; D002 is far out of town.
        viewModel.getNearDriver(33.5576, 119.1206)
        assertEquals(listOf("D001"), viewModel.nearDriverList.awaitValue().map { it.operationCompanyDriverId })

        // Once D001 serves an order it is no longer there to hail.
        home.backend.state().find("netCarDrivers", "driverId", "D001")!!.addProperty("orderNo", "X1")
        viewModel.getNearDriver(33.5576, 119.1206)
        AppHarness.waitUntil { viewModel.nearDriverList.value!!.isEmpty() }
    }

    @Test
    fun theNoticeTickerAndTheMenuComeFromTheBackEnd() {
        viewModel.postlistAppNotice()
        val notices = viewModel.announcementListBean.awaitValue().records.map { it.title }
        assertEquals(listOf("有轨电车1号线运营时间调整", "公交12路临时绕行通知"), notices)

        viewModel.listAppService()
        assertTrue(viewModel.listAppService.awaitValue().any { it.name == "出行卡" })
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun onAFirstStartTheTabShowsTheServedMenuAndTheLightRailLine() {
        // The map home page, location allowed, no service menu saved yet.
        SpUtils.putBoolean("is_agree_privacy", true)
        SpUtils.putBoolean("is_first_set_home_style", false)
        SpUtils.putString("home_style", HomeStyle.STANDARD.label)
        AppHarness.allowLocation()
        AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent)
        AppHarness.idleFor(300)
        val main = AppHarness.launchStarted<MainActivity>()
        AppUiScreens.waitForText(main, "出行卡")
        AppUiScreens.waitForText(main, "更多")

        // The 轻轨 tab draws the light-rail line (its place search, then the line search) on the map.
        AppUiScreens.tap(main, "轻轨")
        val homeFragment = homeFragment(main)
        AppUiScreens.waitUntil("the light-rail line") { homeFragment.mBaiduMap.overlays.any { it is Polyline } }
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun afterAFirstStartTheFirstFixShowsTheCityAndTheStartLine() {
        // A first start: the privacy consent (which starts the location), the map home page chosen, location allowed.
        val main = AppHarness.firstStartOnMapHome()
        AppUiScreens.waitForText(main, "你要去哪儿")

        // The device is next to the city government: the tab names the city and starts there.
        AppUiScreens.locateAt(33.5576, 119.1206)
        AppUiScreens.waitForText(main, "淮安市")
        AppUiScreens.waitForText(main, "你当前在淮安市人民政府")

        // Another tab clears the map; the centre pin is drawn again.
        AppUiScreens.tap(main, "跳过")
        AppUiScreens.tap(main, "公交")
        val homeFragment = homeFragment(main)
        AppUiScreens.waitUntil("the centre pin") {
            ReflectionHelpers.getField<Marker?>(homeFragment, "centerMarker") in homeFragment.mBaiduMap.overlays
        }
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aStartPickedFromTheSearchStaysWhenTheNextFixComes() {
        // The device is at the city library from the start.
        AppUiScreens.locateAt(33.5580, 119.1230)
        val main = AppHarness.firstStartOnMapHome()
        AppUiScreens.waitForText(main, "你当前在淮安市图书馆")

        // A first trip, the city government to 金鹰, opens the planner.
        pick(main, R.id.llHomeStart, "淮安市人民政府", "健康东路1号")
        pick(main, R.id.llHomeDestination, "金鹰", "金鹰国际购物中心")
        assertEquals("/home/SchemaFragment", AppUiScreens.nextStarted()?.route())

        // 从哪里出发 later: 金鹰 picked as the start; the map, following the device until then, stays there.
        pick(main, R.id.llHomeStart, "金鹰", "金鹰国际购物中心")
        AppHarness.idleFor(3000)
        assertEquals("你当前在金鹰国际购物中心", main.findViewById<TextView>(R.id.tvHomeStartAddress).text.toString())
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aStopsMarkerOnTheMapOpensTheStop() {
        val main = AppHarness.firstStartOnMapHome()
        AppUiScreens.locateAt(33.5576, 119.1206)
        AppUiScreens.waitForText(main, "你当前在淮安市人民政府")
        AppUiScreens.tap(main, "跳过")
        AppUiScreens.tap(main, "公交")
        val homeFragment = homeFragment(main)
        AppUiScreens.waitUntil("the stops' markers") { homeFragment.busStationMarkers.isNotEmpty() }
        val stop = homeFragment.mBaiduMap.overlays.filterIsInstance<Marker>().first { it.extraInfo?.containsKey("stationInfo") == true }
        AppUiScreens.nextStarted()
        homeFragment.mBaiduMap.performMarkerClick(stop)
        assertEquals("/bus/SiteDetailsFragment", AppUiScreens.nextStarted()?.route())
    }

    /** The home tab's fragment, nested in MainActivity's. */
    private fun homeFragment(main: MainActivity): HomeFragment {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(main.supportFragmentManager).filterIsInstance<HomeFragment>().single()
    }

    private fun pick(main: Activity, field: Int, query: String, row: String) {
        AppUiScreens.tap(main, field)
        main.findViewById<EditText>(com.dalretia.maas.common.R.id.edit_search).setText(query)
        AppUiScreens.waitForText(main, row)
        AppUiScreens.tap(main, row)
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun onALaterStartAFixBeforeTheHomeShowsTheCityStartLineAndWeatherAndLeadsToThePlan() {
        // Consent and the map home page stored on an earlier start; the device's fix (its position only) is there.
        SpUtils.putBoolean("is_agree_privacy", true)
        SpUtils.putBoolean("is_first_set_home_style", false)
        SpUtils.putBoolean("is_first_install", false)
        SpUtils.putString("home_style", HomeStyle.STANDARD.label)
        AppHarness.allowLocation()
        LocationClient.setLocation(BDLocation().apply { latitude = 33.5576; longitude = 119.1206 })
        // A new process has no location client yet (an earlier test's stays): the app's start-up tasks make and start one.
        LocationManager.getInstance().stopLocation()
        ReflectionHelpers.setField(LocationManager.getInstance(), "mLocationClient", null)
        JDatas.startFromApplicationOnMainProcess()
        AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent)
        AppHarness.idleFor(1000)
        assertNotNull(LocationManager.getInstance().mLocation)
        val main = AppHarness.launchStarted<MainActivity>()
        AppUiScreens.waitForText(main, "淮安市")
        AppUiScreens.waitForText(main, "你当前在淮安市人民政府")
        AppUiScreens.waitForText(main, "多云  16°C")
        // The sheet's peek shows the start line on screen.
        assertTrue(main.findViewById<View>(R.id.tvHomeStartAddress).getGlobalVisibleRect(Rect()))

        // A destination chosen from the start found opens the plan.
        AppUiScreens.tap(main, "你要去哪儿")
        main.findViewById<EditText>(com.dalretia.maas.common.R.id.edit_search).setText("淮海广场")
        AppUiScreens.waitForText(main, "淮海南路2号")
        AppUiScreens.nextStarted()
        AppUiScreens.tap(main, "淮海南路2号")
        val started = generateSequence { shadowOf(AppHarness.application).nextStartedActivity }.map { it.route() }.toList()
        assertTrue("started $started", "/home/SchemaFragment" in started)
    }
}
