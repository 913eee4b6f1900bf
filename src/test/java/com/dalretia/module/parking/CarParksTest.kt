package com.dalretia.module.parking

import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.idle
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.texts
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import com.dalretia.module.parking.fragment.main.ParkIngFragment
import com.dalretia.maas.ui.AppUiScreens.waitForText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Car parks (/park/ParkFragment): the car parks near the place the home tab passes, and the distance chosen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CarParksTest {

    @Before
    fun setUp() {
        AppUiScreens.start()
        AppUiScreens.locateAt(33.5571, 119.1191)
    }

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theCarParksNearbyAreListed() {
        // The home tab opens the screen with the place asked for; the map moves there and asks for the car parks around it.
        val screen = open("/park/ParkFragment", Bundle().apply { putParcelable("parking_end_address", LatLng(33.5571, 119.1191)) })
        waitForText(screen, "市政府停车场")
    }

    @Test
    fun aWiderDistanceReachesAFartherCarPark() {
        // 2 km north of the car park: none within the first 1 km.
        val screen = open("/park/ParkFragment", Bundle().apply { putParcelable("parking_end_address", LatLng(33.5750, 119.1190)) })
        val park = top(screen) as ParkIngFragment
        waitUntil("the first answer") { park.mViewModel.parkingListBean.value != null }
        // The answers to the other opening queries (map moves, the empty search) land before the choice.
        repeat(5) { Thread.sleep(100); idle() }
        assertFalse("市政府停车场" in texts(screen))
        tap(screen, R.id.tvKm)
        tap(screen, "3km")
        waitForText(screen, "市政府停车场")
    }
}
