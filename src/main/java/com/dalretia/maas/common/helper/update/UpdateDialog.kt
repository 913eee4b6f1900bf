/*
 * Shows a centred update prompt, filled from an UpdateBean, and downloads the new APK through
 * DownloadManager. An optional update closes the prompt and downloads with a system notification.
 * A forced update keeps the prompt open and swaps its button for a progress row that the forced
 * listener fills. Both paths first store the expected MD5 under "update_apk_md5"; when a download
 * finishes, handleDownloadedApk checks the file against it and either installs it or reports the
 * mismatch. On a Huawei device with the Huawei channel and market installed, both paths open the
 * market page instead of downloading.
 */
package com.dalretia.maas.common.helper.update

import android.app.Activity
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.azhon.appupdate.config.Constant
import com.azhon.appupdate.listener.OnDownloadListenerAdapter
import com.azhon.appupdate.manager.DownloadManager
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.util.FileUtil
import com.azhon.appupdate.util.NotificationUtil
import com.azhon.appupdate.view.NumberProgressBar
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.ActivityStackManager
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.UpdateBean
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.getFormatSize
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import java.io.File
import kotlin.system.exitProcess

/**
 * Extends the XPopup builder: init only sets its options and attaches mPopupView, and nothing here
 * calls show.
 */
class UpdateDialog(
    context: Activity,
    updateBean: UpdateBean,
    smallIconResId: Int
) : XPopup.Builder(context) {
    /**
     * onCreate runs later than the property initializers below, so its assignments to progressText
     * and progressBar replace their null defaults and give the forced listener views to update.
     */
    var mPopupView: BasePopupView? = object : CenterPopupView(context) {
        
        override fun getImplLayoutId(): Int = R.layout.common_dialog_update
        
        override fun onCreate() {
            super.onCreate()
            // 版本信息
            val tvVersion = findViewById<TextView>(R.id.tv_version)
            // 内容
            val tvContent = findViewById<TextView>(R.id.tv_content)
            // 文件大小
            val tvSize = findViewById<TextView>(R.id.tv_size)
            // 取消按钮
            val btnCancel = findViewById<TextView>(R.id.btn_cancel)
            // 更新（非强制）
            val btnUpdate = findViewById<TextView>(R.id.btn_update)
            // 强制更新
            val btnUpdateForce = findViewById<TextView>(R.id.btn_update_force)
            // 底部按钮（非强制）
            val llBottom = findViewById<LinearLayout>(R.id.ll_bottom)
            // 进度条（强制）
            val llProgress = findViewById<LinearLayout>(R.id.ll_progress)
            // 进度-文字（强制）
            progressText = findViewById<TextView>(R.id.tv_progress)
            // 进度-条（强制）
            progressBar = findViewById<NumberProgressBar>(R.id.progress)?.apply {
                // Both bar heights are 5 dp converted to pixels.
                reachedBarHeight = DisplayUtil.dip2px(5f)
                unreachedBarHeight = DisplayUtil.dip2px(5f)
            }
            tvVersion!!.text = "发现新版本：${updateBean.versionNumber}"
            // packageSize is printed as given with "M" appended; no unit conversion happens here.
            tvSize!!.text = "新版本大小：${updateBean.packageSize}M"
            tvContent!!.text = updateBean.versionContent
            tvContent!!.movementMethod = ScrollingMovementMethod.getInstance()
            // Only a flag of exactly 1 is forced: the cancel/update row is hidden and only the
            // force button remains; any other value shows the optional row.
            if (updateBean.forceUpdateFlag == 1) {
                llBottom!!.visibility = View.GONE
                btnUpdateForce!!.visibility = View.VISIBLE
            } else {
                llBottom!!.visibility = View.VISIBLE
                btnUpdateForce!!.visibility = View.GONE
            }
            btnCancel!!.setOnClickListener {
                onDismissClick(it)
            }
            btnUpdate!!.setOnClickListener {
                onUpdateClick(this@UpdateDialog, context, updateBean, it)
            }
            btnUpdateForce!!.setOnClickListener {
                onForceUpdateClick(this@UpdateDialog, context, updateBean, btnUpdateForce!!, llProgress!!, it)
            }
        }

        private fun onDismissClick(view: View) {
            dismiss()
        }

        private fun onUpdateClick(
            dialog: UpdateDialog,
            activity: Activity,
            updateBean: UpdateBean,
            view: View
        ) {
            // The popup closes right after the download starts, so progress is visible only in the
            // notification.
            dialog.update(activity, updateBean.md5Value)
            dismiss()
        }

        private fun onForceUpdateClick(
            dialog: UpdateDialog,
            activity: Activity,
            updateBean: UpdateBean,
            view: TextView,
            llProgress: LinearLayout,
            click: View
        ) {
            // The popup stays open and the force button is replaced by the progress row; nothing
            // here restores the button if the download fails.
            dialog.updateForce(activity, updateBean.md5Value)
            view.visibility = View.GONE
            llProgress.visibility = View.VISIBLE
        }
    }

    private var progressBar: NumberProgressBar? = null

    private var progressText: TextView? = null

    /**
     * Cleared by onDestory; the error and mismatch handlers check it for null and then fall back
     * to a toast and exiting the app.
     */
    private var activity: Activity? = context

    private var downloadManager: DownloadManager? = null

    private val packageUrl = updateBean.packegeUrl

    private val smallIconResId = smallIconResId

    /**
     * The width is 80% of the screen, e.g. 1080 px gives 864 px. Outside taps and the back key
     * cannot dismiss the popup, so a forced update cannot be skipped that way.
     */
    init {
        val screenWidth: Int = context.getScreenWidth()
        val width: Int = (screenWidth * 0.8).toInt()
        maxWidth(width)
            .hasShadowBg(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isDestroyOnDismiss(true)
            .asCustom(mPopupView)
    }

    /**
     * Used for optional downloads; on completion it hands the file to handleDownloadedApk with
     * isForce false.
     */
    private val downloadListener = object : OnDownloadListenerAdapter() {
        override fun done(apk: File) {
            super.done(apk)
            handleDownloadedApk(apk, false)
        }
    }

    private val forceDownloadListener: OnDownloadListenerAdapter =
        object : OnDownloadListenerAdapter() {
            override fun done(apk: File) {
                super.done(apk)
                handleDownloadedApk(apk, true)
            }

            // The percentage is computed here and the bar max is fixed at 100, e.g. progress 512
            // of max 1024 gives 50.
            override fun downloading(max: Int, progress: Int) {
                val current = progress.toDouble()
                val total = max.toDouble()
                val percent = (current / total * 100).toInt()
                progressBar?.max = 100
                progressBar?.progress = percent
                progressText?.text = getFormatSize(current) + "/" + getFormatSize(total)
            }

            // Without an activity it toasts, closes the popup and exits. Otherwise it asks the
            // user to cancel, which exits the app, or retry the forced download.
            override fun error(e: Throwable) {
                super.error(e)
                if (activity == null) {
                    "安装异常，请重试！".toast()
                    mPopupView?.dismiss()
                    exitApp()
                    return
                }
                activity?.also {
                    CommonConfirmDialog(
                        it, "提示", "下载出现异常，请重新下载！",
                        {
                            onCancelClick(this@UpdateDialog, it)
                        },
                        {
                            onForceUpdateClick(this@UpdateDialog, it)
                        }
                    ).show()
                }
            }

            private fun onForceUpdateClick(dialog: UpdateDialog, it: View) {
                val activity = dialog.activity
                if (activity != null) {
                    // Retries with the MD5 that updateForce stored before the failed download.
                    dialog.updateForce(activity, SpUtils.getString("update_apk_md5", "")!!)
                }
            }

            private fun onCancelClick(dialog: UpdateDialog, it: View) {
                dialog.mPopupView?.dismiss()
                dialog.exitApp()
            }

        }

    /**
     * The stored MD5 decides the outcome. If it is empty the check is skipped and the APK
     * installs. If it matches the file's MD5 ignoring case, e.g. stored "AB12" and computed
     * "ab12", the APK also installs. Any other value is a mismatch.
     */
    private fun handleDownloadedApk(apk: File, isForce: Boolean) {
        val apkMd5 = FileUtil.md5(apk)
        val context = BaseApplication.getContext()
        //每次更新时保存的md5值
        val md5 = SpUtils.getString("update_apk_md5", "")
        if (TextUtils.isEmpty(md5) || apkMd5.equals(md5, ignoreCase = true)) {
            ApkUtil.installApk(
                context, Constant.AUTHORITIES!!, apk
            )
            // Only the forced popup is still open at this point, so only it needs closing.
            if (isForce) {
                mPopupView?.dismiss()
            }
        } else {
            if (isForce) {
                val activity = activity
                if (activity == null) {
                    "安装异常，请重试！".toast()
                    mPopupView?.dismiss()
                    exitApp()
                    return
                }
                // Clears the download notification before offering a retry.
                NotificationUtil.cancelNotification(activity)
                CommonConfirmDialog(
                    activity, "提示", "下载的apk文件缺失，请重新下载！",
                    {
                        onCancelClick(this@UpdateDialog, it)
                    },
                    {
                        // Calls the outer onForceUpdateClick, which restarts a forced download
                        // with the same stored MD5.
                        this.onForceUpdateClick(this@UpdateDialog, md5, it)
                    }
                ).show()
            } else {
                "下载的apk文件缺失，请重新下载！".toast()
            }

        }
    }

    private fun onForceUpdateClick(dialog: UpdateDialog, md5: String?, click: View) {
        dialog.activity?.also {
            dialog.updateForce(it, md5!!)
        }
    }

    private fun onCancelClick(dialog: UpdateDialog, click: View) {
        dialog.mPopupView?.dismiss()
        dialog.exitApp()
    }

    /**
     * Finishes every tracked activity, then ends the process with status 0.
     */
    private fun exitApp() {
        ActivityStackManager.finishAllActivity()
        exitProcess(0)
    }

    /**
     * 清除中间变量
     */
    fun onDestory() {
        // Only a forced download is cancelled; an optional one keeps running, though the reference
        // is dropped either way.
        downloadManager?.also {
            if (it.forcedUpgrade) {
                it.cancel()
            }
            downloadManager = null
        }
        if (activity != null) {
            activity = null
        }
    }

    /**
     * Optional download: the notification is shown, forcedUpgrade is not set, and completion goes
     * to downloadListener.
     */
    fun update(context: Activity, md5: String) {
        //判断手机设备为华为、渠道为华为，并且安装了华为应用市场
        if (DeviceUtils.isHuaWei() && "huawei".contentEquals(BaseApplication.getAppChannel())
            && MarkUtils.isInstallHUAWEIMarket(context)
        ) {
            MarkUtils.launchHUAWEIAppDetail(context, context.application.packageName)
            return
        }
        // Each call builds a new manager and replaces the previous reference.
        downloadManager = DownloadManager.Builder(context).run {
            apkName("dalretia.apk")
            apkUrl(packageUrl)
            smallIcon(smallIconResId)
            enableLog(true)
            jumpInstallPage(false)
            showNotification(true)
            onDownloadListener(downloadListener)
            build()
        }
        // The value is stored even when empty, so handleDownloadedApk then skips the check; it is
        // passed to the manager only when non-empty.
        SpUtils.putString("update_apk_md5", md5)
        if (!TextUtils.isEmpty(md5)) {
            //md5只有下载成功后才会去验证
            downloadManager?.setApkMD5(md5)
        }
        downloadManager?.download()
    }

    /**
     * Same as update except for three things: there is no notification, because progress is drawn
     * in the popup; forcedUpgrade is set; and completion, progress and errors go to
     * forceDownloadListener.
     */
    fun updateForce(context: Activity, md5: String) {
        //判断手机设备为华为、渠道为华为，并且安装了华为应用市场
        if (DeviceUtils.isHuaWei() && "huawei".contentEquals(BaseApplication.getAppChannel())
            && MarkUtils.isInstallHUAWEIMarket(context)
        ) {
            MarkUtils.launchHUAWEIAppDetail(context, context.application.packageName)
            return
        }
        downloadManager = DownloadManager.Builder(context).run {
            apkName("dalretia.apk")
            apkUrl(packageUrl)
            smallIcon(smallIconResId)
            enableLog(true)
            jumpInstallPage(false)
            showNotification(false)
            forcedUpgrade(true)
            onDownloadListener(forceDownloadListener)
            build()
        }
        // Writes the same key that handleDownloadedApk and the error retry read back.
        SpUtils.put("update_apk_md5", md5)
        if (!TextUtils.isEmpty(md5)) {
            //md5只有下载成功后才会去验证
            downloadManager?.setApkMD5(md5)
        }
        downloadManager?.download()
    }
}
