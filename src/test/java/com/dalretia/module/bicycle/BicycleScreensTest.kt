package com.dalretia.module.bicycle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpLocationFragment
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingFragment
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleViolationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.ypx.imagepicker.bean.ImageItem
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.math.abs

/** The bicycle help menu, the fault and violation reports and the return stop application, opened by their routes as BicycleFragment opens them. */
@RunWith(RobolectricTestRunner::class)
class BicycleScreensTest {

    /**
     * Created fresh in setUp for each test; its state tables are where the tests look for the kept
     * reports.
     */
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        AppHarness.signIn(backend)
    }

    @After
    fun tearDown() {
        // Only the return stop test starts the location client, so it is stopped here before the
        // back end goes down.
        LocationManager.instance.stopLocation()
        backend.stop()
    }

    @Test
    fun helpMenuOpensTheRepairAndViolationReports() {
        val activity = AppHarness.openRoute("/bicycle/BicycleHelpSettingFragment")
        val menu = AppHarness.topFragment(activity) as BicycleHelpSettingFragment
        menu.requireView().findViewById<View>(R.id.rrCarRepair).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleRepairFragment }

        // After Back, the menu reference taken earlier is clicked again, so this relies on Back
        // restoring that same fragment with a live view.
        AppHarness.topFragment(activity)!!.requireView().findViewById<View>(R.id.rlBack).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleHelpSettingFragment }
        menu.requireView().findViewById<View>(R.id.rrWG).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleViolationFragment }
    }

    @Test
    fun faultReportNeedsTheBikeNumberAndAFaultTypeThenIsKept() {
        val activity = AppHarness.openRoute("/bicycle/BicycleRepairFragment")
        val repair = AppHarness.topFragment(activity) as BicycleRepairFragment
        val view = repair.requireView()
        // With the bike number still empty, this first submit must fail on the number check, which
        // comes before the fault type check.
        view.findViewById<View>(R.id.rt_upload).performClick()
        AppHarness.idle()
        assertTrue(ShadowToast.showedToast("车辆编号不能为空!"))

        view.findViewById<EditText>(R.id.edit_input).setText("100001")
        view.findViewById<View>(R.id.rt_upload).performClick()
        AppHarness.idle()
        assertTrue(ShadowToast.showedToast("请选择故障类型!"))
        // Neither refused submit may have stored anything.
        assertTrue(backend.state().table("bicycleFaults").isEmpty())

        view.findViewById<View>(R.id.tvDC7).performClick()
        view.findViewById<EditText>(R.id.re_fixreason).setText("链条断了")
        // Sets the photo list directly, so the upload has a real file path to send.
        repair.listPhoto = mutableListOf(photo())
        submit(view, "报修成功")
        // single() fails on zero rows or on more than one, so a duplicate submission would also
        // fail here.
        assertEquals("100001", backend.state().table("bicycleFaults").single().get("carId").asString)
    }

    @Test
    fun aFaultTagReadsChosenAfterATapAndPlainAfterASecond() {
        val activity = AppHarness.openRoute("/bicycle/BicycleRepairFragment")
        val tag = activity.findViewById<View>(R.id.tvDD5)
        // The colours are compared before and after each tap, so the second tap must undo the
        // first.
        val plain = AppHarness.drawnColours(tag)
        tag.performClick()
        assertNotEquals(plain, AppHarness.drawnColours(tag))
        tag.performClick()
        assertEquals(plain, AppHarness.drawnColours(tag))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTappedGridFaultDrawsPlainlyUnlikeTheOthers() {
        val activity = AppHarness.openRoute("/bicycle/BicycleHelpSettingFragment")
        AppHarness.topFragment(activity)!!.requireView().findViewById<View>(R.id.rrCarRepair).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleRepairFragment }
        val view = AppHarness.topFragment(activity)!!.requireView()
        view.findViewById<EditText>(R.id.edit_input).setText("100001")
        AppHarness.idle()
        val grid = view.findViewById<RecyclerView>(R.id.rlDCList)
        // Finds the grid row whose text matches the name and returns its photo view; the click
        // below goes to the row, which is the photo's parent.
        fun box(name: String) = (AppHarness.viewWithText(grid, name)!!.parent as View).findViewById<View>(R.id.photo)
        (box("链条").parent as View).performClick()
        AppHarness.idle()

        // Renders the view into a bitmap and reads its centre pixel, which only gives real pixels
        // under the NATIVE graphics mode declared above.
        fun drawn(box: View) = Bitmap.createBitmap(box.width, box.height, Bitmap.Config.ARGB_8888)
            .also { box.draw(Canvas(it)) }.let { it.getPixel(it.width / 2, it.height / 2) }
        val chosen = drawn(box("链条"))
        val plain = drawn(box("踏板"))
        // Far apart on the screen, not two shades of one colour.
        val apart = listOf(16, 8, 0).sumOf { abs((chosen shr it and 0xFF) - (plain shr it and 0xFF)) }
        // apart sums the absolute differences of the red (shift 16), green (8) and blue (0) bytes
        // and ignores alpha; for example, 0xFFFF0000 against 0xFF000000 gives 255, which passes
        // the 150 threshold.
        assertTrue("chosen ${Integer.toHexString(chosen)}, plain ${Integer.toHexString(plain)}", apart > 150)
    }

    /** A photo as the album (a device) hands it back. */
    private fun photo() = ImageItem().apply {
        // Writes a 4×4 JPEG at quality 80 so the path names a real file; every call overwrites the
        // same file.
        path = File(AppHarness.application.cacheDir, "photo.jpg").also { file ->
            file.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, it) }
        }.path
    }

    private fun submit(view: View, toast: String) {
        view.findViewById<View>(R.id.rt_upload).performClick()
        // Polls until the given toast has shown, so it also covers answers that arrive after a
        // back-end round trip.
        AppHarness.waitUntil { ShadowToast.showedToast(toast) }
    }

    @Test
    fun violationReportNeedsADescriptionAndAPhotoThenIsKept() {
        val activity = AppHarness.openRoute("/bicycle/BicycleViolationFragment")
        val report = AppHarness.topFragment(activity) as BicycleViolationFragment
        val view = report.requireView()
        view.findViewById<EditText>(R.id.edit_input).setText("100001")
        // Picks the first violation type in the grid, so only the description and the photo are
        // left to check.
        view.findViewById<RecyclerView>(R.id.rlDCList).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        view.findViewById<EditText>(R.id.reFixreason).setText("乱")
        // A one-character description is refused with its own toast before the photo is checked;
        // the longer text below gets past that check.
        submit(view, "请输入正确的描述内容!")
        view.findViewById<EditText>(R.id.reFixreason).setText("乱停放")
        submit(view, "请上传一张图片!")

        report.listPhoto = mutableListOf(photo())
        submit(view, "举报成功")
        val kept = backend.state().table("bicycleViolations").single()
        assertEquals("100001", kept.get("carId").asString)
        // One image in the kept row matches the single photo that was given.
        assertEquals(1, kept.getAsJsonArray("images").size())
    }

    @Test
    fun returnStopApplicationNeedsADescriptionAndAPhotoThenIsKept() {
        // The fake position is set before the client starts, so its first fix lands here.
        AppUiScreens.locateAt(33.556497, 119.119935)
        // The app's start (MapTask) starts the location client and has the fix before the page opens; the page centres its map on it.
        LocationManager.instance.init(AppHarness.application)
        LocationManager.instance.startLocation()
        AppUiScreens.waitUntil("the fix") { LocationManager.instance.mLocation != null }
        val activity = AppHarness.openRoute("/bicycle/BicycleHelpLocationFragment")
        val apply = AppHarness.topFragment(activity) as BicycleHelpLocationFragment
        val view = apply.requireView()
        // The address line fills from the fix, so submitting before it is filled would test a page
        // that is not ready.
        AppHarness.waitUntil { view.findViewById<TextView>(R.id.tvAddressDetail).text.isNotEmpty() }
        // An empty description is refused first; the photo is checked only after text is given.
        submit(view, "请输入描述内容!")
        view.findViewById<EditText>(R.id.re_backcarinfo).setText("这里需要停车点")
        submit(view, "请上传一张图片!")

        apply.listPhoto = mutableListOf(photo())
        submit(view, "申请成功")
        assertEquals("这里需要停车点", backend.state().table("bicycleStopApplications").single().get("reason").asString)
    }
}
