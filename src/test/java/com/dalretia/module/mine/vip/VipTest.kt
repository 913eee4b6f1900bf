package com.dalretia.module.mine.vip

import android.app.Application
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.coupon.CouponTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Buying VIP (BuyVipFragment), its order detail (BuyVipOrderDetailFragment) and the auto-renew switch (VipEquityFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipTest {
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun aPaidOrderMakesTheMemberVipWithAutoRenew() {
        val vm = t.vip()
        vm.getVipProductList()
        val product = vm.vipProducts.awaitValue().first()
        assertEquals("月度VIP", product.productName)
        vm.queryVipInterestList()
        assertEquals(2, vm.vipEquities.awaitValue().size)

        vm.getVipOrder(product.id, true)
        val orderNo = vm.vipOrderNo.awaitValue()
        val order = t.vipOrder()
        order.getVipOrderDetail(orderNo)
        assertEquals(2, order.mVipOrder.awaitValue()!!.orderStatus)

        t.payAtCashier(orderNo)
        val unpaid = order.mVipOrder.value
        order.getVipOrderDetail(orderNo)
        assertEquals(3, order.mVipOrder.awaitChange(unpaid)!!.orderStatus)
        // The Me tab's member info is VIP with auto-renew at once, and the promised 50 points are added.
        val mine = t.mine.mine()
        mine.getMemberInfo()
        val member = mine.mMemberInfo.awaitValue()
        assertEquals(1, member.vipFlag)
        assertEquals(1, member.autoRenewFlag)
        assertEquals(20 + 50, t.mine.account().get("availableScore").asInt)
        // A VIP right with no goods is claimed straight from its detail, with no address.
        val rights = t.mushroom()
        rights.takeVipInterest("V1", "", "", "")
        assertTrue(rights.mTakeInterest.awaitValue())

        vm.closeAutomaticRenew()
        assertEquals("1", vm.automaticRenew.awaitChange("0"))
        assertEquals(0, t.mine.user().get("autoRenewFlag").asInt)
        assertEquals(1, t.mine.user().get("vipFlag").asInt)
    }

    @Test
    fun anUnpaidOrderIsCancelled() {
        val vm = t.vip()
        vm.getVipOrder("VP2", false)
        val orderNo = vm.vipOrderNo.awaitValue()
        val order = t.vipOrder()
        order.cancelOrderPay(orderNo)
        assertTrue(order.mOrderCancelResult.awaitValue())
        assertEquals(6, t.backend.state().find("orders", "orderNo", orderNo)!!.get("orderStatus").asInt)
        // Nothing bought: the switch can't be turned off.
        // The screen reads the refusal from the answer itself (its message in automaticRenew).
        vm.closeAutomaticRenew()
        assertEquals("未开通连续订阅", vm.automaticRenew.awaitChange("0"))
    }

    @Test
    fun anUnpaidOrderCountsDownFromItsOrderTimeAndClosesAfterFifteenMinutes() {
        val vm = t.vip()
        vm.getVipOrder("VP2", false)
        val orderNo = vm.vipOrderNo.awaitValue()
        val row = t.backend.state().find("orders", "orderNo", orderNo)!!
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        val order = t.vipOrder()
        // Placed ten minutes ago: about five minutes are left to pay.
        row.addProperty("orderTime", LocalDateTime.now().minusMinutes(10).format(format))
        order.getVipOrderDetail(orderNo)
        assertTrue(order.mVipOrder.awaitValue()!!.expirationTime in 290..300)

        // Placed twenty minutes ago: it closed at its fifteenth minute and its bill is gone.
        val placed = LocalDateTime.now().minusMinutes(20)
        row.addProperty("orderTime", placed.format(format))
        val open = order.mVipOrder.value
        order.getVipOrderDetail(orderNo)
        val closed = order.mVipOrder.awaitChange(open)!!
        assertEquals(6, closed.orderStatus)
        assertEquals(placed.plusMinutes(15).format(format), closed.cancelTime)
        assertNull(t.backend.state().find("cashierOrders", "orderNo", orderNo))
    }
}
