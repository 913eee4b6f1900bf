package com.dalretia.module.home.fragment.plandetails

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.R
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.plandetails.bus.PlanDetailsFragment
import com.dalretia.module.home.fragment.plandetails.cycling.CyclingDetailsFragment
import com.dalretia.module.home.fragment.plandetails.netcar.NetCarDetailsFragment
import com.dalretia.module.home.fragment.schema.SchemaRepository
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The plan details pages (PlanDetailsFragment, LightRailFragment, the cycling and ride-hailing details) as they
 * run on the activity's SchemaViewModel: the energy a plan earns, the light-rail timetable, the riding plans, the
 * driving route, and the bus plan's details opened from the planner's list with their bottom sheet, which adds the plan to
 * the calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanDetailsTest {
    private lateinit var home: HomeTesting
    private lateinit var viewModel: SchemaViewModel
    private val start = Schema.Address("市政府", "健康路", LatLng(33.5572, 119.1201))
    private val end = Schema.Address("淮海广场", "淮海路", LatLng(33.5604, 119.1236))
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        home = HomeTesting()
        viewModel = SchemaViewModel().apply { repository = SchemaRepository().also { it.mApi = home.api } }
        viewModel.energyValue.observeForever { }
        viewModel.initPlan(Schema.Plan(start, end))
    }

    @After
    fun tearDown() {
        // The details' energy view animates for ever: their screens are closed while its frames are held, so that it runs
        // on into no later test.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppHarness.idleFor(100)
        ShadowChoreographer.setPaused(false)
        home.stop()
    }

    @Test
    fun busPlanDetailsShowTheEnergyTheTripEarns() {
        viewModel.busRoutePlan()
        val plan = viewModel.busTransitRoute.awaitValue().first()
        assertEquals(mapOf("bus" to 1), plan.energyType())

        viewModel.fetchTravelEnergyValue(plan.energyType())
        // The seed's energy for a bus trip.
        AppHarness.waitUntil { viewModel.energyValue.value == 10 }
    }

    @Test
    fun lightRailDetailsListTheTrainsOfEachStation() {
        viewModel.lightRailRoutePlan()
        val rail = viewModel.lightRailTransitRoute.awaitValue()

        viewModel.subwayRealTimeByName(rail.lineName, rail.getStartStation()?.stationName, rail.getEndStation()?.stationName, null)
        val times = viewModel.lightRailRealTimeResult.awaitValue()
        // The seed's train T101 is 2 minutes (at 9 m/s) from 淮海广场站, which it reaches next.
        val square = times.first { it.stationName == "淮海广场站" }
        assertEquals("即将到站", square.firstChe)
        assertEquals("1.1公里", square.firstDistance)
    }

    @Test
    fun cyclingDetailsPlanTheRideAndItsEnergy() {
        viewModel.getCyclingMassTransitRoute(0, TypeConstants.CardBusinessType.BIKE.state.toString())
        val plans = viewModel.massTransitRoute.awaitValue()
        assertTrue(plans.isNotEmpty() && plans.all { it.isRide })

        viewModel.fetchTravelEnergyValue(plans.first().energyType())
        // The seed's energy for a ride.
        AppHarness.waitUntil { viewModel.energyValue.value == 8 }
    }

    @Test
    fun rideHailingDetailsDriveBetweenThePoints() {
        viewModel.netCarRoutePlan()
        val route = viewModel.mNetCarRouteLine.awaitValue()
        assertEquals(33.5572, route.starting.location.latitude, 1e-9)
        assertTrue(route.distance > 400)
    }

    /** Signed in, the planner between [start] and [end] on its tab of [type]; frames run only as time is let pass. */
    private fun openPlanner(type: Int): FragmentActivity {
        home.signIn()
        ShadowChoreographer.setPaused(true)
        return AppUiScreens.openController("/home/SchemaFragment", Bundle().apply {
            putParcelable("schema_address_start", start)
            putParcelable("schema_address_end", end)
            putInt("schema_type", type)
        }).also { screens.add(it) }.get()
    }

    /**
     * The planner opened as the home tab's bus entry opens it (the chosen start and end): a plan's 查看详情 opens its
     * details with the bottom sheet half up over the map; drawn up, the sheet's 加入日历 keeps the plan in the member's
     * calendar.
     */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun planDetailsOpenWithTheirSheetWhichAddsThePlanToTheCalendar() {
        val planner = openPlanner(HomeType.BUS.type)
        AppUiScreens.waitForText(planner, "查看详情")
        AppUiScreens.tap(planner, "查看详情")

        val details = AppHarness.topFragment(planner) as PlanDetailsFragment
        val sheetView = details.requireView().findViewById<View>(R.id.llBottomSheet)
        val sheet = BottomSheetBehavior.from(sheetView)
        // The map, once loaded, sets the sheet half up, its locate button standing on the sheet's top edge.
        AppUiScreens.waitUntil("the sheet half up") { sheet.state == BottomSheetBehavior.STATE_HALF_EXPANDED }
        assertEquals("12路", AppUiScreens.text(planner, R.id.tvBusTitleName))
        assertEquals(sheetView.top, details.requireView().findViewById<View>(R.id.rl_location).bottom)

        // The sheet's arrow draws it up over the map, which brings its calendar and share buttons into view.
        AppUiScreens.tap(planner, R.id.iv_arrow)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        AppUiScreens.tap(planner, "加入日历")
        AppUiScreens.tap(planner, "确定")
        AppUiScreens.waitUntil("the plan in the calendar") { home.backend.state().table("travelProgrammes").isNotEmpty() }
        val saved = home.backend.state().table("travelProgrammes").single()
        assertEquals("12路", saved.get("name").asString)
        assertEquals("市政府", saved.get("onStation").asString)
        // The back end stores the row before it answers: the toast comes after, and another toast may follow it.
        AppUiScreens.waitUntil("the 加入日历成功 toast") { ShadowToast.showedToast("加入日历成功") }
    }

    /** The planner's 网约车 plan opens its page: 去打车, the fares of the cheapest and the dearest car type for 481 m. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun rideHailingPlanOpensItsPageWithThePriceRange() {
        val planner = openPlanner(HomeType.SMART.type)
        AppUiScreens.waitForText(planner, "1分钟·9.11元")
        AppUiScreens.tap(planner, "查看详情")

        assertTrue(AppHarness.topFragment(planner) is NetCarDetailsFragment)
        AppUiScreens.waitForText(planner, "去打车")
        assertEquals(" 9.11-13.65 ", AppUiScreens.text(planner, R.id.tvPrice))
    }

    /** The planner's ride plan opens its details: the map fills the page and the plans lie in the window over it. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun cyclingDetailsShowTheirPlansOverTheMap() {
        val planner = openPlanner(HomeType.SMART.type)
        // Between these two points the second plan is the ride, of 2分钟 (the 网约车 is quicker).
        AppUiScreens.waitForText(planner, "2分钟")
        AppUiScreens.tap(planner, "查看详情", 1)

        val details = (AppHarness.topFragment(planner) as CyclingDetailsFragment).requireView()
        AppUiScreens.waitForText(planner, "481米")
        val plans = Rect()
        assertTrue(details.findViewById<View>(R.id.rvCycling).getGlobalVisibleRect(plans) && plans.bottom <= details.height)
        assertEquals(details.findViewById<View>(R.id.coordinator_layout).height, details.findViewById<View>(R.id.mapCycling).height)

        // The plan counts its traffic lights (none on 481 m); 加入日历 shows its length and the arrival 2 minutes on.
        AppUiScreens.waitForText(planner, "0个")
        val arrivals = listOf(0L, 60_000L).map { SimpleDateFormat("约HH:mm到").format(Date(System.currentTimeMillis() + 120_000 + it)) }
        AppUiScreens.tap(planner, "加入日历")
        AppUiScreens.waitForText(planner, "全程481米")
        val shown = AppUiScreens.texts(planner)
        assertTrue(shown.toString(), "0个红绿灯" in shown && shown.any { it in arrivals })
        assertTrue(shown.toString(), listOf("提醒时间", "准时", "提醒方式", "通知提醒", "去骑行").all { it in shown })
    }
}
