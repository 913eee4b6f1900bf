package com.dalretia.module.bicycle

import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingFragment
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleViolationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The bicycle help menu and fault report, opened by their routes as BicycleFragment opens them. */
@RunWith(RobolectricTestRunner::class)
class BicycleScreensTest {

    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        AppHarness.signIn(backend)
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    @Test
    fun helpMenuOpensTheRepairAndViolationReports() {
        val activity = AppHarness.openRoute("/bicycle/BicycleHelpSettingFragment")
        val menu = AppHarness.topFragment(activity) as BicycleHelpSettingFragment
        menu.requireView().findViewById<View>(R.id.rrCarRepair).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleRepairFragment }

        AppHarness.topFragment(activity)!!.requireView().findViewById<View>(R.id.rlBack).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleHelpSettingFragment }
        menu.requireView().findViewById<View>(R.id.rrWG).performClick()
        AppHarness.waitUntil { AppHarness.topFragment(activity) is BicycleViolationFragment }
    }

    @Test
    fun faultReportNeedsTheBikeNumberAndAFaultType() {
        val activity = AppHarness.openRoute("/bicycle/BicycleRepairFragment")
        val repair = AppHarness.topFragment(activity) as BicycleRepairFragment
        val view = repair.requireView()
        view.findViewById<View>(R.id.rt_upload).performClick()
        AppHarness.idle()
        assertEquals("车辆编号不能为空!", ShadowToast.getTextOfLatestToast())

        view.findViewById<EditText>(R.id.edit_input).setText("100001")
        view.findViewById<View>(R.id.rt_upload).performClick()
        AppHarness.idle()
        assertEquals("请选择故障类型!", ShadowToast.getTextOfLatestToast())
        assertTrue(backend.state().table("bicycleFaults").isEmpty())
    }
}
