/*
 * Opens the Me tab by its route in the full application and checks the member card against the
 * back end. The test first blanks the member's stored credit level, then waits for the card's
 * points, balance and grade. It taps the sign-in button and checks the toast, the raised points,
 * the button's new label and the account row in the back end.
 */
package com.dalretia.module.mine.minepage

import android.widget.TextView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.text
import com.dalretia.module.mine.fragment.minepage.MineFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Me tab as the app opens it (/mine/MineFragment): the card's points and balance, the daily sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class MineTabScreenTest {
    /**
     * The back end is read on each use through AppUiScreens, whose start() runs in setUp before
     * any test body.
     */
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun signingInOnTheMeTabRaisesThePointsShown() {
        // A member with no stored credit grade (as a new one) sees the credit centre's on the card.
        backend.state().find("users", "userId", "10001")!!.addProperty("creditLevel", "")
        val mine = screen<MineFragment>(open("/mine/MineFragment"))
        // Both values arrive from the back end after the view is built, so the test waits for them
        // rather than asserting at once.
        AppHarness.waitUntil { mine.text(R.id.tvIntegralValue) == "20" && mine.text(R.id.tvBalanceValue) == "50.00" }
        assertEquals("立即签到", mine.text(R.id.rtSign))
        // The grade view may not exist yet, hence the null-safe lookups inside the wait.
        AppHarness.waitUntil { mine.requireView().findViewById<TextView>(R.id.textViewGrade)?.text?.toString() == "良好" }

        mine.click(R.id.rtSign)
        awaitToast("签到成功，获得5积分")
        // 20 points plus the 5 named in the toast gives 25.
        AppHarness.waitUntil { mine.text(R.id.tvIntegralValue) == "25" }
        assertEquals("已签到", mine.text(R.id.rtSign))
        // The account row in the back end agrees with the 25 shown on the card.
        assertEquals(25, backend.state().find("mineAccounts", "userId", "10001")!!.get("availableScore").asInt)
    }
}
