/*
 * Tests the coupon and card centre through CouponCenterViewModel, and checks holdings through
 * CouponTypeViewModel. The tests cover claiming coupons, the one-per-member limit, buying a travel
 * card and paying at the cashier, and a package's displayed price. One test opens the real detail
 * screen by route. The test waits on the price text there instead of reading live data.
 */
package com.dalretia.module.mine.couponcenter

import android.app.Application
import androidx.core.os.bundleOf
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.text
import com.dalretia.module.mine.fragment.couponcenter.BuyCouponDetailFragment
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.dalretia.module.mine.coupon.CouponTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The coupon and card centre (CouponCenterTypeFragment pages and BuyCouponDetailFragment share CouponCenterViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CouponCentreTest {
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun aClaimedCouponShowsInMyCoupons() {
        val centre = t.centre()
        centre.queryCouponAvailablePage()
        val onSale = centre.mPurchasedCardCouponBean.awaitValue().records
        // The coupons on sale are expected in this order.
        assertEquals(listOf("C1", "C2", "C3"), onSale.map { it.id })

        centre.getReceiveCoupon("C1")
        assertTrue(centre.yn.awaitValue())

        val mine = t.myCoupons()
        mine.postCouponList("1")
        val held = mine.mPurchasedCardCouponBean.awaitValue().records
        assertEquals(listOf("公交立减券"), held.map { it.name })
        // The detail page now shows it as received (button "已领取").
        centre.queryCouponDetail("C1")
        // userLimitFlag "1" is what marks the coupon as already received.
        assertEquals("1", centre.couponDetailBean.awaitValue().userLimitFlag)
    }

    @Test
    fun aCouponLimitedToOneIsNotClaimedTwice() {
        val centre = t.centre()
        centre.getReceiveCoupon("C1")
        centre.yn.awaitValue()
        // yn is cleared so that a second answer can be told apart from the first.
        centre.yn.value = null

        centre.getReceiveCoupon("C1")
        awaitToast("已领取")
        // The refused claim only shows the toast and posts nothing to yn, and the member still
        // holds one coupon.
        assertNull(centre.yn.value)
        assertEquals(1, t.mine.mineRows("userCoupons").size)
    }

    @Test
    fun aBoughtTravelCardIsHandedOverOncePaidAtTheCashier() {
        val centre = t.centre()
        centre.queryTravelCardDetail("T1")
        assertEquals("45.00", centre.couponDetailBean.awaitValue().specialPrice)

        centre.buyTravelCard("T1")
        // The purchase answers an order number; the card is not held until that order is paid.
        val orderNo = centre.mTravelCard.awaitValue()
        val mine = t.myCoupons()
        mine.postCardList("1")
        assertTrue(mine.mPurchasedCardCouponBean.awaitValue().records.isEmpty())

        t.payAtCashier(orderNo)
        val before = mine.mPurchasedCardCouponBean.value
        mine.postCardList("1")
        // The earlier empty page is still held, so awaitChange waits for the list read after
        // payment.
        val cards = mine.mPurchasedCardCouponBean.awaitChange(before).records
        assertEquals(listOf("公交月卡"), cards.map { it.name })
        // Paying the 45.00 special price leaves 5.00, so the balance started at 50.00.
        assertEquals("5.00", t.mine.user().get("walletAmount").asString)
    }

    @Test
    @Config(application = AppApplication::class)
    fun aPackageWithNoSpecialPriceCostsItsOriginalPrice() {
        // A blank specialPrice is expected to fall back to the package's original 10.00.
        t.backend.state().find("centrePackages", "id", "P1")!!.addProperty("specialPrice", "")
        val activity = ScreenTesting.open("/mine/CouponDetailFragment", bundleOf("id" to "P1", "type" to "3", "inputtype" to "6"))
        val page = screen<BuyCouponDetailFragment>(activity)
        // Polls until the screen shows the original price.
        AppHarness.waitUntil { page.text(R.id.tvMoney) == "￥10.00" }
    }

    @Test
    fun aParkingCardAsksForAPlateFirst() {
        val centre = t.centre()
        // The member has no vehicle rows, so the plate list comes back empty.
        centre.postVehicleList()
        assertTrue(centre.mCardNum.awaitValue().isEmpty())
    }
}
