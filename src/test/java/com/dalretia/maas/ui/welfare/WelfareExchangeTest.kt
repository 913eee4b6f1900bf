/*
 * Exchanges welfare voucher codes on the welfare home and checks the back end's welfareVouchers
 * rows, where owner(code) gives the userId holding a voucher. A known code becomes the member's
 * and is then listed under 兑换记录. An empty field is refused on the screen, and an unknown code is
 * refused by the back end.
 */
package com.dalretia.maas.ui.welfare

import backend.State
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.click
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.row
import com.dalretia.maas.ui.AppUiScreens.texts
import com.dalretia.maas.ui.AppUiScreens.typeField
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Welfare vouchers: exchanging a code on /common/welfare/home, and the exchange records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WelfareExchangeTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    /**
     * A voucher no one holds yet reads as an empty owner.
     */
    private fun owner(code: String) = State.text(row("welfareVouchers", "code", code), "userId")

    @Test
    fun aCodeIsExchangedAndListedInTheRecords() {
        val screen = open("/common/welfare/home")
        waitForText(screen, "立即兑换")
        // The rules read as text, their HTML rendered.
        waitUntil("the rules") { texts(screen).any { it.startsWith("1. 每个兑换码只能兑换一次。") } }
        // The code goes into the screen's first text field.
        typeField(screen, 0, "FL2024A001")
        click(screen, "立即兑换")
        waitUntil("the voucher to be the member's") { owner("FL2024A001") == USER_ID }
        // The back end holds the exchange before its answer reaches the app.
        waitUntil("the toast") { ShadowToast.showedToast("兑换成功") }

        click(screen, "兑换记录")
        waitForText(screen, "FL2024A001")
    }

    @Test
    fun anEmptyOrUnknownCodeIsRefused() {
        val screen = open("/common/welfare/home")
        waitForText(screen, "立即兑换")
        click(screen, "立即兑换")
        // An empty field is refused at once, before any request, so the toast is read without
        // waiting.
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast()?.toString())

        typeField(screen, 0, "NOPE2024")
        click(screen, "立即兑换")
        waitUntil("the refusal") { ShadowToast.showedToast("兑换码不存在") }
        // FL2024A001 still has no owner after both refusals.
        assertEquals("", owner("FL2024A001"))
    }
}
