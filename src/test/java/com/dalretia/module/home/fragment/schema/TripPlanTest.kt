package com.dalretia.module.home.fragment.schema

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRouteLine
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.map.overlay.MassTransitRouteOverlay
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.R
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.schemaSmart.SchemaSmartViewModel
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import kotlin.math.PI
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

/**
 * Trip planning (SchemaFragment and its tabs) as its shared SchemaViewModel runs it: plans computed by the back
 * end stand-in and the map search stand-in from the start and end the user chose.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TripPlanTest {
    private lateinit var home: HomeTesting
    private lateinit var viewModel: SchemaViewModel

    // Next to the two stops of bus line 12 in the seed (市政府站 and 淮海广场站).
    private val cityHall = Schema.Address("市政府", "健康路", LatLng(33.5572, 119.1201))
    private val square = Schema.Address("淮海广场", "淮海路", LatLng(33.5604, 119.1236))

    @Before
    fun setUp() {
        home = HomeTesting()
        viewModel = SchemaViewModel().apply { repository = SchemaRepository().also { it.mApi = home.api } }
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun busPlansRunFromTheChosenStartToTheChosenEnd() {
        viewModel.initPlan(Schema.Plan(cityHall, square))
        viewModel.busRoutePlan()
        val plans = viewModel.busTransitRoute.awaitValue()

        assertEquals("12路", plans.first().name)
        assertEquals("市政府站", plans.first().onStationName())
        assertEquals("1站", plans.first().stopStationNum())

        // The other way round the same line is ridden from the other stop.
        viewModel.busTransitRoute.value = null
        viewModel.initPlan(Schema.Plan(square, cityHall))
        viewModel.busRoutePlan()
        assertEquals("淮海广场站", viewModel.busTransitRoute.awaitValue().first().onStationName())
    }

    @Test
    fun startEqualToEndIsRefused() {
        viewModel.plan.observeForever { }
        viewModel.initPlan(Schema.Plan(cityHall, cityHall.copy(name = "同一地点")))
        viewModel.busRoutePlan()
        AppHarness.idle()

        assertTrue(ShadowToast.showedToast("起点和终点位置相同 ，请重新选择！"))
        assertNull(viewModel.plan.value)
        assertNull(viewModel.busTransitRoute.value)
    }

    @Test
    fun withoutAStartNothingIsPlanned() {
        viewModel.busRoutePlan()
        viewModel.lightRailRoutePlan()
        AppHarness.idleFor(500)

        assertNull(viewModel.busTransitRoute.value)
        assertNull(viewModel.lightRailTransitRoute.value)
    }

    @Test
    fun swappingStartAndEndKeepsTheDepartureTimeChosen() {
        viewModel.plan.observeForever { }
        viewModel.initPlan(Schema.Plan(cityHall, square, "20240501", "08:30"))
        viewModel.transformStartEndLocation()
        val plan = viewModel.plan.value!!
        assertEquals(listOf(square, cityHall), listOf(plan.starting, plan.terminal))
        assertEquals(listOf("20240501", "08:30"), listOf(plan.departureDate, plan.departureTime))
    }

    @Test
    fun smartPlansOrderedByThePreferenceChosen() {
        viewModel.initPlan(Schema.Plan(cityHall, square))
        viewModel.smartRoutePlan(2)
        val leastWalking = viewModel.massTransitRoute.awaitValue()
        // Walking and riding plans are offered for a short trip; "least walking" puts those without a walk first, the
        // quicker 网约车 before the ride.
        assertTrue(leastWalking.any { it.isWalk })
        assertEquals(listOf(5, 3), leastWalking.take(2).map { it.transportMode })
    }

    @Test
    fun lightRailAndCyclingTabs() {
        viewModel.initPlan(Schema.Plan(cityHall, square))
        viewModel.lightRailRoutePlan()
        val rail = viewModel.lightRailTransitRoute.awaitValue()
        assertEquals("有轨电车1号线", rail.lineName)
        assertEquals(listOf("市政府站", "淮海广场站"), rail.stations!!.map { it.stationName })

        viewModel.cyclingRoutePlan()
        val ride = viewModel.mBikingRouteLine.awaitValue()
        assertEquals(33.5572, ride.starting.location.latitude, 1e-9)
        assertEquals(119.1236, ride.terminal.location.longitude, 1e-9)
    }

    /** A plan handed to another screen (the share page) comes back whole when its arguments are parcelled. */
    @Test
    fun plansKeepTheirLineAndStopsWhenParcelled() {
        fun <T : Parcelable> parcelled(plan: T): T = Parcel.obtain().run {
            writeParcelable(plan, 0)
            setDataPosition(0)
            readParcelable<T>(plan.javaClass.classLoader)!!.also { recycle() }
        }
        viewModel.initPlan(Schema.Plan(cityHall, square))
        viewModel.busRoutePlan()
        val bus = parcelled(viewModel.busTransitRoute.awaitValue().first())
        assertEquals("12路", bus.name)
        assertEquals("市政府站", bus.onStationName())

        viewModel.lightRailRoutePlan()
        val rail = parcelled(viewModel.lightRailTransitRoute.awaitValue())
        assertEquals("有轨电车1号线", rail.lineName)
        assertEquals(listOf("市政府站", "淮海广场站"), rail.stations!!.map { it.stationName })
    }

    /** A ride-hailing plan is drawn from the steps that have a path; a step that comes without one adds no point. */
    @Test
    fun aRideHailingStepWithoutAPathLeavesTheDrawnRoute() {
        val plan = Gson().fromJson(
            """{"transportMode":5,"steps":[{"path":"119.1201,33.5572;119.1236,33.5604"},{"path":""},{}]}""",
            TransitRouteLine::class.java
        )
        val app = ApplicationProvider.getApplicationContext<Application>()
        val map = MapView(app).map
        MassTransitRouteOverlay(app, map).apply { setData(plan) }.addToMap()
        assertEquals(listOf(LatLng(33.5572, 119.1201), LatLng(33.5604, 119.1236)),
            map.overlays.filterIsInstance<Polyline>().single().points)
    }

    /** A ride-hailing overlay given a new route hands its callback that route's traffic: none when it has none. */
    @Test
    fun aNewRideHailingRouteHandsOnOnlyItsOwnTraffic() {
        fun route(vararg traffic: Int): DrivingRouteLine = Parcel.obtain().run {
            writeParcelable(cityHall.location, 0)
            writeParcelable(square.location, 0)
            writeInt(481); writeInt(120); writeInt(1)
            writeTypedList(listOf(cityHall.location, square.location))
            writeIntArray(traffic)
            setDataPosition(0)
            DrivingRouteLine.CREATOR.createFromParcel(this).also { recycle() }
        }
        val overlay = DrivingRouteOverlay(MapView(ApplicationProvider.getApplicationContext<Application>()).map)
        val handed = mutableListOf<List<Int>>()
        overlay.setData(route(1))
        overlay.addToMap { handed.add(it) }
        overlay.removeFromMap()
        overlay.setData(route())
        overlay.addToMap { handed.add(it) }
        assertEquals(listOf(listOf(1), emptyList<Int>()), handed)
    }

    @Test
    fun smartSettingsAreSavedForTheMemberAndKeepThePlansToTheirModes() {
        home.signIn()
        val settings = SchemaSmartViewModel().apply { repository = SchemaRepository().also { it.mApi = home.api } }
        settings.saveUserPreference("1,2")
        assertTrue(settings.saveUserPreferenceLiveData.awaitValue())

        viewModel.queryUserPreferenceMain()
        assertEquals(listOf("1", "2"), viewModel.queryUserPreferenceMainLiveData.awaitValue())
        // 公交 and 有轨电车 only: no walk, ride or 网约车 among the plans.
        viewModel.initPlan(Schema.Plan(cityHall, square))
        viewModel.smartRoutePlan()
        assertEquals(setOf(1, 2), viewModel.massTransitRoute.awaitValue().map { it.transportMode }.toSet())
    }

    /** Signed in, the planner open on 智行 from 市政府 to 淮海广场, its frames paused. */
    private fun openSmartPlanner(): org.robolectric.android.controller.ActivityController<out android.app.Activity> {
        home.signIn()
        ShadowChoreographer.setPaused(true)
        return AppUiScreens.openController("/home/SchemaFragment", Bundle().apply {
            putParcelable("schema_address_start", cityHall)
            putParcelable("schema_address_end", square)
            putInt("schema_type", HomeType.SMART.type)
        })
    }

    /** 智行's 偏好 button names the modes kept: on opening, after the other tabs, and after 偏好设置 saves 步行 alone. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun thePreferenceButtonNamesTheModesKept() {
        val screen = openSmartPlanner()
        val planner = screen.get()
        fun button() = AppUiScreens.text(planner, R.id.btn_custom_setting)
        // Back on 智行 after the other tabs, its page is made again and asks for the preference again.
        fun otherTabsAndBack() = listOf("公交", "轻轨", "骑行", "网约车", "智行").forEach { AppUiScreens.tap(planner, it) }
        AppUiScreens.waitUntil("全部 on 偏好") { button() == "全部" }
        otherTabsAndBack()
        AppHarness.idleFor(1000)
        assertEquals("全部", button())

        AppUiScreens.tap(planner, R.id.btn_custom_setting)
        AppUiScreens.tap(planner, R.id.rtv_walk)
        AppUiScreens.tap(planner, R.id.btn_confirm)
        AppUiScreens.waitUntil("步行 on 偏好") { button() == "步行" }
        otherTabsAndBack()
        AppUiScreens.waitUntil("步行 on 偏好 after the tabs; it reads ${button()}") { button() == "步行" }
        screen.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
    }

    /** 智行's plans: once 偏好 keeps 公交 and 网约车, the 12路 plan on a row that showed the walking plan reads 查看详情. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aBusPlanOnTheWalkingPlansRowReadsViewDetails() {
        val screen = openSmartPlanner()
        val planner = screen.get()
        val plans = planner.findViewById<RecyclerView>(R.id.rvSmart)
        // Each plan shown: its name and the text of its shown button.
        fun buttons() = (0 until plans.adapter!!.itemCount).mapNotNull { plans.findViewHolderForAdapterPosition(it)?.itemView }
            .associate { row ->
                row.findViewById<TextView>(R.id.tv_plan).text.toString() to listOf(R.id.btn_details_normal, R.id.btn_details_checked)
                    .map { row.findViewById<TextView>(it) }.first { it.visibility == View.VISIBLE }.text.toString()
            }
        AppUiScreens.waitUntil("智行's plans") { plans.childCount > 0 }
        AppHarness.idleFor(1000)
        // The user scrolls down to the walking plan and back up.
        plans.scrollToPosition(plans.adapter!!.itemCount - 1)
        AppHarness.idleFor(1000)
        assertEquals("开始导航", buttons()["步行"])
        plans.scrollToPosition(0)
        AppHarness.idleFor(1000)

        AppUiScreens.tap(planner, R.id.btn_custom_setting)
        AppUiScreens.tap(planner, R.id.rtv_bus)
        AppUiScreens.tap(planner, R.id.rtv_net_car)
        AppUiScreens.tap(planner, R.id.btn_confirm)
        AppUiScreens.waitUntil("公交 and 网约车's plans") { plans.adapter!!.itemCount == 2 }
        AppHarness.idleFor(1000)
        assertEquals(mapOf("网约车" to "查看详情", "12路" to "查看详情"), buttons())
        screen.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
    }

    /** 偏好设置: a mode reads chosen after a tap (and 全部, chosen as saved, plain) and plain after a second. */
    @Test
    @Config(application = AppApplication::class)
    fun smartSettingChoicesReadWhetherTheyAreChosen() {
        home.signIn()
        val page = AppHarness.openRoute("/home/SchemaSmartSettingFragment")
        val all = page.findViewById<View>(R.id.rtv_all)
        val bus = page.findViewById<View>(R.id.rtv_bus)
        AppHarness.waitUntil { all.isSelected }
        val chosen = AppHarness.drawnColours(all)
        val plain = AppHarness.drawnColours(bus)
        assertNotEquals(plain, chosen)
        bus.performClick()
        assertEquals(listOf(plain, chosen), listOf(all, bus).map(AppHarness::drawnColours))
        bus.performClick()
        assertEquals(plain, AppHarness.drawnColours(bus))
    }

    /** The planner opened on its 轻轨 tab: the map fills the page and the route lies between the tabs and the plan's card. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun theRouteIsDrawnInTheMapsVisiblePart() {
        home.signIn()
        // The ride-hailing page's energy view animates for ever: frames run only as time is let pass.
        ShadowChoreographer.setPaused(true)
        val screen = AppUiScreens.openController("/home/SchemaFragment", Bundle().apply {
            putParcelable("schema_address_start", cityHall)
            putParcelable("schema_address_end", square)
            putInt("schema_type", HomeType.LIGHT_RAIL.type)
        })
        val planner = screen.get()
        AppUiScreens.waitForText(planner, "票价:2元")
        fun top(id: Int) = IntArray(2).also { planner.findViewById<View>(id).getLocationInWindow(it) }[1]
        val map = planner.findViewById<MapView>(R.id.mapViewSchema)
        // The map's Web Mercator camera: a latitude's height on screen from the centre's.
        val status = map.map.mapStatus
        fun y(lat: Double) = ln(tan(PI / 4 + Math.toRadians(lat) / 2)) * 256 * 2.0.pow(status.zoom.toDouble()) / (2 * PI)
        for (end in listOf(cityHall, square)) {
            val onScreen = top(R.id.mapViewSchema) + map.height / 2 - (y(end.location.latitude) - y(status.target.latitude))
            assertTrue("$onScreen", onScreen > top(R.id.view_pager) && onScreen < top(R.id.card_bottom))
        }
        screen.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)
    }
}
