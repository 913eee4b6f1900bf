package com.dalretia.maas.common.ui.licenseplate

import android.app.Application
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateRepository
import com.dalretia.maas.common.ui.licenseplate.list.LicensePlateViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Licence plates: a plate is bound, listed and deleted; a malformed one is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicensePlatesTest {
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

    private fun plates() = backend.server.state().where("vehicles", "userId", backend.userId())

    @Test
    fun bindListAndDeleteAPlate() {
        val viewModel = viewModel()
        viewModel.addVehicle("粤B12345")
        backend.awaitMain { viewModel.addCarLiveData.value == "0" }
        assertEquals(listOf("粤B12345"), plates().map { it.get("plateNumber").asString })

        viewModel.queryMemberVehicleList()
        backend.awaitMain { viewModel.carListDate.value != null }
        val shown = viewModel.carListDate.value!!
        assertEquals(listOf("粤B12345"), shown.map { it.carNum })

        viewModel.deleteVehicle(shown[0].id)
        backend.awaitMain { viewModel.deleteCarLiveData.value == "0" }
        assertTrue(plates().isEmpty())
    }

    @Test
    fun aMalformedPlateIsRefused() {
        val viewModel = viewModel()
        viewModel.addVehicle("12345")
        backend.awaitMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast())
        assertNull(viewModel.addCarLiveData.value)
        assertTrue(plates().isEmpty())
    }
}
