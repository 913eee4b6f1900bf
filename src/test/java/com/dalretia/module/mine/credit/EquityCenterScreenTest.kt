/*
 * Tests the 全部权益 screen through the real app, on a screen sized by the qualifiers. AppUiScreens
 * starts the back end and the app before each test and stops them after. The first test taps its
 * way from MainActivity. The second test opens the route directly. Both then check vertical order
 * by comparing on-screen y positions of text views.
 */
package com.dalretia.module.mine.credit

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.fragment.credit.EquityCenterFragment
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 全部权益 (/mine/EquityCenterFragment) as a member reaches it, 我的 › the credit grade › 全部权益: each group's heading above its rights. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
class EquityCenterScreenTest {
    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun atExcellentTheCarAndBicycleRightsAreUnderTheirHeadings() {
        // 595 and 60 more: 655, 优秀, which opens 出行礼包.
        AppUiScreens.backend.state().table("creditRecords").add(JsonObject().apply {
            // The record is added before MainActivity launches, so the 我的 tab already reads the
            // 655 score.
            addProperty("userId", AppUiScreens.USER_ID); addProperty("creditParams", "60"); addProperty("tradeTime", "2026-12-11 08:00:00")
        })
        AppHarness.allowLocation()
        // Location is allowed before MainActivity is launched.
        val main = AppHarness.launch(MainActivity::class.java).get()
        AppUiScreens.tap(main, com.dalretia.module.main.R.id.llMine)
        AppUiScreens.waitForText(main, "优秀")
        // Tapping the grade text opens the credit screen's activity, which the later steps run on.
        val credit = AppUiScreens.openFrom<FragmentActivity>(main, "优秀")
        AppUiScreens.waitForText(credit, "全部权益")
        AppUiScreens.tap(credit, "全部权益")
        // screen waits until EquityCenterFragment is on top.
        val page = screen<EquityCenterFragment>(credit).requireView()
        AppUiScreens.waitUntil("出行礼包 on 全部权益") { AppHarness.viewWithText(page, "出行礼包") != null }
        // A fresh layout pass is run before positions are read, so getLocationOnScreen sees
        // laid-out views.
        page.requestLayout()
        AppUiScreens.idle()
        assertAbove(page, "星帆租车权益", "出行礼包")
        assertAbove(page, "星帆单车权益", "单车免押")
    }

    @Test
    fun eachRightsRecordShowsItsOwnAddressUnderItsName() {
        // One receipt has an empty address and the other has a street address.
        for ((right, address) in listOf("单车免押" to "", "出行礼包" to "淮安市清江浦区健康路1号")) {
            AppUiScreens.backend.state().table("creditReceipts").add(JsonObject().apply {
                addProperty("userId", AppUiScreens.USER_ID); addProperty("name", right); addProperty("receiveTime", "2026-12-10 08:00:00")
                addProperty("userName", "张三"); addProperty("phone", "13800138000"); addProperty("address", address)
                addProperty("dealStatus", 1); addProperty("shipNo", "")
            })
        }
        val activity = AppUiScreens.open("/mine/EquityCenterFragment")
        AppUiScreens.waitForText(activity, "权益领取记录")
        AppUiScreens.tap(activity, "权益领取记录")
        AppUiScreens.waitForText(activity, "淮安市清江浦区健康路1号")
        // The whole window is searched, not one fragment's view.
        val page = activity.window.decorView
        page.requestLayout()
        AppUiScreens.idle()
        assertAbove(page, "出行礼包", "淮安市清江浦区健康路1号")
    }

    private fun assertAbove(page: View, heading: String, right: String) {
        // Index 1 of getLocationOnScreen is the y position. A missing text fails with every text
        // that is visible.
        fun top(text: String) = IntArray(2).also {
            (AppHarness.viewWithText(page, text) ?: error("no $text; the page shows ${AppHarness.visibleTexts(page)}")).getLocationOnScreen(it)
        }[1]
        // A smaller y means higher on the screen.
        assertTrue("$heading above $right: ${AppHarness.visibleTexts(page)}", top(heading) < top(right))
    }
}
