package com.dalretia.maas.testing

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.SparseArrayCompat
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.di.DINetworkModule
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.ktx.mLastClickTime
import com.dalretia.maas.common.ktx.saveTokenInfo
import com.dalretia.maas.common.map.location.LocationCollection
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.main.activity.MainActivity
import com.dalretia.module.main.activity.SelectHomeStyleActivity
import com.dalretia.module.main.activity.SplashActivity
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * Runs the app under Robolectric as it runs on a phone: its own application (from the manifest), the back end
 * stand-in on 127.0.0.1 (the app reads its address from maas.baseUrl), screens opened by their routes through
 * ARouter as the app opens them, and the main looper advanced while the app waits for the back end.
 */
object AppHarness {

    private const val DEVICE_ID = "5f2b9c7e1a3d4e60"

    val application: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Starts a back end stand-in and points the app at it. Stop it after the test (backend.stop()). Gives the host
     * device the Android id a phone has.
     */
    fun startBackend(): BackendServer {
        // Compose keeps one UI dispatcher a process (AndroidUiDispatcher.Main) with the first test's Choreographer; a test
        // that ends with its callback posted leaves it waiting on a queue the host has dropped. A new start restarts it.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val choreographer = Choreographer.getInstance()
        ReflectionHelpers.setField(ui, "choreographer", choreographer)
        ReflectionHelpers.setField(ui, "scheduledTrampolineDispatch", false)
        val framesWaiting = ReflectionHelpers.getField<List<*>>(ui, "toRunOnFrame").isNotEmpty()
        ReflectionHelpers.setField(ui, "scheduledFrameDispatch", framesWaiting)
        if (framesWaiting) {
            choreographer.postFrameCallback(ReflectionHelpers.getField<Choreographer.FrameCallback>(ui, "dispatchCallback"))
        }
        ui.dispatch(EmptyCoroutineContext, Runnable {})
        // The location manager is process-wide: a new start has no fix yet, whatever an earlier test located.
        LocationManager.getInstance().mLocation = null
        // Nor do an earlier test's screens listen for its fixes and events: they would call their stopped back end
        // and toast its failure (网络异常) into this test.
        ReflectionHelpers.getField<SparseArrayCompat<*>>(LocationCollection, "listeners").clear()
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        // Nor do they observe the app-wide state: signing in would run an old home's login observer.
        for (field in AppViewModel::class.java.declaredFields.filter { LiveData::class.java.isAssignableFrom(it.type) }) {
            val data = field.apply { isAccessible = true }.get(AppViewModel) as LiveData<Any?>
            ReflectionHelpers.getField<Iterable<Map.Entry<Observer<Any?>, *>>>(data, "mObservers").map { it.key }.forEach(data::removeObserver)
        }
        // A phone answers android_id from Settings.System too (a setting moved to Secure); Robolectric's does not.
        Settings.Secure.putString(application.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        Settings.System.putString(application.contentResolver, Settings.Secure.ANDROID_ID, DEVICE_ID)
        // ARouter initialises once a process and keeps that Application; the host makes a new one for each test.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, application)
        // The app throttles taps with one process-wide time (ViewKtx); a new test is a new start, no tap before it.
        mLastClickTime = 0L
        val backend = BackendServer()
        System.setProperty("maas.baseUrl", backend.start())
        return backend
    }

    /**
     * Opens the screen at route [path] with [args] the way the app does: an activity route is navigated to
     * directly; a fragment route goes through BaseActivity.startSupportActivity's route, /common/BaseFragmentActivity,
     * which navigates to the fragment and loads it. Returns the started activity, resumed, after the looper settled.
     */
    fun openRoute(path: String, args: Bundle? = null): FragmentActivity {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        if (postcard.type == RouteType.ACTIVITY) {
            postcard.with(args).navigation()
        } else {
            val container = ARouter.getInstance().build("/common/BaseFragmentActivity")
                .withString("key_common_fragment_activity_path", path)
            if (args != null) container.withBundle("key_common_fragment_activity_bundle", args)
            container.navigation()
        }
        return launchStarted()
    }

    /** The intent the launcher starts the app with. */
    val launcherIntent: Intent
        get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)

    /** Grants the location permissions (as a member allows them when the home map first asks). */
    fun allowLocation() {
        shadowOf(application).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /** A first start from the launcher: location allowed, the privacy consent agreed, the map home style chosen. */
    fun firstStartOnMapHome(): MainActivity {
        allowLocation()
        launch(SplashActivity::class.java, launcherIntent)
        viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "同意")!!.performClick()
        idleFor(300)
        val styles = launchStarted<SelectHomeStyleActivity>()
        styles.findViewById<ViewPager2>(com.dalretia.module.main.R.id.viewpager).currentItem = 1
        idle()
        styles.findViewById<TextView>(com.dalretia.module.main.R.id.rtv_enter).performClick()
        idle()
        return launchStarted()
    }

    /** Launches the activity the app last asked to start (created, started, resumed) and returns it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launchStarted(): T {
        val intent = shadowOf(application).nextStartedActivity ?: error("the app started no activity")
        return launch(Class.forName(intent.component!!.className) as Class<T>, intent).get()
    }

    /** Launches [type] with [intent] (created, started, resumed), then lets the main looper settle. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(application, type)): ActivityController<T> {
        val controller = Robolectric.buildActivity(type, intent).setup()
        idle()
        return controller
    }

    /** The screen (fragment) on top of [activity]'s stack: the last one shown, as Fragmentation stacks them. */
    fun topFragment(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden }

    /** Runs what is due on the main looper. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets time pass on the main looper (posted delays, countdowns). */
    fun idleFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper until [condition] holds, waiting for the back end's answers (they arrive on other
     * threads) up to [timeoutMillis].
     */
    fun waitUntil(timeoutMillis: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMillis ms" }
            Thread.sleep(10)
        }
    }

    /** The texts the user sees under [view]: every shown TextView's text, in layout order. */
    fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visibleTexts(group.getChildAt(it)) } }
        return listOfNotNull(own) + children.orEmpty()
    }

    /** How [view] is drawn as it stands: its text colour and its background's colour. */
    fun drawnColours(view: View): List<Int?> =
        listOf((view as? TextView)?.currentTextColor, (view.background?.current as? GradientDrawable)?.color?.defaultColor)

    /** The first shown view under [view] whose text is [text]. */
    fun viewWithText(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) viewWithText(view.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /**
     * Signs [phone] in as the app's SMS login does (code asked from and read back from the back end, token saved
     * as the app saves it) and marks the app signed in.
     */
    fun signIn(backend: BackendServer, phone: String = "13800138000") {
        val module = DINetworkModule()
        val api = module.provideMainRetrofit(module.provideOkHttpClient()).create(CommonApiService::class.java)
        runBlocking {
            api.getLoginMsgInfo(mapOf("mobile" to phone)).handleResult()
            val bean = api.postAccessToken(
                PostToAuthBean(grantType = TypeConstants.LoginGrantType.phone.type, phone = phone,
                    code = backend.state().smsCode(phone))
            ).handleResult()
            BaseViewModel().saveTokenInfo(bean)
        }
        AppViewModel.isLogin.value = true
    }
}
