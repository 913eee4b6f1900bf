package com.dalretia.module.pay

import android.os.Bundle
import android.widget.EditText
import backend.State
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.AppUiScreens.USER_ID
import com.dalretia.maas.ui.AppUiScreens.idle
import com.dalretia.maas.ui.AppUiScreens.open
import com.dalretia.maas.ui.AppUiScreens.row
import com.dalretia.maas.ui.AppUiScreens.top
import com.dalretia.maas.ui.AppUiScreens.tap
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import com.dalretia.module.pay.fragment.PayFailureFragment
import com.dalretia.module.pay.fragment.PaySuccessFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The cashier (/pay/PayFragment): pay ways for the business type, the balance with its password, WeChat not paid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CashierTest {
    private val orderNo = "PK2024010100001"

    @Before
    fun setUp() {
        AppUiScreens.start()
        row("mineAccounts", "userId", USER_ID).addProperty("payPassword", "123456")
        // password-free payment off (the app reads enableFlag "1" as off)
        AppUiScreens.backend.state().table("freePaySettings").forEach { it.addProperty("enableFlag", "1") }
    }

    @After
    fun tearDown() = AppUiScreens.stop()

    private fun openCashier() = open("/pay/PayFragment", Bundle().apply {
        putParcelable("Pay_data", PayFromBean(orderNo, "12.00", TypeConstants.BusinessType.BUS.type!!))
    })

    /** The password field of the showing password popup (a loading popup may show around it). */
    private fun passwordField() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.findViewById<EditText>(com.dalretia.maas.common.R.id.password_view) }

    private fun typePassword(password: String) {
        passwordField()!!.setText(password)
        idle()
    }

    @Test
    fun theBalancePaysTheOrderAfterThePassword() {
        // The member's unpaid bus order from the order list (2.00), billed when the cashier first asks for it.
        val busOrder = "BUS2026121100004"
        val screen = open("/pay/PayFragment", Bundle().apply {
            putParcelable("Pay_data", PayFromBean(busOrder, "2.00", TypeConstants.BusinessType.BUS.type!!))
        })
        waitForText(screen, "余额支付")
        waitForText(screen, "¥50.00")
        tap(screen, com.dalretia.module.pay.R.id.btn_payment)
        waitUntil("the password popup") { passwordField() != null }

        typePassword("123456")
        waitUntil("the order to be paid") {
            AppUiScreens.backend.state().find("cashierOrders", "orderNo", busOrder)?.let { State.text(it, "payStatus") } == "1"
        }
        assertEquals("48.00", State.text(row("users", "userId", USER_ID), "walletAmount"))
        waitUntil("the success page") { top(screen) is PaySuccessFragment }
        waitForText(screen, busOrder)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val screen = openCashier()
        waitForText(screen, "余额支付")
        waitForText(screen, "¥50.00")
        tap(screen, com.dalretia.module.pay.R.id.btn_payment)
        waitUntil("the password popup") { passwordField() != null }

        typePassword("654321")
        assertEquals("密码输入错误", ShadowToast.getTextOfLatestToast()?.toString())
        assertEquals("0", State.text(row("cashierOrders", "orderNo", orderNo), "payStatus"))
        assertEquals("50.00", State.text(row("users", "userId", USER_ID), "walletAmount"))
    }

    @Test
    fun weChatIsNotPaidAndLeadsToTheFailurePageAndRetry() {
        WeChatUtil.initWeChat(AppHarness.application) // as the app's start (PriorityTask) does
        // the member's unpaid bus order that has no bill yet
        val orderNo = "BUS2026121100004"
        val controller = AppUiScreens.openController("/pay/PayFragment", Bundle().apply {
            putParcelable("Pay_data", PayFromBean(orderNo, "2.00", TypeConstants.BusinessType.BUS.type!!))
        })
        val screen = controller.get()
        waitForText(screen, "微信支付")
        tap(screen, "微信支付")
        tap(screen, com.dalretia.module.pay.R.id.btn_payment)
        // back from WeChat: the app asks the back end how the order stands
        controller.pause().resume()
        waitUntil("the failure page") { top(screen) is PayFailureFragment }
        assertEquals("0", State.text(row("cashierOrders", "orderNo", orderNo), "payStatus"))

        tap(screen, com.dalretia.module.pay.R.id.btn_repay)
        waitForText(screen, "余额支付")
    }

    @Test
    fun aCouponOrderPaidMinutesAfterItWasPlacedShowsThePayTime() {
        val orderNo = "CP2026121200001"
        val placed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() - 6 * 60_000))
        row("orders", "orderNo", orderNo).addProperty("orderTime", placed)
        val detail = open("/mine/OrderDetailCouponFragment", Bundle().apply { putString("orderNo", orderNo) })
        waitForText(detail, "提交时间：" + placed.take(16))
        tap(detail, com.dalretia.module.mine.R.id.tvPay)
        waitForText(detail, "余额支付")
        tap(detail, com.dalretia.module.pay.R.id.btn_payment)
        waitUntil("the password popup") { passwordField() != null }
        typePassword("123456")
        waitUntil("the order to be paid") { State.text(row("cashierOrders", "orderNo", orderNo), "payStatus") == "1" }

        val paid = open("/mine/OrderDetailCouponFragment", Bundle().apply { putString("orderNo", orderNo) })
        waitForText(paid, "支付时间：" + State.text(row("cashierOrders", "orderNo", orderNo), "payTime").take(16))
    }
}
