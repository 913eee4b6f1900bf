package com.dalretia.maas.common.ui.security

import android.app.Application
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailRepository
import com.dalretia.maas.common.ui.security.certificationDetail.CertificationDetailViewModel
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationRepository
import com.dalretia.maas.common.ui.security.identityInformation.IdentityInformationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Real-name certification: status, the ID number check and the photo submission under review. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificationTest {
    private val backend = SignedInBackend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun identity() = IdentityInformationViewModel().apply {
        repository = IdentityInformationRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    private fun status() = CertificationDetailViewModel().apply {
        repository = CertificationDetailRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    @Test
    fun submittedCardPhotosPutTheMemberUnderReview() {
        val before = status()
        before.getMemberRealAuth()
        backend.awaitMain { before.realAuth.value != null }
        assertEquals("0", before.realAuth.value!!.identificationResult)

        val identity = identity()
        identity.checkIdentifyNo("11010519491231002X")
        backend.awaitMain { identity.checkIdentifyNo.value != null }
        assertEquals("0", identity.checkIdentifyNo.value)

        identity.commitVerifyInfo("王五", "1", "11010519491231002X", frontUrl = "front.jpg", backUrl = "back.jpg")
        backend.awaitMain { identity.commitVerifyInfo.value == true }

        val after = status()
        after.getMemberRealAuth()
        backend.awaitMain { after.realAuth.value != null }
        assertEquals("3", after.realAuth.value!!.identificationResult)
        assertEquals("王五", after.realAuth.value!!.realName)
    }

    @Test
    fun anInvalidIdNumberIsRefused() {
        val identity = identity()
        identity.checkIdentifyNo("110105194912310021")
        backend.awaitMain { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("身份证号码有误", ShadowToast.getTextOfLatestToast())
        assertNull(identity.checkIdentifyNo.value)
    }
}
