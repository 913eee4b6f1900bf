package com.dalretia.module.bus

import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.waitForText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bus home (/bus/BusMainFragment): the stations near the device and the lines through them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BusMainTest {

    @Before
    fun setUp() {
        AppUiScreens.start()
        AppUiScreens.locateAt(33.5576, 119.1206)
    }

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theNearbyStationsShowWithTheirLines() {
        // The screen looks around the start address it is given (the home tab passes the device's).
        val controller = AppUiScreens.openController("/bus/BusMainFragment", Bundle().apply {
            putParcelable("schema_address_start", Schema.Address(location = LatLng(33.5576, 119.1206)))
        })
        val screen = controller.get()
        waitForText(screen, "市政府站")
        waitForText(screen, "12路")
        // Closed, its timer no longer asks the back end.
        controller.pause().stop().destroy()
    }
}
