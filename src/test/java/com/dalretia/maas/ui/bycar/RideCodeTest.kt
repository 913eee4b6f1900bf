/*
 * Opens the ride code screen by its route and checks it against the back end. It covers the
 * balance from the users row (50.00 unless a test sets it), the low-balance prompt and recharge,
 * and the single-page mode with its back arrow. It also covers the interchange code, which needs
 * real-name verification before it opens and then refreshes without going blank. Checks on the
 * screen are paired with reads of the member's rideCodes row through rideCode.
 */
package com.dalretia.maas.ui.bycar

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.dalretia.maas.base.R
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.click
import com.dalretia.maas.ui.AppUiScreens.idle
import com.dalretia.maas.ui.AppUiScreens.nextStarted
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.route
import com.dalretia.maas.ui.AppUiScreens.row
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ride QR code (/common/onecode/home): the local code with the balance, recharge, and the interchange code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RideCodeTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    /**
     * Null when the member has no rideCodes row or the row lacks the field.
     */
    private fun rideCode(field: String) = row("rideCodes", "userId", USER_ID)?.get(field)?.asInt

    @Test
    fun theLocalCodeShowsWithTheBalance() {
        val screen = open("/common/onecode/home")
        waitForText(screen, "(50.00元)")
        waitForText(screen, "乘车码每30秒自动更新一次")
        assertEquals(1, rideCode("codeCount"))
    }

    @Test
    fun theCodeOpenedOnItsOwnGoesBack() {
        // Bus line, station and plan details open the code on its own page, with a back arrow.
        val screen = open("/common/onecode/home", bundleOf("isSingle" to true))
        waitForText(screen, "(50.00元)")
        // The back arrow is found by id inside the fragment's own toolbar, cusToolbar2, not by its
        // text.
        val back = top(screen)!!.requireView().findViewById<View>(R.id.cusToolbar2).findViewById<View>(R.id.toolbarBack)
        assertTrue(back.isShown)
        back.performClick()
        // Lets the click's work run before finishing is checked.
        idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aLowBalanceLeadsToRecharge() {
        // With 1.00 in the wallet, the screen shows the shortfall message naming 2.00元.
        row("users", "userId", USER_ID).addProperty("walletAmount", "1.00")
        val screen = open("/common/onecode/home")
        waitForText(screen, "卡内余额不足2.00元，请前往充值")
        // Result dropped, so the start read after the click is the one the recharge button asks
        // for.
        nextStarted()
        click(screen, "立即充值")
        assertEquals("/mine/RechargeFragment", nextStarted()?.route())
    }

    @Test
    fun theInterchangeCodeNeedsTheRealName() {
        val screen = open("/common/onecode/home")
        click(screen, "互通码")
        waitForText(screen, "您尚未开通互通码服务")
        click(screen, "立即开通")
        waitForText(screen, "请先完成实名认证")
        nextStarted()
        click(screen, "去实名认证")
        assertEquals("/common/CertificationDetailFragment", nextStarted()?.route())
    }

    @Test
    fun theInterchangeCodeOpensForAVerifiedMember() {
        // With realNameVerifyFlag at 1, the 请先完成实名认证 step from the test above is passed over, and
        // 立即开通 opens the service.
        row("users", "userId", USER_ID).addProperty("realNameVerifyFlag", 1)
        val screen = open("/common/onecode/home")
        click(screen, "互通码")
        waitForText(screen, "您尚未开通互通码服务")
        click(screen, "立即开通")
        // The back end marks the opened service as provinceStatus 1 on the rideCodes row.
        waitUntil("the interchange code opened") { rideCode("provinceStatus") == 1 }
        waitForText(screen, "互通码每30秒自动更新一次")
    }

    @Test
    fun theInterchangeCodeStaysShownWhileItUpdates() {
        row("users", "userId", USER_ID).addProperty("realNameVerifyFlag", 1)
        val screen = open("/common/onecode/home")
        click(screen, "互通码")
        click(screen, "立即开通")
        waitForText(screen, "互通码每30秒自动更新一次")
        val viewModel = (top(screen) as ByCarCodeFragment).mViewModel
        val shown = mutableListOf<ByCarCodeViewModel.ProvinceCodeUiState>()
        // Every state the view model emits from here on is kept, so a blank or loading state
        // during the refresh would be caught below.
        viewModel.viewModelScope.launch { viewModel.provinceCodeState.collect { shown += it } }
        // Taken before the wait, so a refresh shows as a higher count.
        val count = rideCode("codeCount")!!
        // The code updates itself every 30 s while the user looks at it.
        waitUntil("the code's update", 40_000) { rideCode("codeCount")!! > count && shown.last().qrCodeData != shown.first().qrCodeData }
        // Every kept state had a QR code and none was loading, so the old code stayed up until the
        // new one replaced it.
        assertTrue(shown.none { it.loading || it.qrCodeData == null })
    }
}
