/*
 * Drives UpdateNameFragment and AvatarSelectFragment on screen, with AppUiScreens starting and
 * stopping the app and the test back end. The nickname of user 10001 is read from the "users"
 * table, so a refused save can be confirmed by the seeded name "出行用户" staying in place. The avatar
 * test saves the pick the page shows first, without touching the list.
 */
package com.dalretia.module.mine.userinfo

import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.clickText
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.type
import com.dalretia.module.mine.fragment.userinfo.AvatarSelectFragment
import com.dalretia.module.mine.fragment.userinfo.UpdateNameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The nickname page (/mine/UpdateNameFragment): an empty name is refused, a good one is saved; the avatar page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class UpdateNameScreenTest {
    private val backend get() = AppUiScreens.backend

    @Before
    fun setUp() = AppUiScreens.start()

    @After
    fun tearDown() = AppUiScreens.stop()

    @Test
    fun anEmptyNameIsRefusedAndAGoodOneSaved() {
        val page = screen<UpdateNameFragment>(open("/mine/UpdateNameFragment"))
        // A name made only of spaces counts as empty and is refused with the same toast.
        page.type(R.id.etNickName, "   ")
        page.clickText("保存")
        awaitToast("昵称不能为空")
        assertEquals("出行用户", backend.state().find("users", "userId", "10001")!!.get("nickname").asString)

        page.type(R.id.etNickName, "小蓝")
        page.clickText("保存")
        // Success is confirmed by polling the back end, because no toast is checked for this save.
        AppHarness.waitUntil { backend.state().find("users", "userId", "10001")!!.get("nickname").asString == "小蓝" }
    }

    @Test
    fun aNameWithAnEmojiIsRefused() {
        val page = screen<UpdateNameFragment>(open("/mine/UpdateNameFragment"))
        // The two escapes form one surrogate pair, which is a single character outside the Basic
        // Multilingual Plane.
        page.type(R.id.etNickName, "小蓝\uD83D\uDE00")
        page.clickText("保存")
        awaitToast("昵称不能含有特殊符号")
        // The refusal leaves the seeded nickname unchanged.
        assertEquals("出行用户", backend.state().find("users", "userId", "10001")!!.get("nickname").asString)
    }

    @Test
    fun withNoAvatarYetTheFirstGirlShownAsPickedIsSaved() {
        val page = screen<AvatarSelectFragment>(open("/mine/AvatarSelectFragment"))
        // The girls' list fills from the back end, so the tap waits until it has items.
        AppHarness.waitUntil { page.girlsAdapter.data.isNotEmpty() }
        page.click(R.id.rtv_set_avatar)
        awaitToast("设置头像成功")
        // Only the end of the stored value is checked, because the avatar is saved as a full link.
        assertTrue(backend.state().find("users", "userId", "10001")!!.get("avatar").asString.endsWith("girl_s.png"))
    }
}
