package com.dalretia.maas.common.ui.licenseplate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.common.R
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthRepository
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthViewModel
import com.dalretia.maas.common.ui.licenseplate.applyAuth.ApplyAuthFragment
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateFragment
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.main.activity.MainActivity
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Licence plates: a plate is bound, listed, submitted for verification and deleted; a malformed one is refused;
 * on the plate list a plate's verify label opens the screen for its state, a refused one its reason and 重新认证.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensePlatesTest {
    /**
     * start() signs the member in by default, so every test here runs signed in.
     */
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel() = LicensePlateViewModel().apply {
        repository = LicensePlateRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    /**
     * Only this member's plates count; userId comes from the session that matches the stored
     * token.
     */
    private fun plates() = backend.server.state().where("vehicles", "userId", backend.userId())

    @Test
    fun bindListAndDeleteAPlate() {
        val viewModel = viewModel()
        viewModel.addVehicle("粤B12345")
        // addCarLiveData becomes "0" once the bind succeeds.
        backend.awaitMain { viewModel.addCarLiveData.value == "0" }
        assertEquals(listOf("粤B12345"), plates().map { it.get("plateNumber").asString })

        viewModel.queryMemberVehicleList()
        backend.awaitMain { viewModel.carListDate.value != null }
        val shown = viewModel.carListDate.value!!
        assertEquals(listOf("粤B12345"), shown.map { it.carNum })
        // Not submitted yet: the plate opens the verification form; once submitted it is under review.
        assertEquals(StateConstants.LicenseCertificationState.APPLY.state, shown[0].verifyStatus)
        val verification = ApplyAuthViewModel().apply {
            repository = ApplyAuthRepository().apply { mApi = backend.api<CommonApiService>() }
        }
        // The photo names are sent as plain strings; the wait below ends when the stored row
        // reaches the under-review state.
        verification.addVehicleVerify("license.png", "car.png", "张三", "粤B12345")
        backend.awaitMain { plates().single().get("verifyStatus").asInt == StateConstants.LicenseCertificationState.CERTIFICATION.state }
        verification.queryVehicleVerifyDetail("粤B12345")
        backend.awaitMain { verification.queryVehicleVerifyLiveData.value != null }
        // The detail reports its state with the FreeCardAuditState constants, unlike the plate
        // list.
        assertEquals(StateConstants.FreeCardAuditState.CERTIFICATION.state, verification.queryVehicleVerifyLiveData.value!!.auditStatus)

        // The plate is deleted by the id the list returned, and its row must then be gone.
        viewModel.deleteVehicle(shown[0].id)
        backend.awaitMain { viewModel.deleteCarLiveData.value == "0" }
        assertTrue(plates().isEmpty())
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    fun theVerifyLabelSendsANewPlateForVerificationAndARefusedOneAgain() {
        // try/finally makes sure AppUiScreens.stop runs even when an assertion fails.
        AppUiScreens.start()
        try {
            // A client is built here the way the app builds it, and it binds the plate before any
            // screen opens.
            val module = DINetworkModule()
            val api = module.provideMainRetrofit(module.provideOkHttpClient()).create(CommonApiService::class.java)
            val viewModel = LicensePlateViewModel().apply { repository = LicensePlateRepository().apply { mApi = api } }
            viewModel.addVehicle("苏H12345")
            AppUiScreens.waitUntil("the plate bound") { viewModel.addCarLiveData.value == "0" }
            // The me tab's 爱车认证 (the home tab beside it has the location allowed).
            AppHarness.allowLocation()
            val main = AppHarness.launch(MainActivity::class.java)
            AppUiScreens.tap(main.get(), R.id.llMine)
            val activity = AppUiScreens.openFrom<FragmentActivity>(main.get(), "爱车认证")
            AppUiScreens.waitForText(activity, "苏H12345")
            // This finds the verify label in the first row of the plate list, and is used on both
            // list screens.
            fun verifyLabel(screen: Activity) = screen.findViewById<ViewGroup>(R.id.license_plate_container).getChildAt(0)
                .findViewById<View>(R.id.tv_license_plate_auth)

            // The new plate: its papers and the owner's name are sent, and the plate is under review.
            verifyLabel(activity).performClick()
            AppUiScreens.idle()
            assertTrue(AppUiScreens.top(activity) is ApplyAuthFragment)
            val photo = File(activity.cacheDir, "papers.jpg")
            // An 8×8 JPEG written to the cache is the file the picker hands back.
            photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // The permissions are granted up front, so the picker taps below go ahead without a
            // permission request.
            shadowOf(activity.application).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            val form = AppUiScreens.top(activity) as ApplyAuthFragment
            // Both pickers update the same LiveData, so each wait needs a value different from the
            // one before that tap; a non-null check alone would pass at once for the second photo.
            listOf(R.id.ivLicense, R.id.ivCarFull).forEachIndexed { index, picker ->
                val before = form.mViewModel.postUploadPicLiveData.value
                ImagePicker.presetPickResult(listOf(ImageItem().apply { path = photo.path }))
                AppUiScreens.tap(activity, picker)
                AppUiScreens.tap(activity, "从相册选择")
                AppUiScreens.waitUntil("photo ${index + 1} uploaded") {
                    form.mViewModel.postUploadPicLiveData.value.let { it != null && it != before }
                }
            }
            activity.findViewById<EditText>(R.id.etRealName).setText("李四")
            AppUiScreens.tap(activity, "提交信息")
            AppUiScreens.waitUntil("the plate under review") { AppUiScreens.top(activity) is LicensePlateFragment }
            // The stored row is found by its plate number.
            val sent = AppUiScreens.row("vehicles", "plateNumber", "苏H12345")
            assertEquals(StateConstants.LicenseCertificationState.CERTIFICATION.state, sent.get("verifyStatus").asInt)
            assertEquals("李四", sent.get("ownerName").asString)

            // The back office refuses the papers; the member comes back, reads why and sends them again.
            sent.addProperty("verifyStatus", StateConstants.LicenseCertificationState.FAIL.state)
            sent.addProperty("auditContent", "行驶证照片不清晰")
            // The list is opened again from MainActivity so that it loads the refused state.
            val again = AppUiScreens.openFrom<FragmentActivity>(main.get(), "爱车认证")
            AppUiScreens.waitForText(again, "苏H12345")
            verifyLabel(again).performClick()
            AppUiScreens.waitForText(again, "行驶证照片不清晰")
            assertTrue(AppUiScreens.top(again) is ApplyAuthFragment)
            AppUiScreens.tap(again, "重新认证")
            AppUiScreens.waitUntil("the plate under review again") { AppUiScreens.top(again) is LicensePlateFragment }
            // 重新认证 must put the same row back under review.
            assertEquals(StateConstants.LicenseCertificationState.CERTIFICATION.state, sent.get("verifyStatus").asInt)
            main.pause().stop().destroy()
        } finally {
            AppUiScreens.stop()
        }
    }

    @Test
    fun aMalformedPlateIsRefused() {
        val viewModel = viewModel()
        // The wait ends only on the format toast, so the refusal must come as that message.
        viewModel.addVehicle("12345")
        backend.awaitMain { ShadowToast.showedToast("车牌号格式不正确") }
        // A refused plate leaves addCarLiveData unset and adds no row.
        assertNull(viewModel.addCarLiveData.value)
        assertTrue(plates().isEmpty())
    }
}
