/*
 * Drives the order-detail view model against a backend whose tables the tests read and edit
 * directly. Each outcome is checked twice: once in the LiveData the pages observe and once in the
 * stored order row. A fresh OrderTesting is built before each test and stopped after it, so rows
 * one test adds or changes do not reach the next. Actions run asynchronously: results are awaited
 * on their LiveData and refusals are awaited as toasts. Before a second request, a LiveData is
 * reset to null or compared with its previous value, so the old result is not read again.
 */
package com.dalretia.module.mine.orderdetail

import android.app.Application
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.order.OrderTesting
import com.dalretia.module.mine.order.awaitValue
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The order detail screens through the view model they share with their pages (OrderDetailViewModel): each
 * business's detail, commenting, cancelling, deleting, the fee objection and the coupon binding before paying.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderDetailTest {
    /**
     * Replaced before every test by setUp; tearDown stops the instance that test used.
     */
    private lateinit var t: OrderTesting

    @Before
    fun setUp() {
        t = OrderTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun aBusOrderIsCommentedOnceAndThenShowsItsComment() {
        val viewModel = t.detailViewModel()
        viewModel.getBusOrderDetail("BUS2026121000001")
        val order = viewModel.mBusOrder.awaitValue()
        assertEquals(OrderState.HAS_PAY.state, order.orderStatus)
        assertEquals("1路", order.lineNo)

        // The second argument is stored as the rating (commentLevel, as the light-rail test reads
        // back), the third as the tags and the fourth as the text, and the row's status moves to
        // HAS_EVALUATION.
        viewModel.busComments(order.orderNo, 2, "司机热情,车内整洁", "很准时")
        assertTrue(viewModel.mBusComment.awaitValue())
        val row = t.order(order.orderNo)
        assertEquals(OrderState.HAS_EVALUATION.state, row.get("orderStatus").asInt)
        assertEquals("司机热情,车内整洁", row.get("commentTag").asString)

        // The page reloads the order, which now opens the "has comment" page; a second comment is refused.
        viewModel.mBusOrder.value = null
        // Because mBusOrder was cleared first, the value awaited below is the reloaded order, not
        // the one read before commenting.
        viewModel.getBusOrderDetail(order.orderNo)
        // The bus detail's commentContent carries the tags chosen: its rated page shows them as tags.
        assertEquals("司机热情,车内整洁", viewModel.mBusOrder.awaitValue().commentContent)
        // A second comment with rating 0 and new text is refused by toast, and the stored
        // commentContent keeps the first text.
        viewModel.busComments(order.orderNo, 0, "", "再评一次")
        awaitToast("订单已评价")
        assertEquals("很准时", t.order(order.orderNo).get("commentContent").asString)
    }

    @Test
    fun aCommentWithoutARatingIsRefused() {
        val viewModel = t.detailViewModel()
        // A rating of -1 counts as none chosen, so nothing is written: the LiveData stays unset
        // and the order keeps HAS_PAY.
        viewModel.lightRailComments("RAIL2026121000001", -1, "", "")
        awaitToast("请选择评价")
        assertNull(viewModel.mLightRailComment.value)
        assertEquals(OrderState.HAS_PAY.state, t.order("RAIL2026121000001").get("orderStatus").asInt)
    }

    @Test
    fun aLightRailOrderIsCommented() {
        val viewModel = t.detailViewModel()
        viewModel.getLightRailOrderDetail("RAIL2026121000001")
        assertEquals("T1线", viewModel.mLightRailOrder.awaitValue().lineNo)
        viewModel.lightRailComments("RAIL2026121000001", 1, "", "有点挤")
        assertTrue(viewModel.mLightRailComment.awaitValue())
        // The rating passed as 1 comes back from the row as the string "1".
        assertEquals("1", t.order("RAIL2026121000001").get("commentLevel").asString)
    }

    @Test
    fun anUnknownOrderShowsNoDetail() {
        val viewModel = t.detailViewModel()
        // An order number with no row gives an error toast and leaves mBusOrder unset.
        viewModel.getBusOrderDetail("NOPE")
        awaitToast("订单不存在")
        assertNull(viewModel.mBusOrder.value)
    }

    @Test
    fun aRideHailingOrderShowsItsFareAndIsCommentedForTheDriver() {
        val viewModel = t.detailViewModel()
        viewModel.getNetCarOrderDetail("NC2026120700001")
        val order = viewModel.mNetCarOrder.awaitValue()
        assertEquals("王师傅", order.driverName)
        // actuallyAmount is a Double, so it is compared within 0.001.
        assertEquals(24.56, order.actuallyAmount, 0.001)

        // A paid order takes no coupon any more.
        viewModel.bindCouponToOrder(order.orderNo, null)
        // The refusal arrives as false on the LiveData named like the method, and waitUntil polls
        // for it.
        AppHarness.waitUntil { viewModel.bindCouponToOrder.value == false }

        viewModel.driverComments(order.orderNo, 2, "服务好", "")
        assertTrue(viewModel.mDriverComment.awaitValue())
        assertEquals(OrderState.HAS_EVALUATION.state, t.order(order.orderNo).get("orderStatus").asInt)
    }

    @Test
    fun anUnpaidOrderGetsItsPayAmountWithTheBestCoupon() {
        // This coupon carries its own couponMoney of 1.50 and businessType "1", the type this bus
        // order's coupon query offers.
        t.backend.state().table("userCoupons").add(JsonObject().apply {
            addProperty("id", "C1"); addProperty("userId", "10001"); addProperty("businessType", "1")
            addProperty("title", "公交立减"); addProperty("couponMoney", "1.50")
        })
        val viewModel = t.detailViewModel()
        viewModel.queryBusinessCardCoupon("BUS2026121100004")
        // single() also checks that exactly one coupon is offered for the order.
        val coupon = viewModel.mCouponList.awaitValue().single()
        assertEquals("1.50", coupon.discountMoney)

        viewModel.bindCouponToOrder("BUS2026121100004", coupon.available.id)
        // After the 1.50 coupon, 0.50 is left to pay, and the same figure is written to the
        // order's payAmount.
        assertEquals("0.50", viewModel.mPayMoney.awaitValue().payMoney)
        assertEquals("0.50", t.order("BUS2026121100004").get("payAmount").asString)
    }

    @Test
    fun aCatalogueCouponIsWorthWhatItsContentStates() {
        // Coupons held from 卡券中心 carry no amount of their own: 8折 takes 20% of the order, 立减1元 takes 1.00.
        t.backend.state().table("orders").add(t.order("NC2026120700001")!!.deepCopy().apply {
            addProperty("orderNo", "NCP1"); addProperty("orderStatus", 2); addProperty("orderAmount", "29.36")
        })
        // C1 and C2 name their catalogue entries through objectId and carry no couponMoney;
        // businessType "1" matches the bus order, as in the test above, and "4" matches the
        // ride-hailing copy.
        for (id in listOf("C1", "C2")) {
            t.backend.state().table("userCoupons").add(JsonObject().apply {
                addProperty("id", id); addProperty("objectId", id); addProperty("userId", "10001")
                addProperty("businessType", if (id == "C1") "1" else "4")
            })
        }
        val viewModel = t.detailViewModel()
        viewModel.queryBusinessCardCoupon("NCP1")
        val coupon = viewModel.mCouponList.awaitValue().single()
        // 8折 on 29.36 takes 29.36 × 0.2 = 5.872, which is shown as 5.87.
        assertEquals("5.87", coupon.discountMoney)
        viewModel.bindCouponToOrder("NCP1", coupon.available.id)
        // 29.36 − 5.87 = 23.49 left to pay.
        assertEquals("23.49", viewModel.mPayMoney.awaitValue().payMoney)

        viewModel.queryBusinessCardCoupon("BUS2026121100004")
        // The list still holds the NCP1 result, so awaitChange waits for a different list; the bus
        // order is offered C1 (立减1元) at 1.00.
        assertEquals("1.00", viewModel.mCouponList.awaitChange(viewModel.mCouponList.value).single().discountMoney)
    }

    @Test
    fun aBicycleRideIsCommentedAndItsFeeObjectedToOnce() {
        val viewModel = t.detailViewModel()
        viewModel.getBicycleOrderDetail("BK2026120600001")
        val ride = viewModel.mBicycleOrder.awaitValue()
        assertEquals(600, ride.ridingTime)

        // comments takes the business type as a string, while expenseObjection below takes the
        // Int.
        viewModel.comments(ride.orderNo!!, 2, "车况好", "", BusinessType.LITE_BIKE.type.toString())
        assertTrue(viewModel.mBicycleComment.awaitValue())

        // The objection carries the content, business type, objectId, the order and outside order
        // numbers, a one-item list, a title and uploaded image paths; only the content is checked
        // in the stored row.
        viewModel.expenseObjection("多扣了钱", BusinessType.LITE_BIKE.type, ride.objectId, ride.orderNo!!, ride.outOrderNo,
            arrayListOf("1"), "费用异议", listOf("upload/1.jpg"))
        assertTrue(viewModel.mExpenseObjection.awaitValue())
        val objection = t.backend.state().find("orderObjections", "orderNo", ride.orderNo)
        assertEquals("多扣了钱", objection.get("content").asString)

        // Cleared so the refusal below cannot be mistaken for the first success.
        viewModel.mExpenseObjection.value = null
        viewModel.expenseObjection("再提一次", BusinessType.LITE_BIKE.type, ride.objectId, ride.orderNo!!, ride.outOrderNo,
            arrayListOf("1"), "费用异议", emptyList())
        awaitToast("已提交过费用异议")
        // The table holds one objection, so the refused second one added no row.
        assertEquals(1, t.backend.state().table("orderObjections").size)
    }

    @Test
    fun aCouponOrderIsCancelledWhileUnpaid() {
        // Placed just now: an unpaid order closes by itself 15 minutes after it was placed.
        t.order("CP2026121200001")!!.addProperty("orderTime", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date()))
        val viewModel = t.detailViewModel()
        viewModel.getCouponOrderDetail("CP2026121200001")
        assertEquals("公交周卡", viewModel.mCouponOrder.awaitValue().cardName)
        viewModel.cancelCardOrder("CP2026121200001", BusinessType.COUPON.type)
        assertTrue(viewModel.mOrderCancelResult.awaitValue())
        assertEquals(OrderState.CANCELED.state, t.order("CP2026121200001").get("orderStatus").asInt)
        // The cancelled order reads the time it was cancelled (取消时间).
        val unpaid = viewModel.mCouponOrder.value
        viewModel.getCouponOrderDetail("CP2026121200001")
        // awaitChange(unpaid) waits for a detail other than the one held before cancelling, and
        // its time must equal the cancelTime the cancel wrote.
        assertEquals(t.order("CP2026121200001").get("cancelTime").asString, viewModel.mCouponOrder.awaitChange(unpaid).time)
    }

    @Test
    fun anEntityCardOrderIsCancelledThenDeleted() {
        // The row has payStatus 0 and no orderStatus, yet the detail reports UN_PAY, as asserted
        // below.
        t.backend.state().insert("entityCardOrders", "id", JsonObject().apply {
            addProperty("orderNo", "EC1"); addProperty("userId", "10001"); addProperty("entityCardId", "601")
            addProperty("cardCount", 2); addProperty("amount", "40.00"); addProperty("payStatus", 0)
            addProperty("createTime", "2026-12-13 09:00:00")
        })
        val viewModel = t.detailViewModel()
        viewModel.getEntityCardOrderDetail("EC1")
        val order = viewModel.mEntityCardOrder.awaitValue()
        assertEquals(OrderState.UN_PAY.state, order.orderStatus)
        assertEquals(2, order.cardCount)

        // An unpaid order can't be deleted, only cancelled.
        viewModel.deleteOrder("EC1")
        awaitToast("订单未完成，不能删除")
        // cancelOrderPay is the entity-card cancel, and it reports on the same mOrderCancelResult
        // as cancelCardOrder.
        viewModel.cancelOrderPay("EC1")
        assertTrue(viewModel.mOrderCancelResult.awaitValue())
        viewModel.deleteOrder("EC1")
        assertTrue(viewModel.mOrderDeleteResult.awaitValue())
        // Deleting keeps the row: it stays CANCELED, with visible set to false.
        val row = t.backend.state().find("entityCardOrders", "orderNo", "EC1")
        assertEquals(OrderState.CANCELED.state, row.get("orderStatus").asInt)
        assertFalse(row.get("visible").asBoolean)
    }

    @Test
    fun aCloudTopUpOrderShowsItsPayment() {
        val viewModel = t.detailViewModel()
        viewModel.getCloudRechargeOrderDetail("CR2026120500001")
        val topUp = viewModel.mCloudRechargeOrder.awaitValue()
        assertEquals("50.00", topUp.realityAmount)
        assertEquals(OrderState.HAS_PAY.state, topUp.orderStatus)
    }
}
