package com.dalretia.maas.common.ui.navi

import androidx.core.os.bundleOf
import backend.BackendServer
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Light navigation opened by its route with a plan: both ends on the map; the navigation engine is not ready here. */
@RunWith(RobolectricTestRunner::class)
class LightNaviTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aWalkingPlanShowsBothEnds() {
        val plan = Schema.Plan(
            Schema.Address(name = "我的位置", location = LatLng(32.04, 118.78)),
            Schema.Address(name = "有轨电车站", location = LatLng(32.05, 118.79))
        )
        val activity = AppHarness.openRoute("/common/Bn_Demo_Light_Navi", bundleOf("modeType" to 0, "plan" to plan))
            as LightNaviActivity
        val markers = activity.mapView!!.map.overlays.filterIsInstance<Marker>().map { it.title }
        assertEquals(listOf("我的位置", "有轨电车站"), markers)
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast()?.toString() == "导航服务暂不可用" }
    }
}
