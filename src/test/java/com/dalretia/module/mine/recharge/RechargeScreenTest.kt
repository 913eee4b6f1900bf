/*
 * Opens the top-up page in the running app against the UI backend and waits for the amount tiles
 * to match the backend's rechargeAmounts table. It then presses the recharge button with the
 * agreement unticked. A toast must refuse it, and the rechargeOrders table must still have one
 * row.
 */
package com.dalretia.module.mine.recharge

import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.fragment.recharge.RechargeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Top-up (/mine/RechargeFragment): the amounts are listed; nothing is ordered before the agreement is ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class RechargeScreenTest {
    /**
     * A getter, so each use reads AppUiScreens.backend as started in setUp.
     */
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theAmountsAreListedAndAnOrderNeedsTheAgreement() {
        val page = screen<RechargeFragment>(open("/mine/RechargeFragment"))
        val tiles = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter may still be null or empty while the list loads, so its count is polled.
        AppHarness.waitUntil { tiles.adapter?.itemCount == backend.state().table("rechargeAmounts").size }

        page.click(R.id.rt_recharge)
        awaitToast("请先勾选同意协议!")
        assertEquals(1, backend.state().table("rechargeOrders").size)
    }
}
