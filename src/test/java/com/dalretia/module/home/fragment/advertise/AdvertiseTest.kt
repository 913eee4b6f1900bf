/*
 * Tests the ad view model against the home back end, plus the ad screens inside the full app.
 * setUp builds a HomeTesting, which starts the back end, and a view model whose repository uses
 * its API; tearDown stops them again. The enquiry test chains list, details and save, awaiting
 * each LiveData before the next call. The refusal test checks that a nameless enquiry produces a
 * toast and nothing else.
 */
package com.dalretia.module.home.fragment.advertise

import android.app.Application
import android.widget.ImageView
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.testing.AppHarness
import com.dalretia.maas.ui.AppUiScreens
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.R
import com.dalretia.module.home.awaitValue
import com.dalretia.module.home.bean.AdvertiseDetailsPostBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Ads and services: the list (AdvertiseFragment), the details and the enquiry form (AdvertiseDetailsPopup). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdvertiseTest {
    private lateinit var home: HomeTesting
    private lateinit var viewModel: AdvertiseViewModel

    @Before
    fun setUp() {
        home = HomeTesting()
        // The repository and its mApi are set by hand, so every view model call goes to this
        // test's back end.
        viewModel = AdvertiseViewModel().apply { repository = AdvertiseRepository().also { it.mApi = home.api } }
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun anEnquiryReachesTheBackEnd() {
        viewModel.listPageAppAdverts()
        // awaitValue runs the main looper until the list arrives; the first ad's id drives the
        // details and the enquiry.
        val ad = viewModel.adserviceBean.awaitValue().first()
        viewModel.getAppAdvertsDetails(ad.id)
        assertEquals(ad.id, viewModel.adserviceDetailBean.awaitValue().id)

        viewModel.saveAppAdvertsMessage(ad.id, AdvertiseDetailsPostBean("李四", "13900139000", "想投放车身广告"))
        assertTrue(viewModel.ynPost.awaitValue())
        // single() also asserts that exactly one message row was written for the enquiry.
        val message = home.backend.state().table("serviceAdMessages").single()
        assertEquals(ad.id, message.get("serviceAdId").asString)
        assertEquals("李四", message.get("name").asString)
    }

    @Test
    @Config(application = AppApplication::class, qualifiers = "w360dp-h780dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachAdvertsPageShowsItsPicture() {
        for (name in listOf("车身广告", "站台广告")) {
            // The list is opened again for each name, so every ad is tapped from a fresh list.
            val list = AppUiScreens.open("/home/AdvertiseFragment")
            AppUiScreens.waitForText(list, name)
            AppUiScreens.tap(list, name)
            // The as? cast yields null until AdvertiseDetailsFragment is on top, so the wait holds
            // until that fragment's ivPhoto has a drawable.
            AppUiScreens.waitUntil("$name's picture") {
                (AppUiScreens.top(list) as? AdvertiseDetailsFragment)?.view?.findViewById<ImageView>(R.id.ivPhoto)?.drawable != null
            }
        }
    }

    @Test
    fun anEnquiryWithoutANameIsRefused() {
        viewModel.saveAppAdvertsMessage("401", AdvertiseDetailsPostBean("", "13900139000", "咨询"))
        AppHarness.waitUntil { ShadowToast.showedToast("请输入姓名") }
        // The refusal happens before any request, so ynPost never gets a value and no message row
        // is written.
        assertNull(viewModel.ynPost.value)
        assertTrue(home.backend.state().table("serviceAdMessages").isEmpty())
    }
}
