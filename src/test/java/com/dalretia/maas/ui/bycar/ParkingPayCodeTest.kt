/*
 * Opens the parking pay code from the standard home's menu entry and checks it against the
 * back-end rows. The member's wallet balance shows on the code, opening the code counts one code
 * on the member's rideCodes row, and its recharge button starts the recharge route.
 * AppUiScreens.start() and stop() wrap the test, and the main activity launched here is closed at
 * its end.
 */
package com.dalretia.maas.ui.bycar

import androidx.fragment.app.FragmentActivity
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.click
import com.dalretia.maas.ui.AppUiScreens.nextStarted
import com.dalretia.maas.ui.AppUiScreens.openFrom
import com.dalretia.maas.ui.AppUiScreens.route
import com.dalretia.maas.ui.AppUiScreens.row
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.module.main.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The parking pay code (/common/onecode/stopPack, opened by the home menu's schema link 停车缴费): the member's code and wallet balance, and its recharge button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ParkingPayCodeTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theCodeShowsWithTheBalanceAndLeadsToRecharge() {
        // The balance shown is the users row's walletAmount as set here, so 36.50 reads (36.50元)
        // on the code.
        row("users", "userId", USER_ID).addProperty("walletAmount", "36.50")
        AppViewModel.changeHomeStyle(HomeStyle.STANDARD)
        AppHarness.allowLocation()
        val main = AppHarness.launch(MainActivity::class.java)
        waitForText(main.get(), "停车缴费")
        val screen = openFrom<FragmentActivity>(main.get(), "停车缴费")
        waitForText(screen, "停车付款")
        waitForText(screen, "(36.50元)")
        waitForText(screen, "乘车码每30秒自动更新一次")
        // Opening the screen once leaves the rideCodes row's codeCount at 1.
        assertEquals(1, row("rideCodes", "userId", USER_ID)?.get("codeCount")?.asInt)
        // Its result is dropped. The read after the click is then the one asserted, and any start
        // requested earlier is not taken for the recharge route.
        nextStarted()
        click(screen, "立即充值")
        assertEquals("/mine/RechargeFragment", nextStarted()?.route())
        main.pause().stop().destroy()
    }
}
