package com.dalretia.maas.common.ui.navi

import androidx.core.os.bundleOf
import backend.BackendServer
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.main.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Light navigation opened by its route with a plan after the app's first start (the consent starts the map SDK,
 * whose key check starts the navigation engine): no toast, the riding route between the plan's ends drawn on the map
 * over both ends, its distance, time and guidance under the map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class LightNaviTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aRidingPlanShowsItsRouteDistanceAndTime() {
        val start = LatLng(32.04, 118.78)
        val end = LatLng(32.05, 118.79)
        AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { AppHarness.viewWithText(it.window!!.decorView, "同意")!!.performClick() }
        AppHarness.idleFor(300)
        val plan = Schema.Plan(Schema.Address(name = "我的位置", location = start), Schema.Address(name = "有轨电车站", location = end))
        val activity = AppHarness.openRoute("/common/Bn_Demo_Light_Navi", bundleOf("modeType" to 1, "plan" to plan))
            as LightNaviActivity
        AppHarness.waitUntil { activity.route != null }
        assertFalse(ShadowToast.showedToast("导航服务暂不可用"))

        val overlays = activity.mapView!!.map.overlays
        assertEquals(listOf("我的位置", "有轨电车站"), overlays.filterIsInstance<Marker>().map { it.title })
        assertEquals(listOf(start, end), overlays.filterIsInstance<Polyline>().single().points)
        // The map fills the screen above the panel.
        assertTrue(activity.mapView!!.height > activity.binding.viewContainer.height)
        assertEquals(
            listOf("我的位置 → 有轨电车站", "骑行全程1.5公里，约6分钟", "向东北骑行1458米，到达终点"),
            AppHarness.visibleTexts(activity.binding.viewContainer)
        )
    }
}
