/*
 * Checks the withdraw flow through the draw view model that MineTesting builds, against its back
 * end. A top-up row is either inserted or taken from the seed, and the recharge list is fetched.
 * One row is then turned into a withdrawal request by withdrawalOf. Results are read from the view
 * model's live data and from the back end's rows. Each awaitValue waits for an answer before the
 * next call is made, so the calls run in the order shown.
 */
package com.dalretia.module.mine.draw

import android.app.Application
import com.dalretia.maas.common.constant.TypeConstants.DrawMoneyType
import com.dalretia.maas.common.entity.DrawMoneyBean
import com.dalretia.maas.common.entity.DrawalListBean
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.awaitValue
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

/** Withdraw (DrawMoneyFragment with its DrawMoneyTypeFragment pages share DrawMoneyViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WithdrawTest {
    /**
     * A new harness is built for each test in setUp and stopped in tearDown, so no test reuses
     * another's instance.
     */
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    /** What DrawMoneyTypeFragment.checkSubmitData sends for the chosen row. */
    private fun withdrawalOf(row: DrawMoneyBean) =
        DrawalListBean(row.orderNo, row.concurrentWithdrawAmount, row.tradeTime, row.rechargeChannel)

    @Test
    fun aRecentTopUpIsWithdrawnFromTheWallet() {
        t.backend.state().insert("rechargeOrders", "id", JsonObject().apply {
            addProperty("userId", "10001")
            addProperty("orderNo", "CZ-RECENT")
            addProperty("money", "20.00")
            addProperty("givingAmount", "0.00")
            addProperty("rechargeType", "1")
            addProperty("payStatus", "1")
            addProperty("payChannel", "2")
            addProperty("withdrawn", "0.00")
            // The trade time is now, formatted like the other timestamps, which keeps this top-up
            // inside the day limit read at the next steps.
            addProperty("tradeTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date()))
        })
        val vm = t.draw()
        vm.getWithdrawalDayLimit()
        // The limit is 30 days; the seed's own top-up, refused in the second test, falls outside
        // it.
        assertEquals("30", vm.mDays.awaitValue())
        vm.postRechargeList(DrawMoneyType.RECHARGE.type.toString())
        val list = vm.mRechargeMoneyData.awaitValue()
        // The total is 20.00, the recent row's money alone: the seed's refused top-up adds nothing
        // to it.
        assertEquals("20.00", list.allWithdrawAmount)
        val recent = list.list.single { it.orderNo == "CZ-RECENT" }
        // "0" marks a row that can be withdrawn; the refused row reads "1".
        assertEquals("0", recent.isCanBeWithdrawn)

        vm.postWithDrawal(withdrawalOf(recent))
        assertTrue(vm.mIsDrawMoney.awaitValue())
        // The wallet goes from the seed's 50.00 (left unchanged by the refusal below) to 50.00 −
        // 20.00 = 30.00.
        assertEquals("30.00", t.user().get("walletAmount").asString)
        // The order's withdrawn amount rises from 0.00 to its full 20.00 money.
        assertEquals("20.00", t.backend.state().find("rechargeOrders", "orderNo", "CZ-RECENT")!!.get("withdrawn").asString)
    }

    @Test
    fun aTopUpOlderThanTheDayLimitIsRefused() {
        val vm = t.draw()
        vm.postRechargeList(DrawMoneyType.RECHARGE.type.toString())
        // With nothing inserted, the seed holds exactly one top-up, so single() finds it.
        val old = vm.mRechargeMoneyData.awaitValue().list.single()
        assertEquals("1", old.isCanBeWithdrawn)
        // Reason "1" goes with the day-limit toast awaited below.
        assertEquals("1", old.unWithdrawnReason)

        vm.postWithDrawal(withdrawalOf(old))
        assertFalse(vm.mIsDrawMoney.awaitValue())
        awaitToast("您的可提现金额已超过限制提现天数，不能提现")
        // After the refusal the wallet keeps the seed's 50.00.
        assertEquals("50.00", t.user().get("walletAmount").asString)
    }
}
