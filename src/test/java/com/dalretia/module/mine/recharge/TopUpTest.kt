/*
 * Runs the top-up flow through view models. The recharge view model lists the amounts and creates
 * the order; a PayMoneyViewModel built by cashier() then lists pay types, pre-pays and checks the
 * payment. Orders are checked in the backend's rechargeOrders table and the balance in the
 * member's user row.
 */
package com.dalretia.module.mine.recharge

import android.app.Application
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.CashierDeskPayType
import com.dalretia.maas.common.constant.TypeConstants.PayStatusType
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.common.ui.paytype.PayMoneyRepository
import com.dalretia.maas.common.ui.paytype.PayMoneyViewModel
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Top-up (RechargeFragment's view model, then the cashier's PayMoneyViewModel as RechargeFragment observes it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopUpTest {
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    /**
     * PayMoneyViewModel is constructed directly, so its repository and that repository's
     * PayApiService are set by hand from DINetworkModule's OkHttp client and main Retrofit.
     */
    private fun cashier() = PayMoneyViewModel().apply {
        repository = PayMoneyRepository().also {
            it.mApi = DINetworkModule().let { m -> m.provideMainRetrofit(m.provideOkHttpClient()) }.create(PayApiService::class.java)
        }
    }

    @Test
    fun aChosenAmountMakesAnUnpaidTopUpThatWeChatLeavesUnpaid() {
        val vm = t.recharge()
        vm.getRechargeMoneyList()
        val amounts = vm.mAmountConfigData.awaitValue()
        assertEquals(t.backend.state().table("rechargeAmounts").size, amounts.size)

        // The first tile is preselected with its activity id, as RechargeFragment does.
        vm.postCreateRechargeOrder(amounts[0].money, amounts[0].id)
        // mOrderStr carries the new order's number, which is used to find its row.
        val orderNo = vm.mOrderStr.awaitValue()!!
        val order = t.backend.state().find("rechargeOrders", "orderNo", orderNo)!!
        // The row is stored at the first tile's amount, with payStatus "0" while unpaid.
        assertEquals("50.00", order.get("money").asString)
        assertEquals("0", order.get("payStatus").asString)

        val cashier = cashier()
        // A top-up is paid through WeChat or Alipay (not from the balance it tops up).
        cashier.getPayCashierlist(TypeConstants.BusinessType.CLOUD_RECHARGE.type)
        assertEquals(listOf(CashierDeskPayType.WECHAT.type, CashierDeskPayType.ALIPAY.type), cashier.mlistPayCashier.awaitValue().map { it.type })
        cashier.postPreAppPay(orderNo, CashierDeskPayType.WECHAT.type)
        // Awaited so the pre-pay has finished before the payment check.
        cashier.mPrePayOrderBean.awaitValue()
        cashier.getPaymentSuccess(orderNo)
        // No WeChat payment completes under test, so the check reports a status other than
        // PAY_SUCCESSFUL, and the balance reads 50.00.
        assertNotEquals(PayStatusType.PAY_SUCCESSFUL.status, cashier.mPayment.awaitValue().payStatus)
        assertEquals("50.00", t.user().get("walletAmount").asString)
    }

    @Test
    fun aTopUpOverTheSingleLimitIsRefused() {
        val vm = t.recharge()
        // 5000.01 is one cent over the limit named in the toast; the activity id is empty.
        vm.postCreateRechargeOrder("5000.01", "")
        awaitToast("单笔充值不能超过5000元")
        assertNull(vm.mOrderStr.value)
        // The table keeps its single row, so nothing was ordered.
        assertEquals(1, t.mineRows("rechargeOrders").size)
    }
}
