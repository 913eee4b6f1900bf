/*
 * Tests the SMS log-in of PhoneLoginViewModel and QuickLoginViewModel and the log-out from the
 * settings. Each view model has its repository pointed at a back end started with no one signed
 * in. The logIn helper posts a token request and waits until mLoginInfoBean has a value, whether
 * the log-in succeeded or was refused. A wrong or empty code comes back as the server's message in
 * that bean. Log-out must end the server session, and LogoutUtils.clearLocalData must clear the
 * token but keep push_uid.
 */
package com.dalretia.maas.common.ui.login

import android.app.Application
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.SignedInBackend
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginRepository
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginViewModel
import com.dalretia.maas.common.ui.quicklogin.QuickLoginRepository
import com.dalretia.maas.common.ui.quicklogin.QuickLoginViewModel
import com.dalretia.maas.common.utils.LogoutUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SMS log-in of the login pages (their view models), and log out from the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginLogoutTest {
    private val backend = SignedInBackend()
    /**
     * The log-in tests use this number, while backend.signIn in the log-out test signs in with the
     * back end's own number.
     */
    private val phone = "13700001111"

    @Before
    fun setUp() {
        backend.start(signIn = false)
    }

    @After
    fun tearDown() = backend.stop()

    private fun phoneLogin() = PhoneLoginViewModel().apply {
        repository = PhoneLoginRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    private fun quickLogin() = QuickLoginViewModel().apply {
        repository = QuickLoginRepository().apply { mApi = backend.api<CommonApiService>() }
    }

    /**
     * mLoginInfoBean is set for a refusal as well as a success, so the wait ends either way.
     */
    private fun logIn(code: String): QuickLoginViewModel {
        val viewModel = quickLogin()
        viewModel.postAccessToken(
            PostToAuthBean(grantType = TypeConstants.LoginGrantType.phone.type, phone = phone, code = code)
        )
        backend.awaitMain { viewModel.mLoginInfoBean.value != null }
        return viewModel
    }

    @Test
    fun theSmsCodeLogsInAndTheTokenIsStored() {
        val page = phoneLogin()
        page.GetMsgCode(phone)
        // mLogMsgBean becomes true once the code has been sent.
        backend.awaitMain { page.mLogMsgBean.value != null }
        assertEquals(true, page.mLogMsgBean.value)
        val code = backend.server.state().smsCode(phone)
        assertNotNull(code)

        val result = logIn(code!!)

        // A successful log-in carries a code containing "200".
        assertTrue(result.mLoginInfoBean.value!!.code!!.contains("200"))
        val token = SpUtils.getString("auth_token").orEmpty()
        // userId comes from the stored token's session, so this links the stored token to this
        // phone's user row.
        assertEquals(phone, backend.server.state().find("users", "userId", backend.userId())!!.get("mobile").asString)
        assertTrue(token.startsWith("Bearer "))
    }

    @Test
    fun aWrongOrMissingCodeIsRefusedWithTheServersMessage() {
        phoneLogin().GetMsgCode(phone)
        backend.awaitMain { backend.server.state().smsCode(phone) != null }
        val sent = backend.server.state().smsCode(phone)!!

        // The wrong code is picked as in the network test, and the refusal comes back in the
        // bean's msg, not as an exception.
        val wrong = logIn(if (sent == "000000") "111111" else "000000").mLoginInfoBean.value!!
        assertEquals("验证码错误", wrong.msg)
        val empty = logIn("").mLoginInfoBean.value!!
        assertEquals("请输入验证码", empty.msg)
        // Neither refused attempt stored a token.
        assertEquals("", SpUtils.getString("auth_token").orEmpty())
    }

    @Test
    fun logOutEndsTheSessionAndClearsTheLocalOne() {
        backend.signIn()
        SpUtils.putString("push_uid", "push-1")
        // The "Bearer " prefix is removed to get the server's token: "Bearer abc" becomes "abc".
        val token = SpUtils.getString("auth_token").orEmpty().substringAfter(' ')
        val settings = phoneLogin()

        settings.getLoginOut()
        backend.awaitMain { settings.mPostExit.value == true }
        // clearLocalData is called only after the server has confirmed the exit.
        LogoutUtils.clearLocalData()

        assertNull(backend.server.state().sessionOf(token))
        assertEquals("", SpUtils.getString("auth_token").orEmpty())
        // push_uid must survive clearLocalData.
        assertEquals("push-1", SpUtils.getString("push_uid"))
    }
}
