package com.dalretia.module.main

import android.view.KeyEvent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SelectHomeStyleActivity
import com.dalretia.module.main.activity.SplashActivity
import com.dalretia.module.main.fragment.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The start: privacy consent, the home style of a first run, the main screen's three tabs, leaving by back. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Launches the splash with the launcher intent, as a user tapping the app icon would.
     */
    private fun launchFromLauncher(): SplashActivity {
        return AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent).get()
    }

    @Test
    fun firstStartAsksConsentThenHomeStyleThenShowsTheMainScreen() {
        val splash = launchFromLauncher()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val texts = AppHarness.visibleTexts(dialog.window!!.decorView)
        // The visible texts are the failure message, so a missing welcome line shows what the
        // dialog did display.
        assertTrue(texts.toString(), texts.any { it.startsWith("欢迎使用") })
        AppHarness.viewWithText(dialog.window!!.decorView, "同意")!!.performClick()
        AppHarness.idleFor(300)

        // Agreeing stores the consent flag and finishes the splash.
        assertTrue(SpUtils.getBoolean("is_agree_privacy", false) == true)
        assertTrue(splash.isFinishing)
        val select = AppHarness.launchStarted<SelectHomeStyleActivity>()
        select.findViewById<TextView>(R.id.rtv_enter).performClick()
        AppHarness.idle()

        assertFalse(SpUtils.getBoolean("is_first_set_home_style", true) == true)
        // Entering without choosing a style stores SIMPLE and clears the first-run flag.
        assertEquals(HomeStyle.SIMPLE.label, SpUtils.getString("home_style", ""))
        val main = AppHarness.launchStarted<MainActivity>()
        assertTrue(AppHarness.topFragment(main) is MainFragment)
    }

    @Test
    fun laterStartGoesStraightToTheMainScreenWhoseTabsSwitchAndBackTwiceLeaves() {
        SpUtils.putBoolean("is_agree_privacy", true)
        SpUtils.putBoolean("is_first_set_home_style", false)
        // With consent given and STANDARD stored, no dialog and no style page should appear.
        SpUtils.putString("home_style", HomeStyle.STANDARD.label)
        // Location was allowed on an earlier start, so the home map asks nothing.
        AppHarness.allowLocation()
        AppHarness.signIn(backend)

        val splash = launchFromLauncher()
        assertEquals(null, ShadowDialog.getLatestDialog())
        AppHarness.idleFor(300)
        assertTrue(splash.isFinishing)
        val main = AppHarness.launchStarted<MainActivity>()

        val pager = main.findViewById<ViewPager2>(R.id.mainViewPager)
        // There are three pages, and the buttons map to them as me to 2, ride code to 1 and home
        // to 0. Each switch is checked after idle().
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)
        main.findViewById<android.view.View>(R.id.llMine).performClick()
        AppHarness.idle()
        assertEquals(2, pager.currentItem)
        main.findViewById<android.view.View>(R.id.ivMainScan).performClick()
        AppHarness.idle()
        assertEquals(1, pager.currentItem)
        main.findViewById<android.view.View>(R.id.llHome).performClick()
        AppHarness.idle()
        assertEquals(0, pager.currentItem)

        val back = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)
        // The first back press does not finish the activity, while a second press with the same
        // event does.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back)
        assertFalse(main.isFinishing)
        main.onKeyUp(KeyEvent.KEYCODE_BACK, back)
        assertTrue(main.isFinishing)
    }
}
