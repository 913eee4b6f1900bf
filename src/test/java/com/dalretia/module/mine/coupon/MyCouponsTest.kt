/*
 * Tests the member's held cards and coupons through CouponTypeViewModel, using
 * CouponCenterViewModel for buying and for detail pages. Each test seeds or buys holdings and then
 * reads a list page: "1" returns the valid list and "2" the invalid one. When a test re-reads the
 * same live data, it keeps the previous value and waits with awaitChange. One test binds an
 * adapter row with no back end call. The last test binds a coupon to an unpaid order before paying
 * at the cashier.
 */
package com.dalretia.module.mine.coupon

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.dalretia.module.mine.R
import com.dalretia.module.mine.adapter.CardVoucherTypeAdapter
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.awaitChange
import com.dalretia.module.mine.awaitValue
import com.dalretia.maas.common.network.handleResult
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My cards and coupons: CouponFragment's CouponTypeFragment pages, the invalid pages and the detail pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyCouponsTest {
    /**
     * A fresh CouponTesting per test, stopped in tearDown.
     */
    private lateinit var t: CouponTesting

    @Before
    fun setUp() {
        t = CouponTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun aPaidPackageListsItsCouponsInTheDetail() {
        val centre = t.centre()
        centre.buyCardCouponPackage("P1")
        // The package purchase answers an order number, which is then paid from the wallet with
        // the payment password set.
        t.payAtCashier(centre.mPayFromBean.awaitValue())

        val mine = t.myCoupons()
        mine.getAllInfoList()
        val all = mine.mMineCouponInfoList.awaitValue()
        // The paid package and the two coupons it carries both appear among the member's holdings.
        assertEquals(listOf("出行卡券包"), all.packageList!!.map { it.name })
        assertEquals(listOf("公交立减1元", "单车立减1元"), all.couponList!!.map { it.name })

        // The held package is looked up by its assetsId.
        centre.queryCardCouponDetail(all.packageList!![0].assetsId, "1")
        val detail = centre.mUseCouponDetailBean.awaitValue()
        assertEquals(listOf("公交立减1元", "单车立减1元"), detail.packageInfo.map { it.content })
        assertEquals("1", detail.isValid)
    }

    @Test
    fun expiredAndUsedCouponsAreOnTheInvalidPageOnly() {
        // Every row has the same objectId C1 but its own assetsId, taken from its name, so the
        // three rows stay distinct holdings.
        fun held(name: String, expire: String, used: String) = JsonObject().apply {
            addProperty("userId", "10001"); addProperty("assetsId", name); addProperty("objectId", "C1")
            addProperty("name", name); addProperty("businessType", "1"); addProperty("effectTime", "2026-01-01 00:00:00")
            addProperty("expireTime", expire); addProperty("isUse", used)
        }
        // These are one row with an expiry the test expects to have passed, one marked used (isUse
        // "1"), and one still live and unused.
        t.backend.state().table("userCoupons").addAll(listOf(
            held("过期券", "2026-02-01 00:00:00", "0"), held("已用券", "2099-01-01 00:00:00", "1"), held("可用券", "2099-01-01 00:00:00", "0")))

        val mine = t.myCoupons()
        mine.postCouponList("1")
        val valid = mine.mPurchasedCardCouponBean.awaitValue().records
        assertEquals(listOf("可用券"), valid.map { it.name })
        // As the list reads useOrOverdue: "1" valid (去使用, "0" would be 待生效), "2" used, else expired.
        assertEquals("1", valid.single().useOrOverdue)
        // The page-1 answer is still held, so awaitChange must wait for a different value, not
        // return this one.
        val before = mine.mPurchasedCardCouponBean.value
        mine.postCouponList("2")
        val invalid = mine.mPurchasedCardCouponBean.awaitChange(before).records
        assertEquals(setOf("过期券", "已用券"), invalid.map { it.name }.toSet())
        assertEquals("3", invalid.single { it.name == "过期券" }.useOrOverdue)
        assertEquals("2", invalid.single { it.name == "已用券" }.useOrOverdue)
    }

    @Test
    fun aCouponWithASpecialPriceButNoOriginalPriceIsListed() {
        // A coupon with no originalPrice must still bind without failing.
        val coupon = PurchasedCardCouponBean(name = "公交立减券", businessType = "1", originalPrice = null, specialPrice = "1.00")
        val adapter = CardVoucherTypeAdapter(mutableListOf(coupon), "1", "1")
        val list = RecyclerView(ApplicationProvider.getApplicationContext()).also { it.layoutManager = LinearLayoutManager(it.context); it.adapter = adapter }
        val row = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        // The logo text is expected to be 公交 for businessType "1".
        assertEquals("公交" to "公交立减券", row.getView<TextView>(R.id.tvlogo).text.toString() to row.getView<TextView>(R.id.tvTitle).text.toString())
    }

    @Test
    fun aCouponBoundToAnOrderIsUsedOnceTheOrderIsPaid() {
        // A 1.50 coupon, unused and not yet expired.
        t.backend.state().table("userCoupons").add(JsonObject().apply {
            addProperty("userId", "10001"); addProperty("assetsId", "KQ1"); addProperty("objectId", "C1"); addProperty("name", "公交立减券")
            addProperty("businessType", "1"); addProperty("couponMoney", "1.50"); addProperty("expireTime", "2099-01-01 00:00:00"); addProperty("isUse", "0")
        })
        // The unpaid bus order, billed at its full 2.00 before the coupon was chosen.
        t.backend.state().table("cashierOrders").add(JsonObject().apply {
            addProperty("orderNo", "BUS2026121100004"); addProperty("userId", "10001"); addProperty("amount", "2.00")
            addProperty("businessType", "1"); addProperty("payStatus", "0")
        })
        // The coupon is attached to the order before payment; !! fails the test if the call
        // answers no body.
        runBlocking { t.mine.api.bindCouponToOrder(mapOf("orderNo" to "BUS2026121100004", "assetsId" to "KQ1"))!!.handleResult() }
        t.payAtCashier("BUS2026121100004")
        // 2.00 less the 1.50 coupon leaves 0.50 charged, so a 50.00 balance ends at 49.50.
        assertEquals("49.50", t.mine.user().get("walletAmount").asString)

        val mine = t.myCoupons()
        mine.postCouponList("2")
        // The bound coupon is now the only invalid holding, marked used ("2").
        val used = mine.mPurchasedCardCouponBean.awaitValue().records.single()
        assertEquals("公交立减券" to "2", used.name to used.useOrOverdue)
    }
}
