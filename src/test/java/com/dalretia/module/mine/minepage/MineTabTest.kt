/*
 * Drives the Me tab's view model from MineTesting against its back end: level and points, wallet,
 * coupon count, daily sign-in and moving old-app balances into the wallet. Each call is followed
 * by a wait on the live data it fills. Where a field is filled twice, its old value is either
 * cleared first or handed to awaitChange, so that the second answer can be told apart from the
 * first.
 */
package com.dalretia.module.mine.minepage

import android.app.Application
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Me tab (MineFragment's view model): level and points, balance, card and coupon counts, daily sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineTabTest {
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun theCardShowsLevelPointsBalanceAndCounts() {
        val vm = t.mine()
        vm.getMenberLevelInfo()
        val level = vm.menberLevelInfo.awaitValue()
        assertEquals("普通会员", level.levelName)
        // The seed's member starts with 20 points; sign-in raises this to 25 below.
        assertEquals(20, level.availableScore)

        vm.getMemberInfo()
        assertEquals("50.00", vm.mMemberInfo.awaitValue().walletAmount)

        // Only coupons still valid count: one held, one used.
        listOf("0", "1").forEach { used ->
            t.backend.state().table("userCoupons").add(JsonObject().apply {
                // An empty expire time is used for both coupons, so only isUse separates them: the
                // "0" coupon counts and the "1" coupon does not, giving 1.
                addProperty("userId", "10001"); addProperty("isUse", used); addProperty("expireTime", "")
            })
        }
        vm.getCouponCount()
        val counts = vm.mMineCardBean.awaitValue()
        assertEquals(1, counts.couponCount)
    }

    @Test
    fun signingInRaisesThePointsOnceADay() {
        val vm = t.mine()
        vm.getCurrentDatSignIn()
        // False means the member has not signed in today yet.
        assertFalse(vm.signIn.awaitValue())

        vm.signMushroom()
        // "200" is the code a successful sign-in returns.
        assertEquals("200", vm.signResCode.awaitValue())
        // The seed's 20 points plus 5 for signing in gives 25.
        assertEquals(25, t.account().get("availableScore").asInt)
        vm.getMenberLevelInfo()
        assertEquals(25, vm.menberLevelInfo.awaitValue().availableScore)
        vm.listMushroomSignature()
        // At least one day in the sign-in list is now marked with status "1".
        assertTrue(vm.mSignListBean.awaitValue().any { it.status == "1" })

        // A second sign-in the same day is answered with the server's refusal and adds nothing.
        val first = vm.mSignData.value
        vm.signMushroom()
        // signResCode still holds "200" from the first call, which is passed in so the test waits
        // for the new code.
        assertNotEquals("200", vm.signResCode.awaitChange("200"))
        assertEquals("今日已签到", vm.mSignData.awaitChange(first))
        // The points stay at 25, so the refused sign-in added nothing.
        assertEquals(25, t.account().get("availableScore").asInt)
    }

    @Test
    fun balancesLeftInTheOldAppsAreMovedIntoTheWallet() {
        // Leftover balances are put on the account before the view model asks about them.
        t.account().addProperty("eHomeBalance", "12.50")
        t.account().addProperty("mushroomBalance", "3.00")
        val vm = t.mine()
        vm.queryBalanceTransferResult()
        val left = vm.balance.awaitValue()
        // Type "1" means a balance is still waiting to be moved; after both moves it reads "0" at
        // the end.
        assertEquals("1", left.type)
        assertEquals("12.50", left.eHomeBalance)

        // The dialog with only the first box ticked.
        vm.eHomeBalanceTransfer()
        assertEquals("", vm.userMigrate.awaitValue())
        // Only the first balance moves: 50.00 + 12.50 = 62.50, while the other balance stays at
        // 3.00.
        assertEquals("62.50", t.user().get("walletAmount").asString)
        assertEquals("3.00", t.account().get("mushroomBalance").asString)

        vm.clickQueryBalanceTransferResult()
        assertEquals("1", vm.clickBalance.awaitValue().type)
        // The field is cleared so that awaitValue waits for this answer instead of returning the
        // earlier "".
        vm.userMigrate.value = null
        vm.userMigrate()
        vm.userMigrate.awaitValue()
        // The remaining 3.00 is now added: 62.50 + 3.00 = 65.50.
        assertEquals("65.50", t.user().get("walletAmount").asString)
        // The field is cleared for the same reason, so the "0" read next is the fresh answer.
        vm.balance.value = null
        vm.queryBalanceTransferResult()
        assertEquals("0", vm.balance.awaitValue().type)
    }
}
