/*
 * Previews a local file inside the app using a TbsReaderView that each constructor creates and
 * adds to fill the whole layout. displayFile first makes sure a TbsReaderTemp folder exists under
 * FileUtil.getTbsReaderDir(). It then takes the extension from getFileExtension and asks the
 * reader's preOpen whether it can show that type. If it can, the file opens from a Bundle carrying
 * filePath and tempPath; if not, the file goes to FileUtil.openFileByPath. onStopDisplay passes
 * the host's stop on to the reader.
 */
package com.dalretia.maas.common.helper.tbs

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.utils.FileUtil
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File

class TBSFileView : FrameLayout, TbsReaderView.ReaderCallback {

    val TAG = "TBSFileView"
    /**
     * Every constructor assigns this before anything else can run, which the !! calls in
     * displayFile rely on.
     */
    private var readerView: TbsReaderView? = null

    constructor(context: Context) : super(context) {
        readerView = TbsReaderView(context, this)
        addView(readerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readerView = TbsReaderView(context, this)
        addView(readerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        readerView = TbsReaderView(context, this)
        addView(readerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 从fileUrl中截取文件后缀名
     */
    fun getFileExtension(paramString: String): String {
        if (TextUtils.isEmpty(paramString)) {
            loge("paramString---->null")
            return ""
        }
        loge("paramString:$paramString")
        // Takes the text after the last dot: "/sdcard/report.pdf" gives "pdf", "a.tar.gz" gives
        // "gz", and a name with no dot gives "".
        val i: Int = paramString.lastIndexOf('.')
        if (i > -1) {
            return paramString.substring(i + 1)
        }
        return ""
    }

    /**
     * 本地文件，用TBS预览
     */
    fun displayFile(mFile: File?): Boolean {
        // A File built from an empty string has an empty toString(), so a null File and an empty
        // path both end in the toast and a false return.
        if (mFile != null && !TextUtils.isEmpty(mFile.toString())) {
            val bsReaderTemp = File(FileUtil.getTbsReaderDir(), "TbsReaderTemp")
            if (!bsReaderTemp.exists()) {
                loge("准备创建TbsReaderTemp文件夹！！")
                // A failed mkdir is only logged, and the same folder path is still passed as
                // tempPath below.
                if (!bsReaderTemp.mkdir()) {
                    loge("创建TbsReaderTemp失败！！！！！")
                }
            }

            val bundle = Bundle()
            bundle.putString("filePath", mFile.toString())
            bundle.putString("tempPath", bsReaderTemp.absolutePath)
            // This result is also the return value: true means the reader opened the file in this
            // view, and false means it went to an outside app.
            val result: Boolean = readerView!!.preOpen(getFileExtension(mFile.toString()), false)
            if (result) {
                loge("to openFile")
                readerView!!.openFile(bundle)
            } else {
                //用外部程序打开
                FileUtil.openFileByPath(BaseApplication.getContext(), mFile.absolutePath)
            }
            return result
        } else {
            //File 对象或文件全路径为空,
            toast("文件路径无效！")
            return false
        }
    }

    /**
     * Follows the same flow as the one-argument version. The difference is that when the reader
     * rejects the type, the given activity is finished before the file is handed to an outside
     * app.
     */
    fun displayFile(mFile: File?, activity: Activity): Boolean {
        if (mFile != null && !TextUtils.isEmpty(mFile.toString())) {
            val bsReaderTemp = File(FileUtil.getTbsReaderDir(), "TbsReaderTemp")
            if (!bsReaderTemp.exists()) {
                loge("准备创建TbsReaderTemp文件夹！！")
                if (!bsReaderTemp.mkdir()) {
                    loge("创建TbsReaderTemp失败！！！！！")
                }
            }

            val bundle = Bundle()
            bundle.putString("filePath", mFile.toString())
            bundle.putString("tempPath", bsReaderTemp.absolutePath)
            val result: Boolean = readerView!!.preOpen(getFileExtension(mFile.toString()), false)
            if (result) {
                loge("to openFile")
                readerView!!.openFile(bundle)
            } else {
                //用外部程序打开
                activity.finish()
                FileUtil.openFileByPath(BaseApplication.getContext(), mFile.absolutePath)
            }
            return result
        } else {
            //File 对象或文件全路径为空,
            toast("文件路径无效！")
            return false
        }
    }

    // Reader callbacks are ignored
    override fun onCallBackAction(integer: Int, o: Any, o1: Any) {
    }

    /**
     * Passes the stop on to the reader's onStop, and the readerView field stays set.
     */
    fun onStopDisplay() {
        readerView?.onStop()
    }
}
