/*
 * Hosts the app's root MainFragment, tracks login state, reacts to event-bus codes and handles the
 * double-back exit. initRequestData sets isLogin from the stored token, and initObserve reacts to
 * that value by uploading device and version data. onCreate registers a process-wide lifecycle
 * observer that records browsing when the app comes to the foreground and stops location when it
 * goes to the background. onDestroy removes that observer.
 */
package com.dalretia.module.main.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.utils.getVersionName
import com.dalretia.maas.base.utils.stack.StackPath
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.jpush.PushUtils
import com.dalretia.module.main.R
import com.dalretia.module.main.databinding.ActivityMainBinding
import com.dalretia.module.main.fragment.main.MainFragment
import com.google.gson.Gson
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.SupportHelper

//APP的主Activity
@EventBusRegister
@StackPath(path = "/main/MainActivity")
@AndroidEntryPoint
@Route(path = "/main/MainActivity")
class MainActivity : Hilt_MainActivity<ActivityMainBinding, MainViewModel>() {
    /**
     * This is the time in milliseconds of the last back press that showed the exit hint. Its start
     * value of 0 makes the first press always show the hint.
     */
    private var lastBackPressTime = 0L
    /**
     * The observer is kept so onDestroy can remove it, because ProcessLifecycleOwner outlives this
     * activity and would otherwise keep holding the observer.
     */
    private var processObserver: DefaultLifecycleObserver? = null

    private val mainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override val mViewModel: MainViewModel
        get() = mainViewModel

    override fun registerNetwork(): Boolean {
        return true
    }

    override fun ActivityMainBinding.initView() {

        // The root fragment is only added when none is on top, so a restored fragment stack does
        // not get a second MainFragment.
        if (topFragment == null) {
            loadRootFragment(R.id.fl_container, MainFragment())
        }
    }
    override fun initObserve() {
        // This runs on every value change, including the one set in initRequestData, and only true
        // triggers the upload. The !! operators throw if the Android ID or device string is null.
        AppViewModel.isLogin.observe(this) {
            if (it == true) {
                mViewModel.getsaveMemberVersionData(
                    DeviceUtils.getAndroidId(this)!!,
                    getVersionName(),
                    DeviceUtils.getDevice(this)!!
                )
            }
        }
    }

    override fun initRequestData() {
        // The user counts as logged in when auth_token is non-empty. A null result from getString
        // leaves isLogin null, which the observer treats as not logged in.
        AppViewModel.isLogin.value = SpUtils.getString("auth_token", "")?.isNotEmpty()
        AppViewModel.ynPush.value = false
    }

    //按两次退出程序
    private fun handleBackPressExit() {
        // With lastBackPressTime at 10000, a press at 11500 (a gap of 1500) exits, while a press
        // at 12500 (a gap of 2500) shows the hint again and resets the time.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            showToast("再按一次退出应用")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            // The analytics SDK is told the process is ending before finish closes the activity.
            MobclickAgent.onKillProcess(this)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This observes foreground and background changes for the whole app, not only for this
        // activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                    "app进入前台".loge()
                    mViewModel.insertBrowseHistory(1)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                    "app进入后台".loge()
                    // Location is stopped as soon as the app goes to the background, not just on
                    // destroy.
                    LocationManager.getInstance().onDestroy()
                }
            }.also { processObserver = it }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        processObserver = null
        LocationManager.getInstance().onDestroy()
        // The push token is unregistered with an empty callback, so its result is ignored.
        PushUtils.unRegisterToken(this, {})

    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        when (event?.code) {
            // 推送消息
            2003 -> {
                (event?.data as? MessageBean)?.let { jPush ->
                    if (jPush.businessType == TypeConstants.JPushBusinessType.NET_CAR_CANCEL_ORDER.type) {
                        // The push content is parsed as a JSON order, and only cancellation pushes
                        // reach this point.
                        val netCarOrderEntity = Gson().fromJson(
                            jPush.content,
                            NetCarOrderEntity::class.java
                        )
                        if (netCarOrderEntity != null) {
                            // The tracked order is cleared only if it matches the cancelled one.
                            // If the current order is "A", a cancel of "B" keeps "A" and a cancel
                            // of "A" sets the value to null.
                            AppViewModel.netCarOrderNo.value =
                                AppViewModel.netCarOrderNo.value?.takeIf { it != netCarOrderEntity.orderNo }
                        }
                    }
                }
            }

            // 回到首页
            2006 -> {
                // Passing false pops only the fragments above MainFragment and keeps MainFragment
                // itself.
                popTo(MainFragment::class.java, false)
            }

            // 记录浏览
            2010 -> {
                mViewModel.insertBrowseHistory(1)
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val activeFragment = SupportHelper.getActiveFragment(supportFragmentManager)
            // The match is on the exact class, so a back press from any other fragment falls
            // through to the default handling.
            if (activeFragment?.javaClass == MainFragment::class.java) {
                handleBackPressExit()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        "MainActivity_onResume".loge()
        // The theme style is requested again on every resume.
        mViewModel.getAppThemeStyle()
    }

}
