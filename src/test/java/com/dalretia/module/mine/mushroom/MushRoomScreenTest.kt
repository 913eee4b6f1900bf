/*
 * Opens the mushroom garden by its route in the full application, on a fixed screen size. The test
 * finds the energy ball that is actually drawn in the window. Choreographer frames are paused for
 * the whole test and resumed before the screens stop. One test taps the ball and waits for its
 * points in the account row. The other marks the ball as taken in the back end, pauses and resumes
 * the activity, and waits for the garden's adapter to be empty.
 */
package com.dalretia.module.mine.mushroom

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.fragment.mushroom.MushRoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The mushroom garden as the me tab opens it (/mine/MushRoomFragment): an energy ball the user sees and taps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
class MushRoomScreenTest {
    @Before
    fun setUp() {
        AppUiScreens.start()
        // The ball list floats for ever (an infinite animation): frames are not run by themselves.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // Frames are let run again before the screens are stopped.
        ShadowChoreographer.setPaused(false)
        AppUiScreens.stop()
    }

    /** The energy ball lying in the window, if one is drawn. */
    private fun shownBall(activity: Activity): View? =
        activity.window.decorView.findViewById<View>(R.id.ll_view1)?.takeIf { it.isShown && it.getGlobalVisibleRect(Rect()) }

    @Test
    fun tappingTheEnergyBallOnScreenAddsItsPoints() {
        // The points are read before opening, so the expected total is relative to whatever the
        // seed holds.
        val points = AppUiScreens.row("mineAccounts", "userId", AppUiScreens.USER_ID)!!.get("availableScore").asInt
        val activity = AppUiScreens.open("/mine/MushRoomFragment")
        // The ball shows only after the back end answers, hence the wait before it is fetched.
        AppHarness.waitUntil { shownBall(activity) != null }
        val ball = shownBall(activity)!!
        // The "10g" label matches the 10 points expected in the account after the tap.
        assertEquals("10g", ball.findViewById<TextView>(R.id.tv_energy_score).text.toString())

        ball.performClick()
        // The gain lands asynchronously through the back end, so the test polls the account row
        // until it is points + 10.
        AppUiScreens.waitUntil("the ball's points in the account") {
            AppUiScreens.row("mineAccounts", "userId", AppUiScreens.USER_ID)!!.get("availableScore").asInt == points + 10
        }
    }

    @Test
    fun aBallTakenElsewhereIsGoneOnReturn() {
        val controller = AppUiScreens.openController("/mine/MushRoomFragment")
        AppHarness.waitUntil { shownBall(controller.get()) != null }
        // The row is changed directly in the back end, as if the ball had been taken on another
        // device.
        AppUiScreens.row("mushroomBalls", "id", "1")!!.addProperty("taken", true)
        // Pausing and resuming lets the garden ask the back end again; the test then waits for the
        // empty list.
        controller.pause().resume()
        // top() gives the fragment the activity now shows, and its adapter data is checked.
        val garden = AppUiScreens.top(controller.get()) as MushRoomFragment
        AppUiScreens.waitUntil("the taken ball gone") { garden.mMushEnergyAdapter.data.isEmpty() }
    }
}
