/*
 * Checks the server for a newer app version and shows an update dialog, keeping itself tied to the
 * hosting activity's lifecycle. checkUpdate stores the activity, view model and lifecycle and
 * registers this object as an observer. It then sends the version request; the success callback
 * stores the result, publishes the new-version flag and may open a dialog. On resume, a forced
 * update whose dialog was closed is shown again. On destroy, every reference is dropped and the
 * dialog is closed.
 */
package com.dalretia.maas.common.helper.update

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.getVersionName
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.UpdateBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.utils.AppViewModel
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class UpdateHelper @Inject constructor() : LifecycleObserver {
    private var updateDialog: UpdateDialog? = null

    @Inject
    lateinit var mApi: CommonApiService

    fun checkUpdate(context: Context, viewModel: BaseViewModel) {
        // Automatic check: the "already latest" toast is never shown, and a dialog opens only when
        // the server sets a force or prompt flag.
        checkUpdate(context, viewModel, false)
    }

    private var activity: Activity? = null
    private var viewModel: BaseViewModel? = null
    private var lifecycle: Lifecycle? = null
    /**
     * True only when the server returns a non-empty version that differs from the installed one.
     */
    private var hasNewVersion: Boolean = false
    private var updateBean: UpdateBean? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        activity = null
        viewModel = null
        // The observer is removed before the lifecycle reference is cleared; otherwise it could
        // not be reached.
        lifecycle?.removeObserver(this)
        lifecycle = null
        if (null != updateDialog && updateDialog?.mPopupView?.isShow == true) {
            updateDialog?.mPopupView?.dismiss()
        }
        updateDialog?.onDestory()
        updateDialog = null
    }

    // Re-checks or re-prompts a forced update when the screen comes back to the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onRestart() {
        // Stops unless a dialog was created earlier, so resume handling runs only after a prompt
        // was shown.
        val updateDialog = updateDialog ?: return
        val activity = activity ?: return
        val viewModel = viewModel ?: return
        if (updateBean == null) {
            checkUpdate(activity, viewModel)
            return
        }
        if (updateDialog.mPopupView?.isShow == true) {
            return
        }
        if (hasNewVersion && updateBean?.forceUpdateFlag == 1 && updateBean?.versionNumber != getVersionName()) {
            this.updateDialog = UpdateDialog(activity, updateBean!!, R.mipmap.common_ic_launcher).apply { mPopupView?.show() }
        }
    }

    fun checkUpdate(context: Context, viewModel: BaseViewModel, isShowToast: Boolean) {
        // Other context types are ignored and no request is made.
        if (context !is FragmentActivity) return
        activity = context
        this.viewModel = viewModel
        lifecycle = context.lifecycle
        lifecycle?.addObserver(this)
        val version = getVersionName()

        viewModel.commonApiRequest(request = {
            flow {
                emit(
                    mApi.postCheckVersion(appType = "1", versionNumber = version)
                        .handleResult()
                )
            }
        }, isLoading = false, onComplete = {}, onSuccess = {
            updateBean = it
            hasNewVersion = it.versionNumber.isNotEmpty() && it.versionNumber != version
            if (hasNewVersion) {
                AppViewModel.isNewVersion.value = true
            } else {
                AppViewModel.isNewVersion.value = false
                if (isShowToast) toast("已经是最新版本")
                return@commonApiRequest
            }
            if (it.forceUpdateFlag != 0 || isShowToast || it.promptUpgradeFlag != 0) {
                val updateDialog = UpdateDialog(context, it, R.mipmap.common_ic_launcher)
                updateDialog.mPopupView?.show()
                this.updateDialog = updateDialog
            }

        })
    }
}
