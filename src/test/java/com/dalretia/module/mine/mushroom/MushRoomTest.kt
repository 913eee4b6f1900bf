/*
 * Drives the mushroom view model that CouponTesting builds, whose mine part exposes the member's
 * account row. The tests cover taking a growth ball, the share job, and claiming rights with the
 * shipping address. Repeated fetches of the same field are told apart by passing the earlier value
 * to awaitChange, or by clearing the field first.
 */
package com.dalretia.module.mine.mushroom

import android.app.Application
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.coupon.CouponTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The mushroom garden, its growth jobs, points detail and rights (the mushroom screens share MushRoomViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MushRoomTest {
    /**
     * CouponTesting provides both mushroom() and the mine helper used to read points.
     */
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun takingABallRaisesTheAccount() {
        val vm = t.mushroom()
        vm.getMushRoomAccount("1")
        val account = vm.mMushRoomBean.awaitValue()
        val points = t.mine.account().get("availableScore").asInt
        // The seed's garden holds exactly one ball.
        val ball = account.scoreList.single()

        vm.getTakeScore(ball.id!!)
        assertTrue(vm.mMushScore.awaitValue())
        vm.getMushRoomAccount("1")
        // The account object fetched first is passed in so that the refetched one is awaited.
        val after = vm.mMushRoomBean.awaitChange(account)
        // Taking the 10-point ball raises growth by 10 and, below, the member's points by 10 too.
        assertEquals(account.growthScore + 10, after.growthScore)
        assertTrue(after.scoreList.isEmpty())
        assertEquals(points + 10, t.mine.account().get("availableScore").asInt)

        // The details are paged from page 1, which is set before the request.
        vm.currentPage.value = 1
        vm.postMushroomScoreDetails()
        // The one detail record is the ball just taken, worth 10.
        assertEquals(listOf(10), vm.mMushRoomScoreDetails.awaitValue().records.map { it.score })

        vm.getTakeScore(ball.id!!)
        // Taking the same ball a second time answers false.
        assertFalse(vm.mMushScore.awaitChange(true))
    }

    @Test
    fun sharingCompletesTheShareJobOncePerDay() {
        val vm = t.mushroom()
        vm.recodeAppShare()
        assertTrue(vm.mShareSuccess.awaitValue())
        vm.getMushroomGrowthJob()
        val share = vm.mMushRoomGrowthJobListBean.awaitValue().records
            .single { it.behavior == TypeConstants.GrowthIndicatorsType.TASK_SHARE.type.toString() }
        // The share job's row reads complete after one share.
        assertTrue(share.completeFlag)

        // The field is cleared so that the second share's answer is awaited afresh.
        vm.mShareSuccess.value = null
        vm.recodeAppShare()
        assertTrue(vm.mShareSuccess.awaitValue())
        vm.getMushRoomAccount("1")
        // Two shares leave one new 5-point ball beside the seed's 10-point ball, so the second
        // share added no ball.
        assertEquals(listOf("10", "5"), vm.mMushRoomBean.awaitValue().scoreList.map { it.score })
    }

    @Test
    fun aRightIsClaimedWithAnAddressAndRecorded() {
        val vm = t.mushroom()
        vm.getShippingAddresses()
        val address = vm.shippingAddress.awaitValue()
        vm.getMushroomInterest()
        val interest = vm.mInterestCenterBean.awaitValue().businessTypeList.single().interestList.single()

        // The claim sends the address's name and mobile, with its address and detail joined into
        // one string.
        vm.getTakeMushroomInterest(interest.id, address.name, address.mobile, address.address + address.addressDetail)
        assertTrue(vm.mTakeInterest.awaitValue())
        vm.getMushroomInterestContent(interest.id)
        // The right's content now has recordFlag "1", meaning it has been claimed.
        assertEquals("1", vm.mInterestContent.awaitValue().recordFlag)
        vm.pageMushroomInterestRecord()
        // The one consumption record carries the receiver name sent with the claim.
        assertEquals(listOf("张三"), vm.consumingRecordBean.awaitValue().records.map { it.receiveUserName })

        // A VIP right needs VIP.
        vm.takeVipInterest("V1", address.name, address.mobile, address.address)
        // The member is not VIP, so the VIP right is refused: mTakeInterest turns from true to
        // false.
        assertFalse(vm.mTakeInterest.awaitChange(true))
    }
}
