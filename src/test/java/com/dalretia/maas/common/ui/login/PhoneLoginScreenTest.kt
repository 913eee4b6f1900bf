/*
 * Drives the SMS login page through its route against a local back end that records each code it
 * sends, so the tests can read the code the user would have received. openAndAskForACode is the
 * shared first half: it types the phone, requests a code and waits for both the back end's record
 * and the page's toast. The success test then logs in with that code and follows the saved token
 * back to the user row. The refusal test enters a code that cannot match, checks that no token was
 * saved, and then checks that an empty code is refused.
 */
package com.dalretia.maas.common.ui.login

import androidx.core.os.bundleOf
import backend.BackendServer
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ui.login.phonelogin.PhoneLoginAndBindingFragment
import com.dalretia.maas.testing.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The SMS login page opened by its route: ask for a code, log in with it; a wrong code is refused. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginScreenTest {
    /**
     * A fresh back end is started before each test and stopped after it, so codes, users and
     * sessions do not leak between tests.
     */
    private lateinit var backend: BackendServer
    private val phone = "13600002222"

    @Before
    fun setUp() {
        backend = AppHarness.startBackend()
        // Clears any saved token so the wait for a non-empty token later can only pass once this
        // login has stored one.
        SpUtils.putString("auth_token", "")
    }

    @After
    fun tearDown() = backend.stop()

    private fun openAndAskForACode(): PhoneLoginAndBindingFragment {
        val activity = AppHarness.openRoute("/login/PhoneLoginFragment", bundleOf("type" to "login"))
        val page = AppHarness.topFragment(activity) as PhoneLoginAndBindingFragment
        page.mBinding.edtLoginphone.setText(phone)
        page.mBinding.tvRgYzm.performClick()
        // Waits on the back end's record of a sent code before the toast, so the code is readable
        // by the time a test reads it.
        AppHarness.waitUntil { backend.state().smsCode(phone) != null }
        AppHarness.waitUntil { ShadowToast.showedToast("验证码已发送!") }
        return page
    }

    @Test
    fun logsInWithTheSmsCode() {
        val page = openAndAskForACode()
        // Enters the exact code the back end recorded for this phone.
        page.mBinding.edtCode.setText(backend.state().smsCode(phone))
        page.mBinding.tvLogin.performClick()

        AppHarness.waitUntil { SpUtils.getString("auth_token").orEmpty().isNotEmpty() }
        // Takes the text after the first space of the saved token; for "X abc" it gives "abc", and
        // a token with no space is kept whole.
        val token = SpUtils.getString("auth_token").orEmpty().substringAfter(' ')
        // Token to session, session to user ID, user ID to user row: the row's mobile must be the
        // typed phone, and a missing session or user fails with a null error.
        assertEquals(phone, backend.state().find("users", "userId", backend.state().sessionOf(token)!!.userId)!!.get("mobile").asString)
    }

    @Test
    fun aWrongCodeIsRefused() {
        val page = openAndAskForACode()
        val sent = backend.state().smsCode(phone)
        // Chooses a code that differs from the sent one: if "000000" was sent it enters "111111",
        // otherwise "000000".
        page.mBinding.edtCode.setText(if (sent == "000000") "111111" else "000000")
        page.mBinding.tvLogin.performClick()

        AppHarness.waitUntil { ShadowToast.showedToast("验证码错误") }
        // The refused login must leave the token empty as cleared in setUp.
        assertTrue(SpUtils.getString("auth_token").orEmpty().isEmpty())
        page.mBinding.edtCode.setText("")
        page.mBinding.tvLogin.performClick()
        // Read without any wait, so the empty-code toast must appear during the click itself,
        // before any request.
        assertEquals("请输入正确验证码", ShadowToast.getTextOfLatestToast())
    }
}
