/*
 * Extension helpers that gate view and adapter-item clicks. A shared timestamp throttles rapid
 * taps, and a stored auth token decides whether the action runs at once or only after the user
 * signs in. A real-name check can also block bicycle actions. Without a token, the click finds the
 * hosting activity (directly, or through a Hilt fragment context wrapper), registers a lifecycle
 * observer and starts login. That observer replays the action on the first resume after a stop,
 * but only if a token exists by then. A separate helper turns a view gray through a layer paint.
 */
package com.dalretia.maas.common.ktx

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppThemeStyle
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.login
import dagger.hilt.android.internal.managers.ViewComponentManager
import me.yokeyword.fragmentation.SupportActivity

const val CLICK_INTERVAL = 300L //毫秒
const val CLICK_INTERVAL_TWO = 1000L   //一秒的时间

// 全局共享的上次点击时间
var mLastClickTime: Long = 0L

/**
 * The timestamp is global, so an accepted tap on any view throttled here or by disableQuickClick
 * blocks taps on every other such view. Example: a tap accepted at 1000 ms means a tap at 1250 ms
 * is dropped and one at 1301 ms runs.
 */
fun View.setOnInvalidDoubleClickListener(l: View.OnClickListener) {
    setOnClickListener { view ->
        val currentTimeMillis = System.currentTimeMillis()
        // The comparison is strict, so a tap exactly 300 ms later is still dropped. Only accepted
        // taps move the timestamp, so repeated rejected taps never lengthen the window.
        if (currentTimeMillis - mLastClickTime > CLICK_INTERVAL) {
            mLastClickTime = currentTimeMillis

            l.onClick(view)
        }
    }
}

/**
 * This uses the same 300 ms window and the same shared timestamp as
 * setOnInvalidDoubleClickListener. Because the function is inline, the block may use a non-local
 * return from its caller.
 */
inline fun disableQuickClick(block: () -> Unit) {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - mLastClickTime > CLICK_INTERVAL) {
        mLastClickTime = currentTimeMillis
        block()
    }
}

/**
 * With a token, block runs immediately with this view. Without one, block is deferred until the
 * host activity resumes after the login screen has stopped it.
 */
fun View.setOnLoginClickListener(block: (View) -> Unit) {
    setOnClickListener {
        //判断是否登陆
        val token = SpUtils.getString("auth_token", "")
        if (token.isNullOrEmpty()) {
            // The casts below require a SupportActivity host to also be a FragmentActivity and a
            // BaseActivity.
            if (context is SupportActivity) {
                // The observer is added before login() starts, so it is already registered when
                // the login screen causes ON_STOP.
                bindLoginLifecycle((context as FragmentActivity).lifecycle, block)
                (context as BaseActivity<*, *>).login()
            } else if (context is ViewComponentManager.FragmentContextWrapper && (context as ViewComponentManager.FragmentContextWrapper).baseContext is SupportActivity) {
                val baseContext = (context as ViewComponentManager.FragmentContextWrapper).baseContext
                bindLoginLifecycle((baseContext as FragmentActivity).lifecycle, block)
                ((baseContext) as BaseActivity<*, *>).login()
            } else {
                // No observer is bound on this path, so block is not replayed after login and the
                // user must tap again.
                ActivityStackManager.currentActivity?.let {
                    (it as BaseActivity<*, *>).login()
                }
            }
        } else {
            block(this)
        }
    }
}

/**
 * This works like setOnLoginClickListener, except that block also requires real-name
 * certification, both before and after login.
 */
fun View.setOnBicycleClickListener(block: (View) -> Unit, fragment : BaseFragment<*, *>) {
    setOnClickListener {
        //判断是否登陆
        val token = SpUtils.getString("auth_token", "")
        if (token.isNullOrEmpty()) {
            // After login the click goes through the same real-name check as a signed-in one.
            val afterLogin: (View) -> Unit = { v -> if (isCertification(fragment)) block(v) }
            if (context is SupportActivity) {
                bindLoginLifecycle((context as FragmentActivity).lifecycle, afterLogin)
                (context as BaseActivity<*, *>).login()
            } else if (context is ViewComponentManager.FragmentContextWrapper && (context as ViewComponentManager.FragmentContextWrapper).baseContext is SupportActivity) {
                val baseContext = (context as ViewComponentManager.FragmentContextWrapper).baseContext
                bindLoginLifecycle((baseContext as FragmentActivity).lifecycle, afterLogin)
                ((baseContext) as BaseActivity<*, *>).login()
            } else {
                ActivityStackManager.currentActivity?.let {
                    (it as BaseActivity<*, *>).login()
                }
            }
        } else {
            //判断是否实名认证
            if (isCertification(fragment)) block(this)
        }
    }
}

/**
 * 判断是否实名认证
 * @param fragment BaseFragment
 * @return Boolean
 */
fun isCertification(fragment: BaseFragment<*, *>): Boolean {
    // The checks run in order. An uncertified user gets a dialog and false. A missing bike error
    // gives true. Any other bike error is shown as a toast and gives false.
    return when {
        AppViewModel.isCertification.value == TypeConstants.BicycleCertificationType.NO.type -> {
            val context = fragment.context
            // If the fragment is detached, no dialog is shown, but the result is still false.
            if (context != null) {
                CommonConfirmDialog(context = context,
                    "提示",
                    "为保障您的出行安全，请先进行实名认证。",
                    "取消",
                    "去实名认证",
                    false,
                    leftOnClickListener = null,
                    rightOnClickListener = {
                        fragment.startCertificationDetail()
                    }).show()
            }
            false
        }
        // A null error and an empty error both count as no error.
        AppViewModel.bikeError.value.isNullOrEmpty() -> {
            true
        }
        else -> {
            toast(AppViewModel.bikeError.value.toString())
            false
        }
    }
}

fun BaseFragment<*, *>.startCertificationDetail() {
    // The fragment is opened with an empty bundle, so it gets no arguments.
    startSupportActivity(
        fragmentPath = "/common/CertificationDetailFragment",
        bundle = Bundle().apply {
        }
    )
}

/**
 * The adapter, view and position from the tap are captured, and a deferred replay passes those
 * same values even if the list changed during login.
 */
fun BaseQuickAdapter<*, *>.setOnLoginItemClickListener(block: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    setOnItemClickListener { adapter, view, position ->
        val context = view.context
        val token = SpUtils.getString("auth_token", "")
        if (token.isNullOrEmpty()) {
            if (context is SupportActivity) {
                val lifecycle = (context as FragmentActivity).lifecycle
                bindLoginLifecycle(lifecycle, block, adapter, view, position)
                (context as BaseActivity<*, *>).login()
            } else if (context is ViewComponentManager.FragmentContextWrapper && context.baseContext is SupportActivity) {
                val baseContext = context.baseContext
                val lifecycle = (baseContext as FragmentActivity).lifecycle
                bindLoginLifecycle(lifecycle, block, adapter, view, position)
                ((baseContext) as BaseActivity<*, *>).login()
            } else {
                ActivityStackManager.currentActivity?.let {
                    (it as BaseActivity<*, *>).login()
                }
            }
        } else {
            block(adapter, view, position)
        }
    }
}

/**
 * The default for isGray reads the app theme at call time. The restore flag only matters when
 * isGray is true; otherwise the layer is always cleared.
 */
fun View.grayTheme(isGray: Boolean = AppViewModel.appThemeStyle.value == AppThemeStyle.GRAY, restore: Boolean = false) {
    if (isGray) {
        if (restore) {
            this.setLayerType(View.LAYER_TYPE_NONE, null)
        } else {
            val paint = Paint()
            val cm = ColorMatrix()
            //cm :颜色矩阵
            cm.setSaturation(0f)
            paint.colorFilter = ColorMatrixColorFilter(cm)
            // The paint's colour filter is applied to the whole hardware layer, so every child of
            // the view is drawn gray too.
            this.setLayerType(View.LAYER_TYPE_HARDWARE, paint)//硬件加速灰色
        }
    } else {
        this.setLayerType(View.LAYER_TYPE_NONE, null)
    }
}

fun View.bindLoginLifecycle(lifecycle: Lifecycle, block: (View) -> Unit): Unit {
    lifecycle.addObserver(object : LifecycleEventObserver {
        // An observer added while the activity is already resumed immediately receives the
        // catch-up events up to ON_RESUME. This flag stops that first ON_RESUME from triggering
        // block.
        var onStopEvent = false
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            //只处理经过 ON_STOP 之后的 ON_RESUME
            if (event == Lifecycle.Event.ON_RESUME && onStopEvent) {
                "--------------onResume   生命周期".loge()
                val token = SpUtils.getString("auth_token", "")
                if (!token.isNullOrEmpty()) {
                    block(this@bindLoginLifecycle)
                }
                onStopEvent = false
                // The observer is removed after the first resume that follows a stop, whether or
                // not login succeeded. A cancelled login therefore drops the deferred click.
                lifecycle.removeObserver(this)
            }else if (event == Lifecycle.Event.ON_STOP) {
                onStopEvent = true
            }
        }
    })
}

/**
 * This is the adapter-item version of the view overload. It replays block with the captured
 * adapter, view and position under the same stop-then-resume rule.
 */
fun bindLoginLifecycle(
    lifecycle: Lifecycle,
    block: (BaseQuickAdapter<*, *>, View, Int) -> Unit,
    adapter: BaseQuickAdapter<*, *>,
    view: View,
    position: Int
): Unit {
    lifecycle.addObserver(object : LifecycleEventObserver {
        var onStopEvent = false
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            //只处理经过 ON_STOP 之后的 ON_RESUME
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (onStopEvent) {
                        "--------------onResume   生命周期".loge()
                        val token = SpUtils.getString("auth_token", "")
                        if (!token.isNullOrEmpty()) {
                            // Block runs only if a token was stored while the host was stopped;
                            // otherwise the observer is just removed.
                            block(adapter, view, position)
                        }
                        onStopEvent = false
                        lifecycle.removeObserver(this)
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    onStopEvent = true
                }
                else -> {
                }
            }
        }
    })
}
