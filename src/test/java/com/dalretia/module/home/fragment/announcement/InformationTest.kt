/*
 * Tests the notice and e-information view models against the home back end, then runs a pushed
 * message through the full app. Each view model gets a repository wired to home.api by hand, and
 * each result is read with awaitValue. The push test encodes a stored message the way the server
 * sends it, delivers it through the push service, and then follows the home tab's 消息 to the system
 * messages list and the opened message. setUp and tearDown start and stop the back end for every
 * test.
 */
package com.dalretia.module.home.fragment.announcement

import android.app.Application
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.service.PushService
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.HomeStyle
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.fragment.eInformation.EInformationRepository
import com.dalretia.module.home.fragment.eInformation.EInformationViewModel
import com.dalretia.module.home.fragment.information.InformationListFragment
import com.dalretia.module.main.activity.MainActivity
import com.judemanutd.katexview.KatexView
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notices (AnnouncementFragment), the e-information tabs (EInformationFragment) and the message centre (InformationFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InformationTest {
    private lateinit var home: HomeTesting

    @Before
    fun setUp() {
        home = HomeTesting()
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun noticesArePagedNewestFirst() {
        val viewModel = AnnouncementViewModel().apply { repository = AnnouncementRepository().also { it.mApi = home.api } }
        // With page 1 and a size of 2, the back end must return exactly two records, and the first
        // one must be the expected newest notice.
        viewModel.page.value = 1
        viewModel.size = 2

        viewModel.postlistAppNotice()
        val page = viewModel.announcementListBean.awaitValue()

        assertEquals(2, page.records.size)
        assertEquals("有轨电车1号线运营时间调整", page.records.first().title)
    }

    @Test
    fun eInformationTabsAreTheEnabledClassifies() {
        val viewModel = EInformationViewModel().apply { repository = EInformationRepository().also { it.mApi = home.api } }

        viewModel.queryClassifyList()

        // Only the enabled classifies become tabs, in the order the back end returns them.
        assertEquals(listOf("出行资讯", "便民服务"), viewModel.tabList.awaitValue().map { it.name })
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aPushedMessageAppearsInTheMessageCentreAndOpens() {
        AppHarness.allowLocation()
        home.signIn()
        // The phone is stored under user_phonenum before the push arrives.
        SpUtils.putString("user_phonenum", "13800138000")
        // The server pushes its message with the content URL-encoded Base64, through the push service.
        val message = home.backend.state().find("messages", "id", "601").deepCopy()
        val content = Base64.encodeToString(message.get("content").asString.toByteArray(), Base64.NO_WRAP)
        // Base64 with NO_WRAP adds no line breaks, and the result is then URL-encoded as UTF-8,
        // giving the form the server pushes.
        message.addProperty("content", URLEncoder.encode(content, "UTF-8"))
        PushService.deliver(AppHarness.application, "实名认证提醒", message.toString(), null)
        // idle() lets the delivered push be handled before the main screen starts.
        AppHarness.idle()

        // The home tab's 消息.
        AppViewModel.changeHomeStyle(HomeStyle.STANDARD)
        val main = AppHarness.launch(MainActivity::class.java)
        val centre = AppUiScreens.openFrom<FragmentActivity>(main.get(), "消息")
        AppUiScreens.waitForText(centre, "实名认证提醒")
        // The first tap on the title opens the system messages list, and the second tap, on the
        // same text, opens the message itself.
        AppUiScreens.tap(centre, "实名认证提醒")
        AppUiScreens.waitUntil("the system messages") { AppUiScreens.top(centre) is InformationListFragment }
        AppUiScreens.tap(centre, "实名认证提醒")
        AppUiScreens.waitUntil("the message opened") {
            // The message text contains the original wording only if the content was decoded from
            // URL encoding and Base64.
            centre.findViewById<KatexView>(R.id.katex_text)?.text?.contains("完成实名认证后") == true
        }
        // The main activity is torn down so that it does not outlive the test.
        main.pause().stop().destroy()
    }
}
