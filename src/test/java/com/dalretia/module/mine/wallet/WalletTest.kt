/*
 * Checks the wallet view model against the back end that CouponTesting holds. The back end is
 * seeded with a 50.00 recharge. Expense records are added by spend, or produced by paying a travel
 * card order at the cashier. The test then checks the balance, the history filtered by record
 * type, and the spending analysis by business type.
 */
package com.dalretia.module.mine.wallet

import android.app.Application
import com.dalretia.maas.common.constant.TypeConstants.WalletDetail
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.coupon.CouponTesting
import com.dalretia.module.mine.awaitValue
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet (WalletFragment, WalletDetailFragment's WalletTypeFragment pages, ConsumptionAnalysisDetailFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    /**
     * Adds an expense record for user 10001: the whole amount is the normal part, the activity and
     * gift parts are zero, and there is no order number. businessType decides the group the record
     * falls in for the analysis.
     */
    private fun spend(amount: String, businessType: Int, time: String) {
        t.backend.state().insert("walletRecords", "id", JsonObject().apply {
            addProperty("userId", "10001")
            addProperty("tradeType", WalletDetail.Expense.type)
            addProperty("tradeDesc", "乘车")
            addProperty("tradeAmount", amount)
            addProperty("tradeNormalAmount", amount)
            addProperty("tradeActivityAmount", "0.00")
            addProperty("tradeGivingAmount", "0.00")
            addProperty("tradeTime", time)
            addProperty("orderNo", "")
            addProperty("tradeChannel", "1")
            addProperty("businessType", businessType)
        })
    }

    @Test
    fun theWalletShowsTheBalanceAndTheHistoryByTypeWithTheSpendingAnalysis() {
        spend("2.00", 1, "2024-01-02 08:00:00")
        spend("6.00", 3, "2024-01-03 08:00:00")
        val vm = t.mine.wallet()
        vm.loadMemberWallet()
        val wallet = vm.memberWallet.awaitValue()
        // 50.00 is the seeded balance, left as it was because spend only adds records.
        // consumeTotal is 2.00 + 6.00 = 8.00.
        assertEquals("50.00", wallet.walletAmount)
        assertEquals("8.00", wallet.consumeTotal)

        vm.page.value = 1
        vm.postlistPageMemberWalletDetail(WalletDetail.All.type)
        // The history is newest first by tradeTime: the 6.00 spend, then the 2.00 spend, then the
        // seeded 50.00 recharge.
        assertEquals(listOf("6.00", "2.00", "50.00"), vm.listPageDetail.awaitValue().records.map { it.tradeAmount })
        // The value is cleared, so the next await returns the Recharge page and not the All page.
        vm.listPageDetail.value = null
        vm.postlistPageMemberWalletDetail(WalletDetail.Recharge.type)
        assertEquals(listOf("余额充值"), vm.listPageDetail.awaitValue().records.map { it.tradeDesc })

        vm.postConsumeAnalysis()
        val analysis = vm.mConsumeAnalysis.awaitValue().associateBy { it.businessType }
        // Each rate is a percentage of all spending with two decimals: 2.00 / 8.00 gives 25.00,
        // and 6.00 / 8.00 gives 75.00.
        assertEquals("25.00", analysis.getValue(1).amountRate)
        assertEquals("75.00", analysis.getValue(3).amountRate)
        // consumeCount is a string count of records, and business type 3 has one.
        assertEquals("1", analysis.getValue(3).consumeCount)
    }

    @Test
    fun aTravelCardPaidFromTheBalanceIsAnExpenseInTheHistoryAndTheAnalysis() {
        val centre = t.centre()
        centre.buyTravelCard("T1")
        // The travel card order number comes back through mTravelCard, and paying it at the
        // cashier records a 45.00 expense.
        val orderNo = centre.mTravelCard.awaitValue()
        t.payAtCashier(orderNo)
        val vm = t.mine.wallet()
        vm.page.value = 1
        vm.postlistPageMemberWalletDetail(WalletDetail.Expense.type)
        val expense = vm.listPageDetail.awaitValue().records.single()
        assertEquals(listOf("公交月卡", "45.00", orderNo), listOf(expense.tradeDesc, expense.tradeAmount, expense.orderNo))
        vm.postConsumeAnalysis()
        val analysis = vm.mConsumeAnalysis.awaitValue().single()
        // The card is the only expense, so its business type holds 100.00 percent of the spending
        // from one record.
        assertEquals(listOf(BusinessType.COUPON.type, "100.00", "1"), listOf(analysis.businessType, analysis.amountRate, analysis.consumeCount))
    }
}
