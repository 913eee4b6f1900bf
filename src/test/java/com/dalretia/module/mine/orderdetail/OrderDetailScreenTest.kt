/*
 * Opens order detail screens by route in the full application and checks them against the back
 * end's seeded orders. The screens covered are the refund, closed and unpaid states, the bicycle
 * ride's drawn track, its fee objection and fee list, and rating a trip. The rating paths share
 * ratedWithATag: tap the good rating, pick a tag in the popup, submit, and wait for the rated
 * text. Rows are added or changed in the back end before the page that reads them opens, or before
 * it asks again.
 */
package com.dalretia.module.mine.orderdetail

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.text
import com.dalretia.module.mine.fragment.orderdetail.EPackingOrderDetailFragment
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Order detail screens as the order list opens them: the bus order's refund page, the bicycle order's ridden track
 * and its fee objection, the closed coupon order, the e-parking order, the refunded ride-hailing order's rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class OrderDetailScreenTest {
    /**
     * The back end is read through AppUiScreens on each use, after setUp has started it.
     */
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun aRefundedBusOrderOpensTheRefundPage() {
        // The page finds its order through the "orderNo" argument.
        val activity = open("/mine/OrderDetailBusFragment", Bundle().apply { putString("orderNo", "BUS2026120800003") })
        val detail = screen<OrderDetailBusFragment>(activity)
        // The refund time is awaited first, because the other texts are read only once the order
        // has loaded.
        AppHarness.waitUntil { "退款时间：2026-12-08 09:00" in AppHarness.visibleTexts(detail.requireView()) }
        val texts = AppHarness.visibleTexts(detail.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("已退款", "2.00", "订单号：BUS2026120800003")))
    }

    @Test
    fun aBicycleOrderDrawsItsRideOnOpening() {
        val activity = open("/mine/OrderDetailBicycleFragment", Bundle().apply { putString("orderNo", "BK2026120600001") })
        val map = screen<OrderDetailBicycleFragment>(activity).mBaiduMap
        // Ridden from 市民中心 (33.61, 119.02) to 图书馆 (33.60, 119.03).
        AppHarness.waitUntil {
            // The single polyline's points must be exactly the ride's start and end, in that
            // order.
            map.overlays.filterIsInstance<Polyline>().singleOrNull()?.points == listOf(LatLng(33.61, 119.02), LatLng(33.6, 119.03))
        }
    }

    @Test
    fun aRidesFeeIsObjectedToWithAReasonTheDictionaryOffers() {
        val activity = open("/mine/OrderDetailBicycleFragment", Bundle().apply { putString("orderNo", "BK2026120600001") })
        AppUiScreens.waitForText(activity, "费用异议")
        AppUiScreens.tap(activity, "费用异议")
        AppUiScreens.waitForText(activity, "已还车仍计费")
        AppUiScreens.tap(activity, "已还车仍计费")
        // Choosing a reason leaves the title and description fields empty, showing only their
        // hints.
        assertEquals("请填写问题标题", activity.findViewById<EditText>(R.id.ret_title).hint?.toString())
        assertEquals("请填写问题描述", activity.findViewById<EditText>(R.id.ret_des).hint?.toString())
        activity.findViewById<EditText>(R.id.ret_title).setText("多扣了钱")
        activity.findViewById<EditText>(R.id.ret_des).setText("还车后仍在计费")
        val photo = File(activity.cacheDir, "bill.jpg")
        // An 8×8 JPEG is written, so the picked image is a real file on disk.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The picker's permissions are granted ahead of time, so no permission prompt gets in the
        // way.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The picker returns this preset photo instead of opening a gallery.
        ImagePicker.presetPickResult(listOf(ImageItem().apply { path = photo.path }))
        AppUiScreens.tap(activity, "添加图片")
        AppUiScreens.tap(activity, "从相册选择")
        // The form is submitted only after this text shows, once the pick has been taken in.
        AppUiScreens.waitForText(activity, "关闭")
        AppUiScreens.tap(activity, "提交")
        // The objection is saved asynchronously, so the test polls the back end for its row.
        AppUiScreens.waitUntil("the objection") { backend.state().find("orderObjections", "orderNo", "BK2026120600001") != null }
        // problemTypes is stored as a JSON array holding the chosen reason's code.
        assertEquals("[\"2\"]", backend.state().find("orderObjections", "orderNo", "BK2026120600001")!!.get("problemTypes").toString())
    }

    @Test
    fun aRidesFeesShowOnceAfterThePricingRules() {
        val activity = open("/mine/OrderDetailBicycleFragment", Bundle().apply { putString("orderNo", "BK2026120600001") })
        AppUiScreens.waitForText(activity, "费用说明")
        AppUiScreens.tap(activity, "费用说明")
        AppUiScreens.waitForText(activity, "骑行费用")
        AppUiScreens.tap(activity, "计价规则")
        // The page asks again on coming back; a new total tells its answer has landed.
        backend.state().find("orders", "orderNo", "BK2026120600001").addProperty("actuallyAmount", "1.60")
        // Going back makes the fee page ask again, and the new total shows that its answer has
        // landed.
        activity.onBackPressed()
        AppUiScreens.waitForText(activity, "1.60")
        AppHarness.viewWithText(activity.window.decorView, "骑行费用")!!.requestLayout() // lays its list out again
        AppUiScreens.idle()
        // After the refetch and relayout, the fee row appears exactly once.
        assertEquals(1, AppUiScreens.texts(activity).count { it == "骑行费用" })
    }

    @Test
    fun aCouponOrderLeftUnpaidShowsWhenItClosed() {
        // Placed 2026-12-12 10:00 and never paid: it closed 15 minutes later.
        val activity = open("/mine/OrderDetailCouponFragment", Bundle().apply { putString("orderNo", "CP2026121200001") })
        val detail = screen<OrderDetailCouponFragment>(activity)
        // The cancel time is worked out as 15 minutes after the order was placed.
        AppHarness.waitUntil { "取消时间：2026-12-12 10:15" in AppHarness.visibleTexts(detail.requireView()) }
    }

    @Test
    fun anUnpaidParkingOrderTurnsPaidOnSubmit() {
        // Only a pay status of 1 is passed, and the page shows it as unpaid.
        val activity = open("/mine/EPackingOrderDetailFragment", Bundle().apply { putInt("pay_statu", 1) })
        val order = screen<EPackingOrderDetailFragment>(activity)
        assertEquals("未支付", order.text(R.id.e_pack_orderdetail_pay_name))
        order.click(R.id.e_pack_orderdetail_submit)
        // The change is checked right after the click with no wait, so it happens on the main
        // thread.
        assertEquals("已支付", order.text(R.id.e_pack_orderdetail_pay_name))
        // The submit button is hidden once the order is paid.
        assertEquals(View.GONE, order.requireView().findViewById<View>(R.id.e_pack_orderdetail_submit).visibility)
    }

    @Test
    fun aRefundedRideShowsItsRatingOrTakesOne() {
        // Refunded copies of the seeded ride-hailing order: NCR1 rated 超级赞, NCR2 never rated.
        for ((no, rated) in listOf("NCR1" to 2, "NCR2" to 1)) {
            // The seeded order is deep-copied so the original row stays as it was. Each copy gets
            // orderStatus 9, and evaluateStatus 2 for the rated copy or 1 for the unrated one.
            backend.state().table("orders").add(backend.state().find("orders", "orderNo", "NC2026120700001").deepCopy().apply {
                addProperty("orderNo", no); addProperty("orderStatus", 9); addProperty("evaluateStatus", rated)
                // Only the rated copy carries a comment level and text.
                if (rated == 2) { addProperty("commentLevel", "2"); addProperty("commentContent", "司机很好") }
            })
        }
        // Each call opens a new page for the given order number.
        fun page(no: String) = screen<OrderDetailNetCarFragment>(open("/mine/OrderDetailNetCarFragment", Bundle().apply { putString("orderNo", no) }))
        val rated = page("NCR1")
        AppHarness.waitUntil { "本次评价“超级赞”" in AppHarness.visibleTexts(rated.requireView()) }
        assertTrue("司机很好" in AppHarness.visibleTexts(rated.requireView()))
        // A rated order offers no further rating.
        assertFalse("评价本次出行" in AppHarness.visibleTexts(rated.requireView()))

        val unrated = page("NCR2")
        AppHarness.waitUntil { "评价本次出行" in AppHarness.visibleTexts(unrated.requireView()) }
        assertFalse(AppHarness.visibleTexts(unrated.requireView()).any { it.startsWith("本次评价") })
        // The user rates it 超级赞 and submits; the page then shows the rating.
        unrated.requireView().findViewById<View>(R.id.llEvaluationGood).performClick()
        AppHarness.idle()
        AppUiScreens.waitForText(unrated.requireActivity(), "准时接驾")
        AppUiScreens.tap(unrated.requireActivity(), "准时接驾")
        // The submit button lives in the popup dialog, which is reached through the latest dialog
        // shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.mine_popup_evaluation_submit).performClick()
        AppHarness.waitUntil { "本次评价“超级赞”" in AppHarness.visibleTexts(unrated.requireView()) }
        assertTrue("准时接驾" in AppHarness.visibleTexts(unrated.requireView()))
        // Rating does not change the refunded order's status, which stays 9.
        assertEquals(9, backend.state().find("orders", "orderNo", "NCR2").get("orderStatus").asInt)
    }

    @Test
    fun aBusTripIsRatedWithATag() = ratedWithATag("/mine/OrderDetailBusFragment", "BUS2026121000001", "准点到站")

    @Test
    fun aLightRailTripIsRatedWithATag() = ratedWithATag("/mine/OrderDetailLightRailFragment", "RAIL2026121000001", "乘坐舒适")

    @Test
    fun aRideHailingTripIsRatedWithATag() = ratedWithATag("/mine/OrderDetailNetCarFragment", "NC2026120700001", "司机热情")

    @Test
    fun aBicycleRideIsRatedWithATag() = ratedWithATag("/mine/OrderDetailBicycleFragment", "BK2026120600001", "还车方便")

    /** On the paid trip's page the user taps 超级赞, picks the tag the popup offers and submits: the rated page shows it. */
    private fun ratedWithATag(route: String, orderNo: String, tag: String) {
        // The paid trip is opened by its order number.
        val activity = open(route, Bundle().apply { putString("orderNo", orderNo) })
        // The rating choices show only after the order has loaded, hence the wait before the tap.
        AppUiScreens.waitUntil("the rating choices") { activity.findViewById<View>(R.id.llEvaluationGood)?.isShown == true }
        AppUiScreens.tap(activity, R.id.llEvaluationGood)
        // The popup's tags come in asynchronously, so the test waits for this one before tapping
        // it.
        AppUiScreens.waitForText(activity, tag)
        AppUiScreens.tap(activity, tag)
        AppUiScreens.tap(activity, R.id.mine_popup_evaluation_submit)
        AppUiScreens.waitForText(activity, "本次评价“超级赞”")
        // The chosen tag stays on the rated page.
        assertTrue(tag in AppUiScreens.texts(activity))
    }
}
