package com.dalretia.module.mine.orderdetail

import android.os.Bundle
import android.view.View
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.text
import com.dalretia.module.mine.fragment.orderdetail.EPackingOrderDetailFragment
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Order detail screens as the order list opens them: the bus order's refund page, the bicycle order's ridden track, the closed coupon order, the e-parking order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class OrderDetailScreenTest {
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun aRefundedBusOrderOpensTheRefundPage() {
        val activity = open("/mine/OrderDetailBusFragment", Bundle().apply { putString("orderNo", "BUS2026120800003") })
        val detail = screen<OrderDetailBusFragment>(activity)
        AppHarness.waitUntil { "退款时间：2026-12-08 09:00" in AppHarness.visibleTexts(detail.requireView()) }
        val texts = AppHarness.visibleTexts(detail.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("已退款", "2.00", "订单号：BUS2026120800003")))
    }

    @Test
    fun aBicycleOrderDrawsItsRideOnOpening() {
        val activity = open("/mine/OrderDetailBicycleFragment", Bundle().apply { putString("orderNo", "BK2026120600001") })
        val map = screen<OrderDetailBicycleFragment>(activity).mBaiduMap
        // Ridden from 市民中心 (33.61, 119.02) to 图书馆 (33.60, 119.03).
        AppHarness.waitUntil {
            map.overlays.filterIsInstance<Polyline>().singleOrNull()?.points == listOf(LatLng(33.61, 119.02), LatLng(33.6, 119.03))
        }
    }

    @Test
    fun aCouponOrderLeftUnpaidShowsWhenItClosed() {
        // Placed 2026-12-12 10:00 and never paid: it closed 15 minutes later.
        val activity = open("/mine/OrderDetailCouponFragment", Bundle().apply { putString("orderNo", "CP2026121200001") })
        val detail = screen<OrderDetailCouponFragment>(activity)
        AppHarness.waitUntil { "取消时间：2026-12-12 10:15" in AppHarness.visibleTexts(detail.requireView()) }
    }

    @Test
    fun anUnpaidParkingOrderTurnsPaidOnSubmit() {
        val activity = open("/mine/EPackingOrderDetailFragment", Bundle().apply { putInt("pay_statu", 1) })
        val order = screen<EPackingOrderDetailFragment>(activity)
        assertEquals("未支付", order.text(R.id.e_pack_orderdetail_pay_name))
        order.click(R.id.e_pack_orderdetail_submit)
        assertEquals("已支付", order.text(R.id.e_pack_orderdetail_pay_name))
        assertEquals(View.GONE, order.requireView().findViewById<View>(R.id.e_pack_orderdetail_submit).visibility)
    }
}
