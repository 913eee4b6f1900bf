package com.dalretia.module.main

import android.view.View
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ui.BaseFragmentActivity
import com.dalretia.maas.common.ui.webview.CommonWebViewFragment
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A screen opened by its route from another resolves through the route tables and gets its arguments. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun invoicesOfTheMeTabOpenTheWebScreenByRouteWithItsAddress() {
        // These stored flags skip the consent dialog and the home-style choice, so the launch goes
        // straight to the main screen.
        SpUtils.putBoolean("is_agree_privacy", true)
        SpUtils.putBoolean("is_first_set_home_style", false)
        // Location was allowed on an earlier start, so the home map asks nothing.
        AppHarness.allowLocation()
        // The test signs in before launch, so the me tab and its token are available.
        AppHarness.signIn(backend)
        AppHarness.launch(SplashActivity::class.java, AppHarness.launcherIntent)
        // The wait lets the splash finish and start the main activity.
        AppHarness.idleFor(300)
        val main = AppHarness.launchStarted<MainActivity>()
        main.findViewById<View>(R.id.llMine)!!.performClick()
        AppHarness.idle()

        // The invoice entry is a view from the mine module, found within the main activity's me
        // tab.
        main.findViewById<View>(com.dalretia.module.mine.R.id.constraintLayoutCollection)!!.performClick()
        val container = AppHarness.launchStarted<BaseFragmentActivity>()

        val web = AppHarness.topFragment(container)
        // The fragment's toString is the failure message, so a wrong page is named in the output.
        assertTrue(web.toString(), web is CommonWebViewFragment)
        // The expected address is the invoice page with the token read back from preferences after
        // sign-in.
        assertEquals("https://h5.example/electronicInvoice?MAAS_TOKEN=" + SpUtils.getString("auth_token", ""),
            (web as CommonWebViewFragment).mUrl)
    }

    @Test
    fun backOnAContainerWhosePathHasNoPageClosesIt() {
        // The container is opened by its route with a fragment path that resolves to no page.
        ARouter.getInstance().build("/common/BaseFragmentActivity")
            .withString("key_common_fragment_activity_path", "/common/NoSuchPage").navigation()
        val container = AppHarness.launchStarted<BaseFragmentActivity>()

        container.onBackPressed()
        // A single back press is enough to finish the container.
        assertTrue(container.isFinishing)
    }
}
