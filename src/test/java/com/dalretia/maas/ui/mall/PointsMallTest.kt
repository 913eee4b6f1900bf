/*
 * Drives the points mall from its home, a commodity's details and its order page, and checks the
 * back-end rows after each order. The home lists commodity 101 (公交乘车券) with the scores; its 兑换
 * opens the details in another activity and its 规则 opens the goods list. Submitting an order
 * debits the member's carbonAccounts row and takes one unit from the commodity's surplusCount. It
 * also records the chosen pay method on the commodityOrders row.
 */
package com.dalretia.maas.ui.mall

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import backend.State
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.click
import com.dalretia.maas.ui.AppUiScreens.idle
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.mall.details.GoodsDetailsFragment
import com.dalretia.maas.ui.mall.list.GoodsListFragment
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.row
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

/** The points mall: the home with the scores and goods, a commodity, and exchanging it for carbon credit. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PointsMallTest {

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theHomeShowsTheScoresAndTheGoods() {
        val screen = open("/common/mall/home")
        waitForText(screen, "公交乘车券")
        waitForText(screen, "20")
        waitForText(screen, "30")
    }

    @Test
    fun theGoodsOpenTheirDetailsAndTheGoodsList() {
        val screen = open("/common/mall/home")
        waitForText(screen, "公交乘车券")
        click(screen, "兑换")
        // The details open in an activity of their own (startSupportActivity).
        val details: FragmentActivity = AppHarness.launchStarted()
        waitUntil("the details") { top(details) is GoodsDetailsFragment }
        waitForText(details, "立即兑换")
        // Going back closes the details activity, and idle() lets that settle before the home
        // screen is clicked again.
        details.onBackPressed()
        idle()

        // the goods' own rules button opens the paged goods list
        click(screen, "规则")
        waitUntil("the goods list") { top(screen) is GoodsListFragment }
        waitForText(screen, "出行卡券")
        waitForText(screen, "公交乘车券")
    }

    @Test
    fun exchangingACommodityLowersTheCarbonCredit() {
        // The details route takes the commodity id as a string extra; 101 is the 公交乘车券 listed on
        // the home.
        val screen = open("/common/mall/details", Bundle().apply { putString("id", "101") })
        waitForText(screen, "公交乘车券")
        click(screen, "立即兑换")
        waitForText(screen, "提交订单")
        click(screen, "提交订单")
        // The toast follows the back end's answer, so it is waited for rather than read at once.
        waitUntil("the exchange") { ShadowToast.showedToast("兑换成功") }
        assertEquals("25", State.text(row("carbonAccounts", "userId", USER_ID), "availableScore"))
        // Stock goes from 100 to 99: one unit for one exchange.
        assertEquals("99", State.text(row("commodities", "id", "101"), "surplusCount"))
    }

    @Test
    fun tooFewPointsAreRefused() {
        // A score of 1 is too low for commodity 101, so submitting is refused.
        row("carbonAccounts", "userId", USER_ID).addProperty("availableScore", "1")
        val screen = open("/common/mall/details", Bundle().apply { putString("id", "101") })
        click(screen, "立即兑换")
        waitForText(screen, "提交订单")
        click(screen, "提交订单")
        waitUntil("the refusal") { ShadowToast.showedToast("碳减排量不足") }
        // The stock stays at 100, so a refused order takes no unit.
        assertEquals("100", State.text(row("commodities", "id", "101"), "surplusCount"))
    }

    @Test
    fun theOrderPaysWithTheMethodPickedOnIt() {
        val screen = open("/common/mall/details", Bundle().apply { putString("id", "101") })
        click(screen, "立即兑换")
        waitForText(screen, "提交订单")
        click(screen, "支付方式")
        // Choosing 积分 shows the order's price as 10.0积分.
        click(screen, "积分")
        waitForText(screen, "10.0积分")
        click(screen, "提交订单")
        waitUntil("the exchange") { ShadowToast.showedToast("兑换成功") }
        // The chosen method is stored as payMethod 0 on the order row for commodity 101.
        assertEquals("0", State.text(row("commodityOrders", "commodityId", "101"), "payMethod"))
    }
}
