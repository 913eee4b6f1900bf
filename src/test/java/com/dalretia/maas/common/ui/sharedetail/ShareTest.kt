package com.dalretia.maas.common.ui.sharedetail

import android.view.View
import androidx.core.os.bundleOf
import backend.BackendServer
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.anchor.JDatas
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The share panel of a ride-hailing trip: the trip's card is shown, its image made; WeChat is not installed here. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aTripIsSharedAsAnImageAndWeChatAnswersNotInstalled() {
        // Consent was given on an earlier start, so the app's start-up tasks (the share services among them) ran.
        SpUtils.putBoolean("is_agree_privacy", true)
        JDatas.startFromApplicationOnMainProcess()
        val order = NetCarOrderEntity(
            orderNo = "NC1", businessStatus = StateConstants.BusinessStatus.TRIPPING.state,
            numberPlate = "苏A12345", carColor = "白色", carBrand = "比亚迪", driverName = "王师傅"
        )
        val activity = AppHarness.openRoute(
            "/share/ShareFragment",
            bundleOf("Share_type" to TypeConstants.SharePhotoType.NET_CAR.type, "share_net_car_order" to order)
        )
        val page = AppHarness.topFragment(activity) as ShareListPopFragment
        val texts = AppHarness.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), "苏A12345-白色" in texts && "行程中，请系好安全带" in texts)

        activity.findViewById<View>(R.id.llWechart).performClick()
        // The ride-hailing share goes out 200 ms after the tap.
        AppHarness.idleFor(300)
        AppHarness.waitUntil { ShadowToast.showedToast("请安装微信!") }
        assertNotNull(page.mSharecontent.imageUrl)
    }
}
