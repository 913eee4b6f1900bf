/*
 * Tests real-name certification against the signed-in back end, first through the view models and
 * then through the pages. identity() and status() each build a fresh view model whose repository
 * uses this test's API, so one test can read the status, check an ID number, submit and read the
 * status again. The page tests write a small JPEG to the cache, preset it as the image picker's
 * result and upload it through each photo card. The last test taps a second card before the first
 * upload returns, to show that the photo lands on the card that was tapped first.
 */
package com.dalretia.maas.common.ui.security

import android.Manifest
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.R
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.security.cardinfo.CardInfoFragment
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel
import com.dalretia.maas.ui.AppUiScreens
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Real-name certification: status, the ID number check and the photo submission under review; the card path from
 * 下一步 to 认证中.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificationTest {
    /**
     * Created with each test instance and started in setUp.
     */
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Builds a view model whose repository's API points at this test's back end.
     */
    private fun identity() = IdentityInformationViewModel().apply {
        repository = IdentityInformationRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    /**
     * Builds a new status view model each time, so a second read does not see the first one's
     * value.
     */
    private fun status() = CertificationDetailViewModel().apply {
        repository = CertificationDetailRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    @Test
    fun submittedCardPhotosPutTheMemberUnderReview() {
        val before = status()
        before.getMemberRealAuth()
        backend.awaitMain { before.realAuth.value != null }
        // A new member's status starts as "0".
        assertEquals("0", before.realAuth.value!!.identificationResult)

        val identity = identity()
        identity.checkIdentifyNo("11010519491231002X")
        backend.awaitMain { identity.checkIdentifyNo.value != null }
        // The accepted ID number yields "0" as the check's value.
        assertEquals("0", identity.checkIdentifyNo.value)

        // The photo fields are plain file names here; the back end keeps the submission as given.
        identity.commitVerifyInfo("王五", "1", "11010519491231002X", frontUrl = "front.jpg", backUrl = "back.jpg")
        backend.awaitMain { identity.commitVerifyInfo.value == true }

        val after = status()
        after.getMemberRealAuth()
        backend.awaitMain { after.realAuth.value != null }
        // After the submission the same status call reports "3" and the submitted name.
        assertEquals("3", after.realAuth.value!!.identificationResult)
        assertEquals("王五", after.realAuth.value!!.realName)
    }

    @Test
    fun anInvalidIdNumberIsRefused() {
        val identity = identity()
        // Differs from the accepted number only in its last character.
        identity.checkIdentifyNo("110105194912310021")
        backend.awaitMain { ShadowToast.showedToast("身份证号码有误") }
        // A refused check posts no value, only the toast.
        assertNull(identity.checkIdentifyNo.value)
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun theCardPathFromNextEndsUnderReview() {
        AppUiScreens.start()
        try {
            val screen = AppUiScreens.open("/common/CertificationDetailFragment")
            AppUiScreens.tap(screen, "证件认证")
            screen.findViewById<EditText>(R.id.etName).setText("王五")
            screen.findViewById<EditText>(R.id.etCardNo).setText("11010519491231002X")
            // Permissions are granted before 下一步, which requests them.
            shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // The permission request ends on the identity page before the card page replaces it.
            AppUiScreens.tap(screen, "下一步")
            AppUiScreens.waitUntil("the card page") { AppUiScreens.top(screen) is CardInfoFragment }
            val form = AppUiScreens.top(screen) as CardInfoFragment
            val photo = File(screen.cacheDir, "card.jpg")
            // An 8×8 bitmap compressed to JPEG gives the upload a real image file.
            photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            for (picker in listOf("上传手持证件照", "上传正面证件照", "上传反面证件照")) {
                // The URL of the previous upload; each loop waits for a different one.
                val before = form.mViewModel.uploadUrl.value
                // The picker returns this file without showing its own UI.
                ImagePicker.presetPickResult(listOf(ImageItem().apply { path = photo.path }))
                AppUiScreens.tap(screen, picker)
                AppUiScreens.tap(screen, "从相册选择")
                // Ends once the view model holds a URL other than the previous card's, so each
                // card's upload is awaited separately.
                AppUiScreens.waitUntil("$picker uploaded") { form.mViewModel.uploadUrl.value.let { it != null && it != before } }
            }
            AppUiScreens.tap(screen, "提交认证")
            AppUiScreens.waitForText(screen, screen.getString(R.string.common_unauthorized_going))
            // The submission must reach the back end for the signed-in user with the typed name.
            assertEquals("王五", AppUiScreens.row("realAuths", "userId", AppUiScreens.USER_ID).get("realName").asString)
        } finally {
            AppUiScreens.stop()
        }
    }

    /** A card's photo goes to that card when another card is tapped before the main thread hears back from its upload. */
    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun aPhotoStaysOnItsCardWhenAnotherCardIsTappedDuringTheUpload() {
        AppUiScreens.start()
        try {
            // Opens the card page directly with the values the identity page would pass.
            val screen = AppUiScreens.open("/common/CardInfoFragment", bundleOf("name" to "王五", "idCard" to "11010519491231002X", "mSelectIdentificationType" to "1"))
            shadowOf(screen.application).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val form = AppUiScreens.top(screen) as CardInfoFragment
            val photo = File(screen.cacheDir, "card.jpg")
            photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            ImagePicker.presetPickResult(listOf(ImageItem().apply { path = photo.path }))
            AppUiScreens.tap(screen, "上传手持证件照")
            // Chooses the album through the dialog's own view, then taps the front card with no
            // wait in between.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvGallery).performClick()
            form.mBinding.flFrontCard.performClick()
            AppUiScreens.waitUntil("the photo uploaded") { form.mViewModel.uploadUrl.value != null }
            // The uploaded URL goes to the hand-held card that started the upload.
            assertEquals(form.mViewModel.uploadUrl.value, form.handPhoto)
            // The front card, tapped during the upload, stays empty.
            assertEquals("", form.frontPhoto)
        } finally {
            AppUiScreens.stop()
        }
    }
}
