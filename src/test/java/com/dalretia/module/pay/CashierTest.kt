package com.dalretia.module.pay

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
import com.dalretia.maas.ui.AppUiScreens.text
import com.dalretia.maas.ui.AppUiScreens.waitForText
import com.dalretia.maas.ui.AppUiScreens.waitUntil
import com.dalretia.module.pay.fragment.PayFailureFragment
import com.dalretia.module.pay.fragment.PaySuccessFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The cashier (/pay/PayFragment): pay ways for the business type, the balance with its password, WeChat not paid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CashierTest {
    private val orderNo = "PK2024010100001"
    private var ride: ActivityController<*>? = null

    @Before
    fun setUp() {
        AppUiScreens.start()
        row("mineAccounts", "userId", USER_ID).addProperty("payPassword", "123456")
        // password-free payment off (the app reads enableFlag "1" as off)
        AppUiScreens.backend.state().table("freePaySettings").forEach { it.addProperty("enableFlag", "1") }
    }

    @After
    fun tearDown() {
        // The ride's page is closed while its frames are held, so its banner runs on into no other test.
        ride?.run { pause().stop().destroy() }
        ShadowChoreographer.setPaused(false)
        AppUiScreens.stop()
    }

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

    /** Pays what the shown cashier asks from the balance. */
    private fun payWithBalance(screen: android.app.Activity) {
        waitForText(screen, "余额支付")
        tap(screen, com.dalretia.module.pay.R.id.btn_payment)
        waitUntil("the password popup") { passwordField() != null }
        typePassword("123456")
    }

    /**
     * Takes the coupon the ride's page offers ([off]) and pays the [bill] left from the balance, up to the success
     * page (shown once the back end has answered the payment, coupon spent).
     */
    private fun payWithItsCoupon(page: android.app.Activity, off: String, bill: String) {
        waitForText(page, off)
        tap(page, "支付") // binds the coupon
        tap(page, "支付")
        waitForText(page, "余额支付¥$bill")
        payWithBalance(page)
        waitUntil("the success page") { top(page) is PaySuccessFragment }
    }

    /** Paid: the success page's 查看订单 opens the ride, whose [amountId] reads the [paid] amount. */
    private fun openThePaidRide(page: android.app.Activity, amountId: Int, paid: String) {
        tap(page, "查看订单")
        waitUntil("the paid ride") { text(page, amountId) == "${paid}元" }
    }

    @Test
    fun aRideHailingCouponFromTheCentreTakesAFifthOffARide() {
        // 卡券中心 → 网约车8折券 → 立即领取 places its 1.00 order, paid from its order page.
        val centre = open("/mine/CardCenterFragment")
        waitForText(centre, "网约车8折券")
        tap(centre, "网约车8折券")
        tap(centre, "立即领取")
        waitUntil("the coupon order") { row("orders", "cardCouponId", "C2") != null }
        val couponOrder = open("/mine/OrderDetailCouponFragment", Bundle().apply {
            putString("orderNo", State.text(row("orders", "cardCouponId", "C2"), "orderNo"))
        })
        waitUntil("the order's pay button") { text(couponOrder, com.dalretia.module.mine.R.id.tvPay).isNotEmpty() }
        tap(couponOrder, com.dalretia.module.mine.R.id.tvPay)
        payWithBalance(couponOrder)
        waitUntil("the coupon order to be paid") { top(couponOrder) is PaySuccessFragment }

        // A 29.36 ride left to pay: the coupon takes 5.87 off.
        val page = unpaidRideHailing()
        payWithItsCoupon(page, "-5.87元", "23.49")
        assertEquals("25.51", State.text(row("users", "userId", USER_ID), "walletAmount"))

        // 查看订单 → the paid ride reads what was paid; its 费用说明 lists the saving.
        openThePaidRide(page, com.dalretia.module.mine.R.id.tvEndMoney, "23.49")
        tap(page, "费用说明")
        waitForText(page, "23.49")
        waitForText(page, "卡券优惠")
        waitForText(page, "-5.87元")
    }

    @Test
    fun theRidesCouponPopupNamesTheHeldCouponAndItsUseNote() {
        // The member holds 网约车8折券 as 卡券中心 hands it over; a 29.36 ride is left to pay.
        AppUiScreens.backend.state().table("userCoupons").add(JsonObject().apply {
            addProperty("id", "C2"); addProperty("objectId", "C2"); addProperty("userId", USER_ID); addProperty("businessType", "4")
            addProperty("name", "网约车8折券"); addProperty("useIllustrate", "下单时选择使用"); addProperty("isUse", "0")
            addProperty("expireTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 7 * 86_400_000L)))
        })
        val page = unpaidRideHailing()
        waitForText(page, "-5.87元")
        tap(page, "-5.87元")
        waitForText(page, "网约车8折券")
        waitForText(page, "使用规则：下单时选择使用")
    }

    /** A 29.36 ride-hailing ride left to pay (a copy of the seeded one), opened on its order page. */
    private fun unpaidRideHailing(): android.app.Activity {
        AppUiScreens.backend.state().table("orders").add(row("orders", "orderNo", "NC2026120700001").deepCopy().apply {
            addProperty("orderNo", "NCP1"); addProperty("orderStatus", 2); addProperty("orderAmount", "29.36"); addProperty("orderTotalCost", "29.36"); remove("payTime")
        })
        ShadowChoreographer.setPaused(true) // the page's carbon banner animates for ever
        return AppUiScreens.openController("/mine/OrderDetailNetCarFragment", Bundle().apply { putString("orderNo", "NCP1") })
            .also { ride = it }.get()
    }

    /** A 2.80 lite-bike ride left to pay (a copy of the seeded one), opened on its order page. */
    private fun unpaidBikeRide(): android.app.Activity {
        AppUiScreens.backend.state().table("orders").add(row("orders", "orderNo", "BK2026120600001").deepCopy().apply {
            addProperty("orderNo", "BKP1"); addProperty("orderStatus", 2); addProperty("orderAmount", "2.80"); addProperty("payAmount", "2.80"); remove("payTime")
        })
        ShadowChoreographer.setPaused(true)
        return AppUiScreens.openController("/mine/OrderDetailBicycleFragment", Bundle().apply { putString("orderNo", "BKP1") })
            .also { ride = it }.get()
    }

    @Test
    fun aBikeCouponClaimedInTheCentreTakesOneYuanOffARide() {
        // 卡券中心 → 单车骑行券 → 立即领取: free, held at once.
        val centre = open("/mine/CardCenterFragment")
        waitForText(centre, "单车骑行券")
        tap(centre, "单车骑行券")
        tap(centre, "立即领取")
        waitUntil("the coupon") { row("userCoupons", "objectId", "C3") != null }

        val page = unpaidBikeRide()
        payWithItsCoupon(page, "-1.00元", "1.80")
        assertEquals("1.80", State.text(row("orders", "orderNo", "BKP1"), "payAmount"))

        // 查看订单 → the ride reads what was paid; its 费用说明 lists the coupon's row.
        openThePaidRide(page, com.dalretia.module.mine.R.id.tv_orderprice, "1.80")
        waitForText(page, "支付成功")
        tap(page, "费用说明")
        waitForText(page, "1.80")
        waitForText(page, "单车骑行券")
        waitForText(page, "1.00元")
    }

    @Test
    fun aPaidTravelPackagePutsItsCouponsInMyCouponsAndItsBikeCouponIsSpentOnARide() {
        // 卡券中心 → 卡券包 → 出行卡券包 → 立即购买 opens the cashier for its 6.00.
        val centre = open("/mine/CardCenterFragment")
        tap(centre, "卡券包")
        waitForText(centre, "出行卡券包")
        tap(centre, "出行卡券包")
        tap(centre, "立即购买")
        payWithBalance(centre)
        waitUntil("the package to be paid") { top(centre) is PaySuccessFragment }

        val mine = open("/mine/CouponFragment")
        waitForText(mine, "公交立减1元")
        waitForText(mine, "单车立减1元")

        // The ride's coupon popup names the package's bike coupon with its use note.
        val page = unpaidBikeRide()
        waitForText(page, "-1.00元")
        tap(page, "-1.00元")
        waitForText(page, "单车立减1元")
        waitForText(page, "使用规则：骑行结束时抵扣")
        tap(page, "确定")
        payWithItsCoupon(page, "-1.00元", "1.80")
        assertEquals("42.20", State.text(row("users", "userId", USER_ID), "walletAmount"))
        assertEquals("1", State.text(row("userCoupons", "objectId", "P1-2"), "isUse"))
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

    @Test
    fun onlyTheBalanceRowShowsTheBalanceAndOnlyTheLastRowItsLine() {
        val screen = openCashier()
        waitForText(screen, "微信支付")
        val list = screen.findViewById<RecyclerView>(com.dalretia.module.pay.R.id.rv_pay)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun shown(id: Int) = rows.filter { it.findViewById<View>(id).isShown }
            .map { it.findViewById<TextView>(com.dalretia.module.pay.R.id.tv_payName).text.toString() }
        assertEquals(listOf("余额支付"), shown(com.dalretia.module.pay.R.id.ll_ye))
        assertEquals(listOf("银行卡支付"), shown(com.dalretia.module.pay.R.id.view))
    }
}
