package com.dalretia.maas.common

import android.app.Application
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.ktx.saveTokenInfo
import com.dalretia.maas.common.ktx.saveUserInfo
import com.dalretia.maas.common.net.CommonApiService
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import retrofit2.Retrofit

/**
 * The back end stand-in with the app's own network layer over it (DINetworkModule), and a member
 * signed in by SMS code as the login page does it. For tests under Robolectric.
 */
class SignedInBackend(val phone: String = "13800138000") {
    val server = BackendServer()
    lateinit var retrofit: Retrofit

    fun start(signIn: Boolean = true): SignedInBackend {
        System.setProperty("maas.baseUrl", server.start())
        val application = ApplicationProvider.getApplicationContext<Application>()
        SpUtils.initMMKV(application)
        SpUtils.clear()
        ToastUtils.init(application)
        // FileProvider keeps each authority's folders a process; the host gives each test new ones.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val module = DINetworkModule()
        retrofit = module.provideMainRetrofit(module.provideOkHttpClient())
        if (signIn) {
            signIn()
        }
        return this
    }

    fun stop() {
        server.stop()
        System.clearProperty("maas.baseUrl")
    }

    inline fun <reified S> api(): S = retrofit.create(S::class.java)

    /** SMS code, sign-in, token and member saved as QuickLoginViewModel and the app do. */
    fun signIn() = runBlocking {
        val common = api<CommonApiService>()
        common.getLoginMsgInfo(mapOf("mobile" to phone)).handleResult()
        val bean = common.postAccessToken(
            PostToAuthBean(
                grantType = TypeConstants.LoginGrantType.phone.type,
                phone = phone,
                code = server.state().smsCode(phone)
            )
        ).handleResult()
        val viewModel = BaseViewModel()
        viewModel.saveTokenInfo(bean)
        viewModel.saveUserInfo(common.getMemberInfo().handleResult())
    }

    /** The signed-in member's id on the back end. */
    fun userId(): String = server.state().sessionOf(
        SpUtils.getString("auth_token").orEmpty().substringAfter(' ')
    )!!.userId

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
