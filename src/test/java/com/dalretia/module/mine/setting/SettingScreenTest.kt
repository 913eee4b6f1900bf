/*
 * Opens the settings page in the running app and checks that the push and robot switches start as
 * the backend's account has them. It clicks both and polls the mineAccounts row until it holds the
 * new values. Then it opens the personal-info and SDK lists in turn and looks for one row of each.
 */
package com.dalretia.module.mine.setting

import android.widget.CompoundButton
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.fragment.setting.SettingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings page (/mine/SettingFragment): the push and robot switches show and save the member's choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class SettingScreenTest {
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun theSwitchesShowAndSaveTheMembersChoice() {
        val settings = screen<SettingFragment>(open("/mine/SettingFragment"))
        val push = settings.requireView().findViewById<CompoundButton>(R.id.switchXXTS)
        val robot = settings.requireView().findViewById<CompoundButton>(R.id.switchZNJQR)
        // Push starts on and robot off; the page loads these states, so they are polled.
        AppHarness.waitUntil { push.isChecked && !robot.isChecked }

        settings.click(R.id.switchXXTS)
        settings.click(R.id.switchZNJQR)
        // A lambda, so each poll reads the row anew.
        val account = { backend.state().find("mineAccounts", "userId", "10001")!! }
        AppHarness.waitUntil { account().get("messageSwitch").asInt == 0 && account().get("robotSwitch").asInt == 1 }
        assertEquals(false, push.isChecked)
    }

    @Test
    fun thePersonalInfoAndSdkListsShowTheirRows() {
        val activity = open("/mine/SettingFragment")
        val settings = screen<SettingFragment>(activity)
        settings.click(R.id.llPersonalInfoList)
        // topFragment finds the list page that the click placed over the settings page.
        assertTrue("手机号码：用于注册、登录账号和接收验证码" in AppHarness.visibleTexts(AppHarness.topFragment(activity)!!.requireView()))
        // Goes back to the settings page, idling so it is on top again before the next click.
        activity.onBackPressed()
        AppHarness.idle()
        settings.click(R.id.llSDKList)
        assertTrue("百度地图 SDK：显示地图、搜索地点和规划路线" in AppHarness.visibleTexts(AppHarness.topFragment(activity)!!.requireView()))
    }
}
