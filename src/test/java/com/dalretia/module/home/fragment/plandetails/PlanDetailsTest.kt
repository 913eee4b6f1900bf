package com.dalretia.module.home.fragment.plandetails

import android.app.Application
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.schema.SchemaRepository
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plan details pages (PlanDetailsFragment, LightRailFragment, the cycling and ride-hailing details) as they
 * run on the activity's SchemaViewModel: the energy a plan earns, the light-rail timetable, the riding plans, the
 * driving route and adding a plan to the calendar.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlanDetailsTest {
    private lateinit var home: HomeTesting
    private lateinit var viewModel: SchemaViewModel
    private val start = Schema.Address("市政府", "健康路", LatLng(33.5572, 119.1201))
    private val end = Schema.Address("淮海广场", "淮海路", LatLng(33.5604, 119.1236))

    @Before
    fun setUp() {
        home = HomeTesting()
        viewModel = SchemaViewModel().apply { repository = SchemaRepository().also { it.mApi = home.api } }
        viewModel.energyValue.observeForever { }
        viewModel.initPlan(Schema.Plan(start, end))
    }

    @After
    fun tearDown() = home.stop()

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
        // The seed's train T101 is 2 minutes from 淮海广场站.
        val square = times.first { it.stationName == "淮海广场站" }
        assertEquals("T101", square.firstChe)
        assertEquals("2", square.firstDistance)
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

    @Test
    fun aPlanIsAddedToTheMembersCalendar() {
        home.signIn()
        viewModel.busRoutePlan()
        val plan = viewModel.busTransitRoute.awaitValue().first()
        plan.onStation = "市政府"
        plan.onDestination = "淮海广场"
        plan.travelTime = "2026-12-18 08:30:00"

        viewModel.saveTravelProgramme(plan)
        assertTrue(viewModel.saveTravelProgrammeLiveData.awaitValue())
        val saved = home.backend.state().table("travelProgrammes").single()
        assertEquals("2026-12-18", saved.get("travelTime").asString)
        assertEquals("12路", saved.get("name").asString)
    }
}
