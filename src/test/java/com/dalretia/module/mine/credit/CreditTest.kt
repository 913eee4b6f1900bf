/*
 * Tests CreditViewModel against the seeded credit history of member 10001. The history produces a
 * score of 595 at level 良好. Tests read the score, the rights open at that level, record counts and
 * filtered record pages. They also claim rights, both plain and shipped to an address. For repeat
 * claims, a test clears the live data first, waits on the back end's receipt rows, and then checks
 * that nothing new was posted. The last test reads paid orders grouped by month.
 */
package com.dalretia.module.mine.credit

import android.app.Application
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.coupon.CouponTesting
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Credit centre, score, credit record and rights (the credit screens share CreditViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditTest {
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun theScoreFollowsTheRecordsAndOpensTheLevelsRights() {
        val vm = t.credit()
        vm.getUserCredit()
        val credit = vm.userCreditBean.awaitValue()
        // 600 to start, +5 for a trip on time, -10 for an overdue bicycle bill.
        assertEquals("595", credit.creditScore)
        assertEquals("良好", credit.creditLevel)

        // Rights are looked up by the level id from the score answer.
        vm.getRightByCreditLeve(credit.creditLevelId)
        assertEquals(listOf("单车免押"), vm.userCreditHaveList.awaitValue().map { it.name })
        vm.getCreditCount()
        // Two records: the +5 and the -10.
        assertEquals(2, vm.creditNumberBean.awaitValue().creditCount)
        vm.countPromiseCarbon()
        assertEquals(1, vm.itineraryCount.awaitValue().promiseCount)
        // 守约记录 › 未守约: the overdue bill.
        vm.queryCreditRecordPageList("1", "0")
        assertEquals(listOf("单车逾期未支付"), vm.creditListBean.awaitValue().records.map { it.paramDetail })
    }

    @Test
    fun theLowCarbonTabCountsTheLowCarbonRecords() {
        // Two records of creditType "2", which countPromiseCarbon counts as carbonCount.
        for (day in listOf("12", "13")) {
            t.backend.state().table("creditRecords").add(JsonObject().apply {
                addProperty("userId", "10001"); addProperty("creditType", "2"); addProperty("tradeTime", "2026-12-$day 08:00:00")
            })
        }
        val vm = t.credit()
        vm.countPromiseCarbon()
        assertEquals(2, vm.itineraryCount.awaitValue().carbonCount)
        // Type "2" with an empty status lists both added records.
        vm.queryCreditRecordPageList("2", "")
        assertEquals(2, vm.creditListBean.awaitValue().records.size)
    }

    @Test
    fun aRightIsReceivedOnceAndShowsInTheRecord() {
        val vm = t.credit()
        vm.queryCreditRightDetail("R1")
        val right = vm.consumingEquititesDetailsBean.awaitValue()
        assertEquals("单车免押", right.name)
        // 1: can be received (the detail's 立即领取); 0 once received (已领取).
        assertEquals(1, right.flag)
        vm.receiveItem("R1")
        assertEquals("SUCCESS", vm.consumingEquititesLQ.awaitValue())
        vm.myCreditReceiveList()
        assertEquals(listOf("单车免押"), vm.consumingRecordBean.awaitValue().records.map { it.name })
        vm.queryCreditRightDetail("R1")
        // awaitChange waits for a detail object that differs from the first one read.
        assertEquals(0, vm.consumingEquititesDetailsBean.awaitChange(right).flag)

        // Cleared, so a second success would show up as a new value.
        vm.consumingEquititesLQ.value = null
        vm.receiveItem("R1")
        AppHarness.waitUntil { t.backend.state().where("creditReceipts", "userId", "10001").size == 1 }
        // The receipt count stays at one. The short idle gives any late answer time to land before
        // checking that nothing was posted.
        AppHarness.idleFor(300)
        assertNull(vm.consumingEquititesLQ.value)
    }

    @Test
    fun aShippedRightNeedsTheScoreAndAnAddress() {
        val vm = t.credit()
        // Claiming R2 at 595 is refused, so no receipt row is written.
        vm.receiveItem("R2", "张三", "13800138000", "健康东路1号")
        AppHarness.idleFor(300)
        AppHarness.waitUntil { vm.consumingEquititesLQ.value == null }
        assertEquals(0, t.backend.state().where("creditReceipts", "userId", "10001").size)

        // A +60 record lifts the score to 655.
        t.backend.state().table("creditRecords").add(JsonObject().apply {
            addProperty("userId", "10001"); addProperty("creditParams", "60"); addProperty("tradeTime", "2026-12-11 08:00:00")
        })
        vm.receiveItem("R2", "张三", "13800138000", "健康东路1号")
        assertEquals("SUCCESS", vm.consumingEquititesLQ.awaitValue())
        val receipt = t.backend.state().where("creditReceipts", "userId", "10001").single()
        assertEquals("健康东路1号", receipt.get("address").asString)
    }

    @Test
    fun paidOrdersAreGroupedByMonth() {
        val vm = t.credit()
        vm.page.value = 1
        vm.queryConsumeRecordList()
        val months = vm.consumingBehaviorBean.awaitValue().records
        // yyyyMM, as 消费行为 reads it (年 2026, 月 12).
        val december = months.single { it.consumeMonth == "202612" }
        // The month total must equal the sum of its trades as a plain decimal; for example, 2.00
        // and 3.50 sum to "5.50".
        assertEquals(december.consumeList.sumOf { it.tradeAmount.toBigDecimal() }.toPlainString(), december.totalAmount)
    }
}
