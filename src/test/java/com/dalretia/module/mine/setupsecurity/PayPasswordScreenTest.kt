/*
 * Walks the payment-password pages in the running app. The code page sends a code to the saved
 * phone number and, once the code is typed in, opens the password page. There, mismatched entries
 * are refused by toast and matching ones are saved to the mineAccounts row. The backend is started
 * and the member signed in before each test, and the backend is stopped after it.
 */
package com.dalretia.module.mine.setupsecurity

import backend.BackendServer
import com.dalretia.maas.app.AppApplication
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.testing.AppHarness
import com.dalretia.module.mine.R
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.ScreenTesting.click
import com.dalretia.module.mine.ScreenTesting.open
import com.dalretia.module.mine.ScreenTesting.screen
import com.dalretia.module.mine.ScreenTesting.type
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePayPassWordFragment
import com.dalretia.module.mine.fragment.setupsecurity.UpdatePaySettingPassWordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Setting the payment password (/mine/UpdatePayPassWordFragment, then UpdatePaySettingPassWordFragment). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class PayPasswordScreenTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        // Started per test and stopped in tearDown, so each test works against its own backend.
        backend = AppHarness.startBackend()
        AppHarness.signIn(backend)
        // Saved by the Me tab's member call (saveUserInfo) before this page is reached.
        SpUtils.putString("user_phonenum", "13800138000")
    }

    @After
    fun tearDown() {
        backend.stop()
        // System properties outlast the test in the same JVM, so the base URL is cleared along
        // with the stopped server.
        System.clearProperty("maas.baseUrl")
    }

    @Test
    fun theCodeOpensThePasswordPageWhereMismatchedEntriesAreRefused() {
        val activity = open("/mine/UpdatePayPassWordFragment")
        val codePage = screen<UpdatePayPassWordFragment>(activity)
        codePage.click(R.id.tvRgYzm)
        // The code is recorded under the number saved in setUp; the request is asynchronous, so it
        // is polled.
        AppHarness.waitUntil { backend.state().smsCode("13800138000") != null }
        codePage.type(R.id.edt_code, backend.state().smsCode("13800138000")!!)
        codePage.click(R.id.tvLogin)

        val passwordPage = screen<UpdatePaySettingPassWordFragment>(activity)
        passwordPage.type(R.id.edtPassword, "246810")
        passwordPage.type(R.id.edtPasswordAgain, "246811")
        passwordPage.click(R.id.tvLogin)
        awaitToast("两次密码输入不一致")
        // The refused entry leaves payPassword empty.
        assertEquals("", backend.state().find("mineAccounts", "userId", "10001")!!.get("payPassword").asString)

        // Only the second field is retyped; the first still holds 246810.
        passwordPage.type(R.id.edtPasswordAgain, "246810")
        passwordPage.click(R.id.tvLogin)
        awaitToast("修改成功")
        assertEquals("246810", backend.state().find("mineAccounts", "userId", "10001")!!.get("payPassword").asString)
    }
}
