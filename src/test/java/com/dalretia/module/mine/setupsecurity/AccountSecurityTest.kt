/*
 * Drives SetUpSecutityModel with codes sent through the phone sign-in view model. Each test reads
 * the code the backend recorded for a number and checks the effect on the account and user rows. A
 * wrong code or a missing check blocks the payment password. A phone change needs the new number's
 * code, and cancelling the account needs an empty wallet.
 */
package com.dalretia.module.mine.setupsecurity

import android.app.Application
import com.dalretia.module.mine.MineTesting
import com.dalretia.module.mine.ScreenTesting.awaitToast
import com.dalretia.module.mine.awaitValue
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

/**
 * Account and security (SetUpSecutityFragment, UpdatePayPassWordFragment then UpdatePaySettingPassWordFragment,
 * UpdatePhoneFragment, LogoutFragment share SetUpSecutityModel; codes are sent by the common sign-in view model).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSecurityTest {
    private lateinit var t: MineTesting
    /**
     * The signed-in member's number, under which the backend records the code sent by
     * login.sendVerifyCode().
     */
    private val phone = "13800138000"

    @Before
    fun setUp() {
        t = MineTesting()
    }

    @After
    fun tearDown() = t.stop()

    @Test
    fun thePaymentPasswordIsSetWithTheCodeSentToTheMembersPhone() {
        val login = t.phoneLogin()
        val security = t.security()
        login.sendVerifyCode()
        assertTrue(login.mLogMsgBean.awaitValue())
        val code = t.backend.state().smsCode(phone)!!

        // Whichever of 000000 and 111111 differs from the real code is used, so the check fails
        // whatever code was sent.
        security.getCheckPayPasswordCode(if (code == "000000") "111111" else "000000")
        awaitToast("验证码错误")
        assertNull(security.checkCode.value)

        security.getCheckPayPasswordCode(code)
        assertTrue(security.checkCode.awaitValue())
        security.postPayPassword("246810")
        assertTrue(security.mSetPayPwd.awaitValue())
        assertEquals("246810", t.account().get("payPassword").asString)
    }

    @Test
    fun aPaymentPasswordWithoutTheCodeIsRefused() {
        val security = t.security()
        // No code has been checked on this model, so setting the password is refused and
        // payPassword stays empty.
        security.postPayPassword("246810")
        awaitToast("请先验证手机号")
        assertNull(security.mSetPayPwd.value)
        assertEquals("", t.account().get("payPassword").asString)
    }

    @Test
    fun thePhoneNumberChangesWithTheCodeSentToTheNewNumber() {
        val login = t.phoneLogin()
        val security = t.security()
        login.GetMsgCode("13900139000")
        login.mLogMsgBean.awaitValue()

        // Uses the code recorded for the new number, not the current one.
        security.updateMobile("13900139000", t.backend.state().smsCode("13900139000")!!)
        assertTrue(security.mUpdataPhone.awaitValue())
        assertEquals("13900139000", t.user().get("mobile").asString)
        security.getMemberInfo()
        assertEquals("13900139000", security.mMemberInfo.awaitValue().mobile)
    }

    @Test
    fun theAccountIsCancelledOnlyOnceTheWalletIsEmpty() {
        val security = t.security()
        security.logout()
        awaitToast("钱包余额未提现，无法注销")
        assertNull(security.yn.value)
        assertNotNull(t.backend.state().find("users", "userId", "10001"))

        // With the wallet at 0.00, the same call succeeds and the user row is removed.
        t.user().addProperty("walletAmount", "0.00")
        security.logout()
        assertTrue(security.yn.awaitValue())
        assertNull(t.backend.state().find("users", "userId", "10001"))
    }
}
