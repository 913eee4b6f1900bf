/*
 * Tests the CommonApiService built by DINetworkModule against BackendServer. The server's address
 * reaches the module through the system property maas.baseUrl, which is set before the client is
 * built and cleared after each test. The signIn helper asks for an SMS code, reads that code from
 * the server's state, exchanges it for a token and saves the token with saveTokenInfo. The tests
 * cover the token carried on the next call, a wrong code reported through commonApiRequest's error
 * path and a toast, a refresh after the server expires the tokens, and commonApiRequest delivering
 * a good result.
 */
package com.dalretia.maas.common.network

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ktx.saveTokenInfo
import com.dalretia.maas.common.net.CommonApiService
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Sign-in through the app's own network layer (the Retrofit service as DINetworkModule builds it,
 * with its token, refresh and encryption interceptors) against the back end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {

    private val phone = "13800138000"
    private val backend = BackendServer()
    private lateinit var api: CommonApiService

    @Before
    fun setUp() {
        // The property must be set before DINetworkModule builds the Retrofit instance below,
        // because the module takes its base URL from it.
        System.setProperty("maas.baseUrl", backend.start())
        val application = ApplicationProvider.getApplicationContext<Application>()
        // MMKV has to be open because saveTokenInfo and the assertions read and write tokens
        // through SpUtils.
        SpUtils.initMMKV(application)
        ToastUtils.init(application)
        val module = DINetworkModule()
        api = module.provideMainRetrofit(module.provideOkHttpClient()).create(CommonApiService::class.java)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("maas.baseUrl")
    }

    /** Asks for an SMS code and signs in with it, saving the token as the app does. */
    private fun signIn(viewModel: BaseViewModel): LoginBean = runBlocking {
        // handleResult on the SMS request returns a Boolean, and it must be true before the code
        // is looked up.
        assertTrue(api.getLoginMsgInfo(mapOf("mobile" to phone)).handleResult())
        val code = backend.state().smsCode(phone)
        val bean = api.postAccessToken(
            PostToAuthBean(grantType = TypeConstants.LoginGrantType.phone.type, phone = phone, code = code)
        ).handleResult()
        viewModel.saveTokenInfo(bean)
        bean
    }

    @Test
    fun smsLoginGivesATokenTheNextCallCarries() {
        val bean = signIn(BaseViewModel())

        // The token is stored with a "Bearer " prefix: accessToken "abc" is stored as "Bearer
        // abc".
        assertEquals("Bearer ${bean.accessToken}", SpUtils.getString("auth_token"))
        // The member call is answered only for the session whose token it carries.
        val member = runBlocking { api.getMemberInfo().handleResult() }
        assertEquals(phone, member.mobile)
        // sessionOf finds a server session only for an access token the server issued.
        assertEquals(bean.accessToken, backend.state().sessionOf(bean.accessToken)?.accessToken)
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() {
        runBlocking { api.getLoginMsgInfo(mapOf("mobile" to phone)).handleResult() }
        val sent = backend.state().smsCode(phone)
        // The code is picked so it always differs from the one sent: "000000" becomes "111111",
        // and any other code becomes "000000".
        val wrong = if (sent == "000000") "111111" else "000000"
        var error: Throwable? = null
        var signedIn = false

        // The callbacks fire through the main looper, so the loop below idles it every 10 ms until
        // one of them runs or 10 s pass.
        BaseViewModel().commonApiRequest(
            request = {
                flow {
                    emit(
                        api.postAccessToken(
                            PostToAuthBean(grantType = TypeConstants.LoginGrantType.phone.type, phone = phone, code = wrong)
                        ).handleResult()
                    )
                }
            },
            onError = { error = it },
            onSuccess = { signedIn = true }
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (error == null && !signedIn && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // The refusal arrives as an ApiException that carries the server's message, and the same
        // text is shown as a toast.
        assertTrue(error is ApiException)
        assertEquals("验证码错误", error?.message)
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        // No token was saved for the refused sign-in, so the stored value is still empty.
        assertEquals("", SpUtils.getString("auth_token"))
        // The code stays valid: nothing was consumed by the refused call.
        assertEquals(sent, backend.state().smsCode(phone))
    }

    @Test
    fun expiredTokenIsRefreshedOnce() {
        val first = signIn(BaseViewModel())
        // The server now rejects the current access tokens, so the member call below can succeed
        // only after a refresh through the interceptors.
        backend.state().expireAccessTokens()

        val member = runBlocking { api.getMemberInfo().handleResult() }
        assertEquals(phone, member.mobile)

        val refreshedToken = SpUtils.getString("auth_token")
        // Both the access token and the refresh token must have been replaced by the refresh.
        assertNotEquals("Bearer ${first.accessToken}", refreshedToken)
        assertNotEquals(first.refreshToken, SpUtils.getString("refresh_token"))
        // A second call goes out with the refreshed token and needs no new refresh.
        runBlocking { api.getMemberInfo().handleResult() }
        // The stored token stays the same after the second call, which shows no second refresh
        // took place.
        assertEquals(refreshedToken, SpUtils.getString("auth_token"))
    }

    @Test
    fun commonApiRequestDeliversTheResultOfAGoodCall() {
        signIn(BaseViewModel())
        var mobile: String? = null
        var failed = false

        BaseViewModel().commonApiRequest(
            request = { flow { emit(api.getMemberInfo().handleResult()) } },
            onError = { failed = true },
            onSuccess = { mobile = it.mobile }
        )
        val deadline = System.currentTimeMillis() + 10_000
        // The test fails on timeout as well as on error, because mobile is then still null.
        while (mobile == null && !failed && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertEquals(phone, mobile)
    }
}
