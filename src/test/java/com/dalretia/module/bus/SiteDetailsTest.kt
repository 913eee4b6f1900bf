package com.dalretia.module.bus

import android.os.Bundle
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.text
import com.dalretia.maas.ui.AppUiScreens.texts
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A bus station (/bus/SiteDetailsFragment): its name and the lines through it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SiteDetailsTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theStationShowsItsLines() {
        val controller = AppUiScreens.openController("/bus/SiteDetailsFragment", Bundle().apply {
            putString("stationId", "901")
            putStringArrayList("stationIds", arrayListOf("901"))
            // the device, a few steps from the station
            putDouble("lat", 33.5576)
            putDouble("lng", 119.1206)
        })
        val screen = controller.get()
        waitUntil("the station") { text(screen, R.id.tv_site_name) == "市政府站" }
        assertEquals("14米", text(screen, R.id.tv_site_distance))
        waitForText(screen, "12路")
        // Each line once (its arrivals of both directions in one row).
        assertEquals(1, texts(screen).count { it == "12路" })
        // Closed, its timer no longer asks the back end for the time.
        controller.pause().stop().destroy()
    }
}
