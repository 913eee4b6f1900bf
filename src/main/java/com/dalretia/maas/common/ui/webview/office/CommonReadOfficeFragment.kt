/*
 * Shows an office document whose URL and file name arrive as routed arguments. It builds a local
 * path in the download directory, rejects paths that resolve outside it, and after a storage
 * permission request either shows the existing file or downloads it first. TbsManager decides
 * whether the in-page viewer can be used, and its listener callbacks drive X5CoreDownloadDialog or
 * fall back to FileUtil.openFileByPath. downloadDir and filePath are set in checkFileAndOpen and
 * then read by displayFile and downloadFile, so checkFileAndOpen must run first.
 */
package com.dalretia.maas.common.ui.webview.office

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonReadOfficeFragmentBinding
import com.dalretia.maas.common.helper.tbs.DownloadFileUtil
import com.dalretia.maas.common.helper.tbs.TbsManager
import com.dalretia.maas.common.helper.tbs.X5CoreDownloadDialog
import com.dalretia.maas.common.permission.requestAppPermissions
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.FileUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File

@Route(path = "/common/CommonReadOfficeFragment")
class CommonReadOfficeFragment :
    BaseFragment<CommonReadOfficeFragmentBinding, EmptyViewModel>() {

    /**
     * Injected by ARouter under this key and passed unchanged to DownloadFileUtil as the source
     * address.
     */
    @JvmField
    @Autowired(name = "key_read_office_url")
    var mUrl: String? = null

    @JvmField
    @Autowired(name = "key_read_office_name")
    var mFileName: String? = null

    /**
     * Both stay null when mFileName is null, which makes checkFileAndOpen close the page.
     */
    private var downloadDir: String? = null
    private var filePath: String? = null
    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initToolbar(toolbarImpl: CustomToolbar?) {
        super.initToolbar(toolbarImpl)
        toolbarImpl?.setContent("查看文件")
    }

    private var downloadDialog: X5CoreDownloadDialog? = null
    /**
     * The ViewModel is scoped to this fragment and created on first access to mViewModel.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(
            EmptyViewModel::class.java
        )
    }

    override val mViewModel: EmptyViewModel
        get() = viewModelLazy.value

    override fun initRequestData() {

    }

    /**
     * The dialog exists only when a context is attached, and dismissing it tells TbsManager to
     * release its state; checkFileAndOpen runs after this so the listener can show the dialog.
     */
    override fun CommonReadOfficeFragmentBinding.initView() {
        context?.let {
            downloadDialog = X5CoreDownloadDialog(it).apply {
                setPopupCallback(object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        TbsManager.getInstance().onDestroy()
                    }
                })
            }

        }
        checkFileAndOpen()
    }

    /**
     * 当文件已经存在时可以直接展示
     */
    private fun checkFileAndOpen() {
        mFileName?.let {
            downloadDir = FileUtil.getDownLoadPath()
            // Plain concatenation, so the name is appended directly to whatever getDownLoadPath
            // returns.
            filePath = "${downloadDir}${it}"
        }
        // A name such as "../x" passes the empty checks but fails isInsideDownloadDir, so the page
        // is popped and nothing is read or written.
        if (downloadDir.isNullOrEmpty() || filePath.isNullOrEmpty()
            || !isInsideDownloadDir(downloadDir!!, filePath!!)
        ) {
            pop()
            toast("文件路径为空，请重试")
            return
        }
        // Once permission is granted, download happens only when displayFile reports that the file
        // is missing.
        requestAppPermissions(arrayListOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (!displayFile()) {
                downloadFile()
            }
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks, and the trailing separator stops "/d/dl2/x" from
     * matching base "/d/dl". Example: "/d/dl/../x" becomes "/d/x", which lacks "/d/dl/", so the
     * result is false. Any exception also gives false.
     */
    private fun isInsideDownloadDir(dir: String, path: String): Boolean {
        return runCatching {
            val base = File(dir).canonicalPath
            val prefix = if (base.endsWith(File.separator)) base else base + File.separator
            File(path).canonicalPath.startsWith(prefix)
        }.getOrDefault(false)
    }

    //显示文档
    private fun displayFile(): Boolean {
        val file = File(filePath!!)
        // This is the only case that returns false, so any existing file is treated as handled
        // even when the viewer is not used.
        if (!file.exists()) return false
        if (TbsManager.getInstance().isCanLoadX5(
                context,
                object : TbsManager.TbsDownloadListener {
                    override fun onStartDownload() {
                        // Callbacks may arrive off the main thread; each UI step hops to it
                        // through the activity and is dropped if the activity is gone.
                        activity?.runOnUiThread {
                            downloadDialog?.let { x5CoreDownloadDialog ->
                                x5CoreDownloadDialog.show()
                            }
                        }
                    }

                    // On cancel the file goes to FileUtil.openFileByPath with the application
                    // context, without the dialog.
                    override fun onCancelDownload() {
                        FileUtil.openFileByPath(BaseApplication.context, file.absolutePath)
                    }

                    override fun onDownloadSuccess() {
                        activity?.runOnUiThread {
                            downloadDialog?.let {
                                it.startInstall()
                            }
                        }
                    }

                    override fun onDownloadProgress(progress: Int) {
                        activity?.runOnUiThread {
                            downloadDialog?.let {
                                it.setProgress(progress)
                            }
                        }
                    }

                    override fun onDownloadFail() {
                        activity?.runOnUiThread {
                            downloadDialog?.let {
                                it.dismiss()
                            }
                            toast(getString(R.string.public_x5_download_fail))
                            FileUtil.openFileByPath(BaseApplication.context, file.absolutePath)
                        }
                    }

                    // After the core installs, displayFile runs again so isCanLoadX5 is checked
                    // with the new core.
                    override fun onInstallFinish() {
                        activity?.runOnUiThread {
                            downloadDialog?.let {
                                it.dismiss()
                            }
                            displayFile()
                        }
                    }

                    override fun onInstallFail() {
                        activity?.runOnUiThread {
                            downloadDialog?.let {
                                it.dismiss()
                            }
                            toast(getString(R.string.public_x5_install_fail))
                            FileUtil.openFileByPath(BaseApplication.context, file.absolutePath)
                        }
                    }
                })
        ) {
            // The in-page viewer is shown only when isCanLoadX5 returns true; otherwise the
            // listener callbacks handle the file.
            mBinding.viewTbsFile.visibility = View.VISIBLE
            activity?.let {
                mBinding.viewTbsFile.displayFile(file, it)
            }
        }
        return true
    }

    private fun downloadFile() {
        // Loading state stays until either callback switches back to content.
        mViewModel.changeStateView(
            isLoading = true
        )
        DownloadFileUtil.get().download(
            mUrl,
            downloadDir,
            mFileName,
            object : DownloadFileUtil.OnDownloadListener {
                override fun onDownloadStart() {}
                override fun onDownloading(progress: Int) {}
                override fun onDownloadSuccess() {
                    activity?.runOnUiThread {
                        mViewModel.changeStateView(
                            isContent = true
                        )
                        // By now the file exists, so displayFile returns true and no second
                        // download starts.
                        displayFile()
                    }
                }

                override fun onDownloadFailed() {
                    activity?.runOnUiThread {
                        toast(getString(R.string.public_file_download_failure))
                        // Deleting the partial file matters because displayFile checks only
                        // existence and would otherwise treat it as complete on the next open.
                        val filePath = downloadDir + mFileName
                        if (!TextUtils.isEmpty(filePath)) {
                            File(filePath).let {
                                if (it.exists()) it.delete()
                            }
                        }
                        mViewModel.changeStateView(
                            isContent = true
                        )
                    }
                }
            })
    }

    /**
     * The viewer is stopped and the download cancelled first, so no callback reaches a destroyed
     * view. A visible dialog is then dismissed, which also triggers TbsManager.onDestroy.
     */
    override fun onDestroyView() {
        mBinding.viewTbsFile.onStopDisplay()
        DownloadFileUtil.get().cancelDownload()
        downloadDialog?.let {
            if (it.mPopupView.isShow) it.dismiss()
            downloadDialog = null
        }
        super.onDestroyView()
    }

    /**
     * Nothing is observed, because the only state change is the view state set directly through
     * mViewModel.
     */
    override fun initObserve() {
    }
}
