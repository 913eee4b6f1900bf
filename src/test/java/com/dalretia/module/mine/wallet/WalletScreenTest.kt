/*
 * Opens the real WalletFragment, with AppUiScreens starting and stopping the app and the test back
 * end. The balance is seeded as the string "36.50" on user 10001 and must appear exactly so in
 * tvYENumb. The detail page, opened from tvDetail, must show the seeded "+50.00" recharge and no
 * line that starts with "赠送".
 */
package com.dalretia.module.mine.wallet

import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.text
import com.dalretia.module.mine.fragment.wallet.WalletFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet (/mine/WalletFragment) shows the member's balance from the back end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class WalletScreenTest {
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theWalletShowsTheBalance() {
        // The balance is set before the screen opens, so the first load already reads it.
        backend.state().find("users", "userId", "10001")!!.addProperty("walletAmount", "36.50")
        val wallet = screen<WalletFragment>(open("/mine/WalletFragment"))
        // The text is polled, because the balance arrives asynchronously after the screen opens.
        AppHarness.waitUntil { wallet.text(R.id.tvYENumb) == "36.50" }
    }

    @Test
    fun theDetailShowsTheSeededRechargeAsItsAmountWithoutAGiftLine() {
        val activity = open("/mine/WalletFragment")
        screen<WalletFragment>(activity).click(R.id.tvDetail)
        AppUiScreens.waitForText(activity, "+50.00")
        // texts collects every string shown on the screen, and none may begin with the gift
        // prefix.
        assertFalse(AppUiScreens.texts(activity).any { it.startsWith("赠送") })
    }
}
