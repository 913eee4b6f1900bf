/*
 * Checks the order list in two ways. Pages are loaded straight from OrderListPagingSource with the
 * repository that OrderTesting wires, filtered by business type and by status. The full
 * application is also launched, and the member's orders are opened from the Me tab into their
 * detail and refund pages. Rows inserted into other screens' tables (entity cards, points-mall
 * exchanges) join the seed's orders in the all tab. Each UI test destroys its main activity at the
 * end.
 */
package com.dalretia.module.mine.order

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingSource
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.maas.ui.mall.order.OrderDetailsFragment
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.mine.bean.Record
import com.dalretia.module.mine.fragment.order.list.OrderListPagingSource
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order list (OrdersFragment's tabs, each an OrderListFragment): a business type's orders, paged, by status; an order opens its details. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderListTest {
    /**
     * OrderTesting starts the back end, signs the member in, and is stopped after each test.
     */
    private lateinit var t: OrderTesting

    @Before
    fun setUp() {
        t = OrderTesting()
    }

    @After
    fun tearDown() = t.stop()

    /**
     * Loads one page outside any UI: no page gives a refresh with a null key, and a page number
     * gives an append for that key. Both ask for 10 rows.
     */
    private fun load(viewModel: OrderListViewModel, page: Int? = null): PagingSource.LoadResult.Page<Int, Record> {
        // The refresh key is null, so the source picks its own first page.
        val params = if (page == null) PagingSource.LoadParams.Refresh<Int>(null, 10, false)
        else PagingSource.LoadParams.Append(page, 10, false)
        // runBlocking drives the suspend load on the test thread. The cast throws if the source
        // returns anything other than a Page, such as an error.
        return runBlocking { OrderListPagingSource(viewModel).load(params) } as PagingSource.LoadResult.Page<Int, Record>
    }

    @Test
    fun theBusTabListsTheMembersBusOrdersNewestFirstAndFiltersByStatus() {
        // The type is set before loading, so the source asks only for bus orders.
        val viewModel = OrderListViewModel(t.orderRepository()).apply { type = BusinessType.BUS.type }
        val all = load(viewModel)
        // The four bus orders come in descending order number, newest first.
        assertEquals(
            listOf("BUS2026121100004", "BUS2026121000001", "BUS2026120900002", "BUS2026120800003"),
            all.data.map { it.orderNo })
        assertEquals("待支付", all.data.first().getStatusName())
        // The four rows fit in one page of ten, so there is no next key.
        assertNull(all.nextKey)

        // The status is changed on the same view model, so the next load built from it carries the
        // new filter.
        viewModel.changeStatus(OrderState.REFUNDED)
        assertEquals(listOf("BUS2026120800003"), load(viewModel).data.map { it.orderNo })
        // 待评价: paid and not commented yet; 已完成: paid, commented or completed.
        viewModel.changeStatus(OrderState.UN_EVALUATION)
        // Only the paid, uncommented bus order is waiting for a rating.
        assertEquals(listOf("BUS2026121000001"), load(viewModel).data.map { it.orderNo })
        viewModel.changeStatus(OrderState.COMPLETED)
        // The completed tab holds both the rated order and the order waiting for a rating.
        assertEquals(listOf("BUS2026121000001", "BUS2026120900002"), load(viewModel).data.map { it.orderNo })
    }

    @Test
    fun theAllTabPagesEveryBusinessAndShowsOrdersOtherScreensMade() {
        // A physical card bought on the travel-card screen (a row of that screen's orders).
        val card = JsonObject().apply {
            // This row sits in the entity-card orders table, not the orders table, yet it appears
            // in the list.
            addProperty("orderNo", "EC1")
            addProperty("userId", "10001")
            addProperty("entityCardId", "601")
            addProperty("cardCount", 1)
            addProperty("amount", "20.00")
            // payStatus 0 comes out as UN_PAY in the list, as checked below.
            addProperty("payStatus", 0)
            addProperty("createTime", "2026-12-13 09:00:00")
        }
        t.backend.state().insert("entityCardOrders", "id", card)
        // A points-mall exchange, paid with points (a row of the mall's exchange orders).
        t.backend.state().insert("commodityOrders", "id", JsonObject().apply {
            addProperty("orderNo", "DH1")
            addProperty("userId", "10001")
            addProperty("commodityName", "公交乘车券")
            addProperty("realityAmount", "10")
            // orderStatus 1 on an exchange comes out as HAS_PAY.
            addProperty("orderStatus", 1)
            addProperty("orderTime", "2026-12-13 10:00:00")
        })

        // Pages of ten (the list's page size), newest first.
        val viewModel = OrderListViewModel(t.orderRepository())
        val first = load(viewModel)
        // A full first page holds the page size of 10 rows.
        assertEquals(10, first.data.size)
        // The two inserted rows are the newest and lead the list, ahead of the seed's coupon, bus
        // and rail orders.
        assertEquals(listOf("DH1", "EC1", "CP2026121200001", "BUS2026121100004", "RAIL2026121000001"), first.data.take(5).map { it.orderNo })
        assertEquals(BusinessType.GOODS_EXCHANGE.type, first.data[0].businessType)
        assertEquals(OrderState.HAS_PAY.state, first.data[0].orderStatus)
        assertEquals(BusinessType.ENTITY_CARD.type, first.data[1].businessType)
        assertEquals(OrderState.UN_PAY.state, first.data[1].orderStatus)
        // The coupon package ordered days ago and never paid has closed (an order waits 15 minutes).
        assertEquals(OrderState.CANCELED.state, first.data[2].orderStatus)
        // A 600-second ride reads 骑行10分钟.
        assertEquals(10, first.data.single { it.orderNo == "BK2026120600001" }.duration)
        // A full page gives next key 2.
        assertEquals(2, first.nextKey)

        // Page 2 holds the last three orders, so the all tab has 13 in all.
        val second = load(viewModel, 2)
        assertEquals(listOf("CR2026120500001", "EP2026120400001", "CP2026120300001"), second.data.map { it.orderNo })
        // A short page ends the paging with a null next key.
        assertNull(second.nextKey)

        // The 兑换商品 tab (the carbon account's exchange records too).
        val exchanges = OrderListViewModel(t.orderRepository()).apply { type = BusinessType.GOODS_EXCHANGE.type }
        // The exchange tab lists only the mall exchange; the entity-card order is left out.
        assertEquals(listOf("DH1"), load(exchanges).data.map { it.orderNo })
    }

    /**
     * This test overrides the class config to run the full application, which it needs to launch
     * MainActivity.
     */
    @Test
    @Config(application = AppApplication::class)
    fun aMallOrderInTheListOpensTheMallsOrderDetails() {
        // A points-mall exchange (a row of the mall's exchange orders).
        t.backend.state().insert("commodityOrders", "id", JsonObject().apply {
            addProperty("orderNo", "DH2")
            addProperty("userId", "10001")
            addProperty("commodityId", "101")
            addProperty("commodityName", "公交乘车券")
            addProperty("commodityPicture", "")
            addProperty("commodityCount", 1)
            addProperty("specification", "满2元可用")
            addProperty("consigneeName", "")
            addProperty("consigneePhone", "")
            addProperty("shippingAddress", "")
            // With payMethod 1 and realityAmount "5", the row shows a carbon amount instead of a
            // money amount.
            addProperty("payMethod", 1)
            addProperty("realityAmount", "5")
            addProperty("orderStatus", 1)
            addProperty("orderTime", "2026-12-13 10:00:00")
        })
        // The me tab's 我的订单: every order, newest first (the home tab beside it has the location allowed).
        AppHarness.allowLocation()
        val main = AppHarness.launch(MainActivity::class.java)
        // Tapping the Me tab by its view id in the main module's layout.
        AppUiScreens.tap(main.get(), com.dalretia.module.main.R.id.llMine)
        // The order list opens in a new activity, reached by tapping the entry with that text.
        val activity = AppUiScreens.openFrom<FragmentActivity>(main.get(), "我的订单")
        AppUiScreens.waitForText(activity, "公交乘车券")
        // Paid in carbon credit, not in yuan.
        AppUiScreens.waitForText(activity, "5kg碳减排量")

        AppUiScreens.tap(activity, "公交乘车券")
        // The order number shows once the detail page has loaded the order.
        AppUiScreens.waitForText(activity, "DH2")
        assertTrue(AppUiScreens.top(activity) is OrderDetailsFragment)
        // The main activity is taken down through its lifecycle so that it does not outlive the
        // test.
        main.pause().stop().destroy()
    }

    @Test
    @Config(application = AppApplication::class)
    fun aRefundedCouponOrderOpensItsRefundPageFromTheCouponTab() {
        AppHarness.allowLocation()
        // The full application is launched the same way as in the mall test above.
        val main = AppHarness.launch(MainActivity::class.java)
        AppUiScreens.tap(main.get(), com.dalretia.module.main.R.id.llMine)
        val activity = AppUiScreens.openFrom<FragmentActivity>(main.get(), "我的订单")
        // The coupon tab is chosen before the coupon order is looked for.
        AppUiScreens.tap(activity, "卡券")
        AppUiScreens.waitForText(activity, "网约车8折券")

        // Tapping the coupon order opens its refund page in another activity.
        val page = AppUiScreens.openFrom<FragmentActivity>(activity, "网约车8折券")
        // The refund time is the last text to load, so the other texts are read only after it
        // shows.
        AppUiScreens.waitForText(page, "退款时间：2026-12-04 09:30")
        val texts = AppUiScreens.texts(page)
        // The text list is passed as the failure message, so a failed check shows what was on
        // screen.
        assertTrue(texts.toString(), texts.containsAll(listOf("已退款", "1.00元", "订单号：CP2026120300001")))
        // The main activity is taken down at the end, as in the mall test.
        main.pause().stop().destroy()
    }
}
