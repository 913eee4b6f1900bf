/*
 * Requests runtime permissions through PermissionX for activities and fragments, then turns the
 * outcome into a grant callback, a denial callback with a toast, or process exit. Each public
 * entry builds a PermissionMediator and calls one of two execute overloads: one shows
 * caller-supplied tips when explaining a request, the other shows fixed wording. Both register the
 * explanation and go-to-settings dialogs before starting the request, and pass the final result to
 * a handler. If fine location was granted but the device's location service is off, the handler
 * shows a prompt to open location settings and runs neither callback.
 */
@file:JvmName("PermissionKt")

package com.dalretia.maas.common.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.R
import com.lxj.xpopup.XPopup
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.ForwardScope
import kotlin.system.exitProcess

/**
 * 异步执行方法，类似于协程有具体回调
 * 请求权限，兼容 Fragment 和 FragmentActivity 类型
 */
fun PermissionMediator.execute(
    tips: String,
    context: Context?,
    permissions: List<String>,
    isSplash: Boolean = false, // 闪屏页不需要拒绝权限之后的逻辑
    isNeedAllGranted: Boolean = true,
    onDenied: ((List<String>) -> Unit)? = null,
    function: () -> Unit
) {
    // All hooks are registered on the builder before request(), which starts the flow and later
    // delivers the combined result to handleRequestResult.
    permissions(permissions)
        // 如果有一个权限需要用户手动开启, 会先弹出Explain的弹窗解释为什么需要申请该权限
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList ->
            showExplainDialog(
                tips,
                scope,
                deniedList
            )
        }
        .onForwardToSettings { scope, deniedList ->
            showSettingsDialog(
                scope,
                deniedList
            )
        }
        .request { allGranted, grantedList, deniedList ->
            handleRequestResult(
                context,
                function,
                isSplash,
                isNeedAllGranted,
                onDenied,
                allGranted,
                grantedList,
                deniedList
            )
        }
}

/**
 * The caller's tips become the dialog message; confirming lets PermissionX ask for the listed
 * permissions again.
 */
private fun showExplainDialog(tips: String, scope: ExplainScope, deniedList: List<String>) =
    scope.showRequestReasonDialog(
        deniedList,
        tips,
        "我已明白",
        "取消"
    )

/**
 * Used for permissions the system will no longer prompt for; confirming sends the user to this
 * app's settings page.
 */
private fun showSettingsDialog(scope: ForwardScope, deniedList: List<String>) =
    scope.showForwardToSettingsDialog(
        deniedList,
        "您需要去应用程序设置当中手动开启权限",
        "同意",
        "拒绝"
    )

/**
 * Precondition: context must be non-null whenever ACCESS_FINE_LOCATION is in grantedList, because
 * it is dereferenced with !! to reach the location service.
 */
@SuppressLint("CheckResult")
private fun handleRequestResult(
    context: Context?,
    onGranted: () -> Unit,
    isSplash: Boolean,
    isNeedAllGranted: Boolean,
    onDenied: ((List<String>) -> Unit)?,
    allGranted: Boolean,
    grantedList: List<String>,
    deniedList: List<String>
) {
    // 是否包含定位权限
    val hasLocation =
        grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
    // Only granted fine location triggers the service check; a grant of coarse location alone goes
    // straight to the plain decision logic below.
    if (hasLocation) {
        val locationManager =
            context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 定位服务是否关闭
        val isLocationOff = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28 and up ask whether location is enabled at all; older versions treat the GPS
            // provider as the switch, so a device with only network location on counts as off.
            !locationManager.isLocationEnabled
        } else {
            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        // When the service is off, the prompt replaces every callback: neither onGranted nor
        // onDenied runs, even if all permissions were granted, and nothing resumes the flow after
        // the user returns from settings.
        if (isLocationOff) {
            // 定位服务提示框
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .asConfirm("开启定位服务",
                    "请进入系统设置-隐私中打开开关，并允许App访问位置信息",
                    "取消",
                    "确定",
                    { openLocationSettings(context) }, null, false,
                    R.layout.common_xpopup_custom_confirm
                )
                .show()

        } else {
            // Example: CAMERA denied, fine location granted, service on, isSplash false and
            // isNeedAllGranted false, so the final else below still calls onGranted.
            if (allGranted) {
                onGranted()
            } else {
                // isSplash is checked before isNeedAllGranted, so on the splash screen any denial
                // ends the process with status 0, whatever the other flag says.
                if (isSplash) { // 如果是闪屏页的权限请求则直接退出
                    exitProcess(0)
                } else if (isNeedAllGranted) { // 全部权限一同判断
                    onDenied?.invoke(deniedList)
                    toast("请允许必要的权限")
                } else {
                    // With isNeedAllGranted false, a partial denial counts as success and onDenied
                    // is never invoked.
                    onGranted()
                }
            }

        }
    } else {
        // Same decision order as the location branch, reached when fine location is absent from
        // grantedList.
        if (allGranted) {
            onGranted()
        } else {
            if (isSplash) { // 如果是闪屏页的权限请求则直接退出
                exitProcess(0)
            } else if (isNeedAllGranted) { // 全部权限一同判断
                onDenied?.invoke(deniedList)
                toast("请允许必要的权限")
            } else {
                onGranted()
            }
        }
    }
}

private fun openLocationSettings(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    // NEW_TASK lets startActivity work when context is not an Activity, such as an application
    // context.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}

/**
 * Fixed wording used in place of caller tips by the execute overload that takes no tips text.
 */
private fun ExplainScope.showReRequestExplainDialog(
    deniedList: List<String>,
) = this.showRequestReasonDialog(
    deniedList,
    "即将重新申请的权限是程序必须依赖的权限",
    "我已明白",
    "取消"
)

/**
 * Same text and buttons as showSettingsDialog, used by the overload without tips.
 */
private fun ForwardScope.showReRequestSettingsDialog(deniedList: List<String>) =
    this.showForwardToSettingsDialog(
        deniedList,
        "您需要去应用程序设置当中手动开启权限",
        "同意",
        "拒绝"
    )

/**
 * 处理请求权限结果
 */
@SuppressLint("CheckResult")
private fun handleReRequestResult(
    context: Context?,
    onGranted: () -> Unit,
    isSplash: Boolean,
    isNeedAllGranted: Boolean,
    onDenied: ((List<String>) -> Unit)?,
    allGranted: Boolean,
    grantedList: List<String>,
    deniedList: List<String>
) {
    // 是否包含定位权限
    val hasLocation =
        grantedList.contains(Manifest.permission.ACCESS_FINE_LOCATION)
    // Mirrors handleRequestResult branch for branch, and only the settings opener differs, so a
    // change to one decision path has to be repeated here to keep both entry styles consistent.
    if (hasLocation) { // 是否包含定位权限
        val locationManager =
            context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // 定位服务是否关闭
        val isLocationOff = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            !locationManager.isLocationEnabled
        } else {
            !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }

        // As in handleRequestResult, this prompt runs instead of both callbacks.
        if (isLocationOff) {
            // 定位服务提示框
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .asConfirm("开启定位服务",
                    "请进入系统设置-隐私中打开开关，并允许App访问位置信息",
                    "取消",
                    "确定",
                    { openLocationSettingsFromRetry(context) }, null, false,
                    R.layout.common_xpopup_custom_confirm
                )
                .show()
        } else {
            if (allGranted) {
                onGranted()
            } else {
                if (isSplash) { // 如果是闪屏页的权限请求则直接退出
                    exitProcess(0)
                } else if (isNeedAllGranted) { // 全部权限一同判断
                    onDenied?.invoke(deniedList)
                    toast("请允许必要的权限")
                } else {
                    onGranted()
                }
            }
        }
    } else {
        if (allGranted) {
            onGranted()
        } else {
            if (isSplash) { // 如果是闪屏页的权限请求则直接退出
                exitProcess(0)
            } else if (isNeedAllGranted) { // 全部权限一同判断
                onDenied?.invoke(deniedList)
                toast("请允许必要的权限")
            } else {
                onGranted()
            }
        }
    }
}

/**
 * Builds the same settings intent as openLocationSettings, with NEW_TASK for non-Activity
 * contexts.
 */
private fun openLocationSettingsFromRetry(context: Context) {
    val intent = Intent()
    intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
}


/** 请求权限，兼容 Fragment 和 FragmentActivity 类型 */
fun FragmentActivity.requestAppPermissions(
    permissions: List<String>,
    isSplash: Boolean = false, // 闪屏页不需要拒绝权限之后的逻辑
    isNeedAllGranted: Boolean = true,
    function: () -> Unit
) = PermissionX.init(this).execute(this, permissions, isSplash, isNeedAllGranted, null, function)


/**
 * Passes the fragment's context, which is null while the fragment is detached; with fine location
 * granted that null reaches the !! in handleRequestResult, so call this while attached.
 */
fun Fragment.requestAppPermissionsWithTips(
    tips: String,
    permissions: List<String>,
    isSplash: Boolean = false, // 闪屏页不需要拒绝权限之后的逻辑
    isNeedAllGranted: Boolean = true,
    onDenied: ((List<String>) -> Unit)? = null,
    onGranted: () -> Unit
) = PermissionX.init(this).execute(tips, context, permissions, isSplash, isNeedAllGranted, onDenied, onGranted)


/**
 * Same as the tips variant but resolves to the execute overload with fixed explanation text, whose
 * result goes to handleReRequestResult.
 */
fun Fragment.requestAppPermissions(
    permissions: List<String>,
    isSplash: Boolean = false, // 闪屏页不需要拒绝权限之后的逻辑
    isNeedAllGranted: Boolean = true,
    onDenied: ((List<String>) -> Unit)? = null,
    onGranted: () -> Unit
) = PermissionX.init(this).execute(context, permissions, isSplash, isNeedAllGranted, onDenied, onGranted)


/**
 * 异步执行方法，类似于协程有具体回调
 * 请求权限，兼容 Fragment 和 FragmentActivity 类型
 * 不需要提示信息，直接进入回调以此来实现不同的业务逻辑
 */
fun PermissionMediator.execute(
    context: Context?,
    permissions: List<String>,
    isSplash: Boolean = false, // 闪屏页不需要拒绝权限之后的逻辑
    isNeedAllGranted: Boolean = true,
    onDenied: ((List<String>) -> Unit)? = null,
    function: () -> Unit
) {
    // Calls whose first argument is a Context resolve to this overload, as in
    // requestAppPermissions for activities and fragments; it uses the same chain as the tips
    // overload but with fixed dialog wording.
    permissions(permissions)
        // 如果有一个权限需要用户手动开启, 会先弹出Explain的弹窗解释为什么需要申请该权限
        .explainReasonBeforeRequest()
        .onExplainRequestReason { scope, deniedList -> scope.showReRequestExplainDialog(deniedList) }
        .onForwardToSettings { scope, deniedList -> scope.showReRequestSettingsDialog(deniedList) }
        .request { allGranted, grantedList, deniedList ->
            handleReRequestResult(
                context,
                function,
                isSplash,
                isNeedAllGranted, onDenied,
                allGranted,
                grantedList,
                deniedList
            )
        }
}
