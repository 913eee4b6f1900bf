/*
 * Opens the online business hall at its route on a screen size fixed by the qualifiers. The test
 * checks that the top fragment is OnlineFragment and that its banner is shown.
 */
package com.dalretia.module.online

import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.module.online.fragment.consultpage.OnlineFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The online business hall at its route (/online/OnlineFragment), showing its banner. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnlineHallTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theHallOpensAtItsRouteWithTheBanner() {
        val screen = open("/online/OnlineFragment")
        val hall = top(screen)!!
        assertTrue(hall is OnlineFragment)
        // isShown also requires every ancestor of the banner to be visible, not only the banner
        // itself.
        assertTrue(hall.requireView().findViewById<android.view.View>(R.id.banner).isShown)
    }
}
