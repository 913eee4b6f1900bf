/*
 * Opens the ride-hailing stop page as a drop-off, drags its map twice, and checks that the address
 * label then reads the map centre's coordinates. It also checks that confirming closes the page.
 * Each test starts AppUiScreens and places the device at a fixed coordinate, and stops it
 * afterwards.
 */
package com.dalretia.module.home.fragment.schemaNetCar

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.idle
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.text
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import com.dalretia.module.home.R
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopFragment
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** RecommendStopFragment (ride hailing's pick-up or drop-off point): the address at the map's centre, confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RecommendStopTest {

    @Before
    fun setUp() {
        AppUiScreens.start()
        // The location is set before the page opens, so the page's own locating starts from this
        // point.
        AppUiScreens.locateAt(33.5572, 119.1201)
    }

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun movingTheMapPicksTheAddressAtItsCentre() {
        // The Off type makes the page open in its drop-off form, and the 确定在这里下车 text waited for
        // next confirms that.
        val args = Bundle().apply { putInt("recommend_stop_type", TypeConstants.RecommendStopType.Off.type) }
        val screen = open("/home/RecommendStopFragment", args)
        waitForText(screen, "确定在这里下车")
        // The fragment is kept so the test can read the map's state and later tell whether another
        // page has replaced it.
        val page = top(screen) as RecommendStopFragment

        // The user drags the map twice: the page looks up no address for the first move (its own locating, as a rule).
        val map = screen.findViewById<View>(R.id.mapView)
        // Each drag presses at x 300, moves to 150 and lifts at 150, all at y 400, which pulls the
        // map 150 px to the left. Calling idle() after each drag lets the page handle one gesture
        // before the next begins.
        repeat(2) {
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 150f)) {
                map.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, x, 400f, 0))
            }
            idle()
        }
        // The centre is read only after both drags. The label must match it exactly as
        // "latitude,longitude" using Kotlin's Double formatting, so a target of 33.5 and 119.1
        // must read "33.5,119.1".
        val centre = page.mBaiduMap.mapStatus.target
        waitUntil("the address at $centre, not ${text(screen, R.id.tv_stop_address)}") { text(screen, R.id.tv_stop_address) == "${centre.latitude},${centre.longitude}" }
        tap(screen, R.id.btn_confirm)
        // Either the activity finishing or a different fragment on top counts as the page having
        // closed.
        waitUntil("the page closed") { screen.isFinishing || top(screen) !== page }
    }
}
