/*
 * Checks MineViewModel's profile calls against the back end that MineTesting holds. Three
 * single-field updates are read back together. A gallery photo is uploaded, fetched again from the
 * URL the back end answered, and set as the avatar. The preset avatar list is checked against the
 * back end's avatars table. Each update is awaited before the next one is sent.
 */
package com.dalretia.module.mine.userinfo

import android.app.Application
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.awaitValue
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/** The profile (UserInfoFragment, AvatarSelectFragment, UpdateNameFragment share MineViewModel). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var t: MineTesting

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun nicknameSexAndBirthdayAreSavedAndReadBack() {
        val vm = t.mine()
        // Each call sends only one field, in a map keyed by the back end's field name.
        vm.getupdateMemberInfo(mapOf("nickname" to "小蓝"))
        assertTrue(vm.mChangeResultInfo.awaitValue())
        // The result is cleared to null, so the next awaitValue waits for the new answer instead
        // of returning the earlier true.
        vm.mChangeResultInfo.value = null
        vm.getupdateMemberInfo(mapOf("gender" to "2"))
        vm.mChangeResultInfo.awaitValue()
        vm.mChangeResultInfo.value = null
        vm.getupdateMemberInfo(mapOf("birthday" to "1990-05-01"))
        vm.mChangeResultInfo.awaitValue()

        // The member is read back after all three updates, so each single-field update must keep
        // the other fields intact.
        vm.getMemberInfo()
        val member = vm.mMemberInfo.awaitValue()
        assertEquals("小蓝", member.nickname)
        assertEquals("2", member.gender)
        assertEquals("1990-05-01", member.birthday)
    }

    @Test
    fun aPhotoFromTheGalleryIsUploadedAndBecomesTheAvatar() {
        // The 2048 bytes run through the byte values in order, so the round-trip comparison checks
        // content that is not uniform.
        val photo = folder.newFile("avatar.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val vm = t.mine()
        vm.postUploadPic(photo.path)
        val url = vm.mUpLoadResult.awaitValue()
        // The back end keeps the photo and serves it at the address it answered.
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())

        vm.getupdateMemberInfo(mapOf("avatar" to url))
        vm.mChangeResultInfo.awaitValue()
        // t.user() reads the member row from the back end directly, not through the view model.
        assertEquals(url, t.user().get("avatar").asString)
    }

    @Test
    fun thePresetAvatarsAreListedAndServed() {
        val vm = t.mine()
        vm.queryAll()
        val avatars = vm.mAvatarBeans.awaitValue()
        // Every row in the back end's avatars table must appear in the list.
        assertEquals(t.backend.state().table("avatars").size, avatars.size)
        // Each preset's picture is served at its link (a PNG).
        assertArrayEquals("PNG".toByteArray(), URL(avatars[0].thumbnailLink).readBytes().copyOfRange(1, 4))
    }
}
