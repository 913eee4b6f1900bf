package com.dalretia.module.home.fragment.serviceMenu

import android.app.Application
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.module.home.HomeTesting
import com.dalretia.module.home.awaitValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ServiceMenuFragment's list of the app's services (and the links they open), as the back end holds them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceMenuTest {
    private lateinit var home: HomeTesting

    @Before
    fun setUp() {
        home = HomeTesting()
    }

    @After
    fun tearDown() = home.stop()

    @Test
    fun theEnabledServicesAreListedInTheirOrder() {
        // One service switched off on the back end is no longer offered.
        home.backend.state().find("appMenus", "id", "102").addProperty("enableFlag", "0")
        val viewModel = ServiceMenuViewModel().apply { repository = ServiceMenuRepository().also { it.mApi = home.api } }

        viewModel.listAppService()
        val services = viewModel.listAppService.awaitValue()
        val names = services.map { it.name }

        assertEquals("失物招领", names.first())
        assertEquals(false, names.contains("广告服务"))
        // The screens the app opens only through a link the server serves are among the services.
        val links = services.map { it.linkAddress }
        assertTrue(links.containsAll(listOf(SchemaUrl.nfc, SchemaUrl.vipRenew, SchemaUrl.stopCarSys, SchemaUrl.walletRecharge)))
    }
}
