package com.dalretia.module.home

import android.widget.EditText
import android.widget.TextView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.ui.BaseFragmentActivity
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.route
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The planner's 轻轨 › 查看详情 (/home/LightRailFragment) from the app's first start, at a phone's size. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
class LightRailTripTest {
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        AppUiScreens.backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        // The details' energy view animates for ever: the screens close while its frames are held.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        AppHarness.idleFor(100)
        ShadowChoreographer.setPaused(false)
        LocationManager.instance.stopLocation()
        AppUiScreens.stop()
    }

    /** The details fill their views once their map (the whole page under the sheet) is loaded. */
    @Test
    fun theTripDetailsShowTheTotalTimePriceAndStations() {
        // A train 3 minutes from 市政府站, up the line.
        AppUiScreens.backend.state().table("subwayTrains").add(JsonObject().apply {
            addProperty("trainNo", "T102")
            addProperty("direction", 1)
            addProperty("stationName", "市政府站")
            addProperty("minutes", "3")
        })
        val main = AppHarness.firstStartOnMapHome()
        AppHarness.signIn(AppUiScreens.backend)
        // The device is next to 市政府站.
        AppUiScreens.locateAt(33.5576, 119.1206)
        LocationManager.instance.init(AppHarness.application)
        LocationManager.instance.startLocation()
        AppUiScreens.waitForText(main, "你当前在淮安市人民政府")

        AppUiScreens.tap(main, "你要去哪儿")
        main.findViewById<EditText>(com.dalretia.maas.common.R.id.edit_search).setText("淮海广场")
        AppUiScreens.waitForText(main, "淮海南路2号")
        AppUiScreens.nextStarted()
        AppUiScreens.tap(main, "淮海南路2号")
        val plannerIntent = generateSequence { shadowOf(AppHarness.application).nextStartedActivity }
            .first { it.route() == "/home/SchemaFragment" }
        ShadowChoreographer.setPaused(true)
        val planner = AppHarness.launch(BaseFragmentActivity::class.java, plannerIntent).also { screens += it }.get()
        // The planner drops a new plan within 500 ms of its first; a user's tap comes later.
        Thread.sleep(600)
        AppUiScreens.tap(planner, "轻轨")
        AppUiScreens.waitForText(planner, "票价:2元")
        AppUiScreens.tap(planner, "查看详情")

        val details = AppHarness.topFragment(planner)!!.requireView()
        fun text(id: Int) = details.findViewById<TextView>(id).text.toString()
        AppUiScreens.waitUntil("the trip on the details") { text(R.id.tv_total_time).isNotEmpty() }
        // 14 m walk (12 s), 市政府站 to 淮海广场站 (42 s), 43 m walk (36 s).
        assertEquals("全程1分钟", text(R.id.tv_total_time))
        assertEquals("14米·市政府站上车·1站", text(R.id.tv_simple_des))
        assertEquals("票价:2元", text(R.id.tv_price))
        assertEquals("市政府站", text(R.id.tv_start_station))
        assertEquals("淮海广场站", text(R.id.tv_end_station))
        // The train's arrival at the boarding station, 1.6 km away at 9 m/s, and the seed line's interval.
        AppUiScreens.waitUntil("the arrival") { text(R.id.tvLightRailTime).isNotEmpty() }
        assertEquals("3", text(R.id.tvLightRailTime))
        assertEquals("分钟·1.6公里", text(R.id.tvLightRailDistance))
        assertEquals("约50分钟/趟", text(R.id.tv_run_interval))
    }
}
