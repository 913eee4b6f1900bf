/*
 * Starts a WeChat mini-program payment with a callback that records results. It then creates
 * WXEntryActivity and hands it a launch-mini-program response. The test checks that the callback
 * got the result and that the activity is finishing. WeChat is initialised first, before the
 * payment is started.
 */
package com.dalretia.maas.common.wxapi

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import com.dalretia.maas.common.utils.wechatutils.pay.impl.WeChatPayImp
import com.dalretia.maas.common.utils.wechatutils.pay.interfaces.IPayCallback
import com.dalretia.pandabus.ui.ha.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activity WeChat answers to: the pay mini program's result reaches the payment that asked for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXEntryActivityTest {

    @Test
    fun thePayResultGoesToThePaymentAndTheActivityCloses() {
        WeChatUtil.initWeChat(ApplicationProvider.getApplicationContext())
        val results = mutableListOf<Int>()
        // The callback records only payResult codes and leaves the other outcomes empty, so any of
        // those outcomes leaves results empty and fails the check.
        WeChatPayImp.startWxpay("A1", "1", object : IPayCallback {
            override fun payResult(payResp: Int) {
                results.add(payResp)
            }

            override fun onCancel() {}
            override fun onError(errCode: Int) {}
            override fun notSupport() {}
        })
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).create().get()

        // The response's extMsg of "0" must reach the payment as the single code 0.
        activity.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "0" })

        assertEquals(listOf(0), results)
        assertTrue(activity.isFinishing)
    }
}
