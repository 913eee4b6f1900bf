/*
 * Top-level helpers, exposed to Java as UtilsKt, for route navigation, reading this app's version
 * from the package manager, posting events, and running an action repeatedly on a timer.
 */
@file:JvmName("UtilsKt")

package com.dalretia.maas.base.utils

import android.content.pm.PackageManager
import android.os.Build
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun aRouterJump(routerUrl: String) {
    ARouter.getInstance().build(routerUrl).navigation()
}

/**
 * 获取App versionCode
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getVersionCode(): Long {
    val pm = BaseApplication.context.packageManager
    val pi = pm.getPackageInfo(BaseApplication.context.packageName, 0)
    // API 28 (P) added longVersionCode; older releases only have the int versionCode, widened here
    // to Long.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        pi.longVersionCode
    } else pi.versionCode.toLong()
}

/**
 * 获取App versionName
 */
fun getVersionName(): String {
    val pm = BaseApplication.context.packageManager
    val pi = pm.getPackageInfo(BaseApplication.context.packageName, 0)
    // versionName may be null, so an empty string is returned in that case.
    return pi.versionName ?: ""
}

fun sendEvent(event: Any) {
    EventBusUtils.postEvent(event)
}

/**
 * The first action runs only after one full delay: with 1000 it fires at 1 s, 2 s, 3 s and so on,
 * and this call never returns until the calling coroutine is cancelled.
 */
suspend fun startPolling(timeDelayed: Long, action: () -> Unit) {
    flow {
        delay(timeDelayed)
        while (true) {
            emit(0)
            delay(timeDelayed)
        }
    }
        .catch { t -> "startPolling: $t" }
        .flowOn(Dispatchers.Main)
        .collect { action.invoke() }
}
