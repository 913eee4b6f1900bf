package com.dalretia.module.mine.order

import android.app.Application
import androidx.paging.PagingSource
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.bean.Record
import com.dalretia.module.mine.fragment.order.list.OrderListPagingSource
import com.dalretia.module.mine.fragment.order.list.OrderListViewModel
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order list (OrdersFragment's tabs, each an OrderListFragment): a business type's orders, paged, by status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderListTest {
    private lateinit var t: OrderTesting

    @Before
    fun setUp() {
        t = OrderTesting()
    }

    @After
    fun tearDown() = t.stop()

    private fun load(viewModel: OrderListViewModel, page: Int? = null): PagingSource.LoadResult.Page<Int, Record> {
        val params = if (page == null) PagingSource.LoadParams.Refresh<Int>(null, 10, false)
        else PagingSource.LoadParams.Append(page, 10, false)
        return runBlocking { OrderListPagingSource(viewModel).load(params) } as PagingSource.LoadResult.Page<Int, Record>
    }

    @Test
    fun theBusTabListsTheMembersBusOrdersNewestFirstAndFiltersByStatus() {
        val viewModel = OrderListViewModel(t.orderRepository()).apply { type = BusinessType.BUS.type }
        val all = load(viewModel)
        assertEquals(
            listOf("BUS2026121100004", "BUS2026121000001", "BUS2026120900002", "BUS2026120800003"),
            all.data.map { it.orderNo })
        assertEquals("待支付", all.data.first().getStatusName())
        assertNull(all.nextKey)

        viewModel.changeStatus(OrderState.REFUNDED)
        assertEquals(listOf("BUS2026120800003"), load(viewModel).data.map { it.orderNo })
    }

    @Test
    fun theAllTabPagesEveryBusinessAndShowsOrdersOtherScreensMade() {
        // A physical card bought on the travel-card screen (a row of that screen's orders).
        val card = JsonObject().apply {
            addProperty("orderNo", "EC1")
            addProperty("userId", "10001")
            addProperty("entityCardId", "601")
            addProperty("cardCount", 1)
            addProperty("amount", "20.00")
            addProperty("payStatus", 0)
            addProperty("createTime", "2026-12-13 09:00:00")
        }
        t.backend.state().insert("entityCardOrders", "id", card)

        // Pages of ten (the list's page size), newest first.
        val viewModel = OrderListViewModel(t.orderRepository())
        val first = load(viewModel)
        assertEquals(10, first.data.size)
        assertEquals(listOf("EC1", "CP2026121200001", "BUS2026121100004", "RAIL2026121000001"), first.data.take(4).map { it.orderNo })
        assertEquals(BusinessType.ENTITY_CARD.type, first.data.first().businessType)
        assertEquals(OrderState.UN_PAY.state, first.data.first().orderStatus)
        assertEquals(2, first.nextKey)

        val second = load(viewModel, 2)
        assertEquals(listOf("EP2026120400001"), second.data.map { it.orderNo })
        assertNull(second.nextKey)
    }
}
