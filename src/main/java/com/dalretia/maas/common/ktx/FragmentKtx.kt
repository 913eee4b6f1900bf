/*
 * Fragment helpers for picking and compressing images and for running countdowns. goAlbumNotCrop
 * asks for camera and storage permissions and then shows a bottom sheet. That sheet's gallery
 * button calls back into pickAlbumNotCrop, which requests the permissions again with its own tips
 * text before opening the multi-picker, and results travel back through the unit callback.
 * compressImage caches compressed copies by file name in one directory. The two countdown helpers
 * run a Flow in the view lifecycle scope and return its Job so callers can cancel it.
 */
package com.dalretia.maas.common.ktx

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dalretia.maas.base.imagepicker.WeChatPresenter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.permission.requestAppPermissions
import com.dalretia.maas.common.permission.requestAppPermissionsWithTips
import com.dalretia.maas.common.ui.BaseActivity
import com.dalretia.maas.common.utils.FileUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import java.security.SecureRandom
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

fun Fragment.pickAlbumNotCrop(
    maxCount: Int,
    selectedList: ArrayList<ImageItem>? = null,
    unit: (list: ArrayList<ImageItem>) -> Unit
) {
    // The tips text is fixed here, so whichever goAlbumNotCrop overload started the flow, choosing
    // the gallery ends up showing this same message.
    requestAppPermissionsWithTips(
        "即将申请的相机权限是为了您能正常扫描卡片，进而获取活动权益。",
        listOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    ) {
        ImagePicker.withMulti(WeChatPresenter())
            .setMaxCount(maxCount) //最大选择图片数量
            .setColumnCount(4) //每行显示个数
            .mimeTypes(MimeType.ofImage()) //显示图片
            .filterMimeTypes(MimeType.GIF)         // 过滤多选类型
            .showCamera(false) //显示拍照按钮
            .setPreview(true) //是否开启预览功能
            .setSinglePickWithAutoComplete(false) //是否开启单选自动完成
            .setOriginal(false) //是否支持原图按钮
            .setDefaultOriginal(false) //是否默认原图
            .setLastImageList(selectedList) // 记录上次选择结果,可用于多次拍照分多次选择等场景
            .setShieldList(selectedList) // 屏蔽集合（已选集合或其他不能选的集合）
            .setSelectMode(0)  //设置选择模式
            .pick(activity) { list: ArrayList<ImageItem> ->
                unit(list)
            }
    }
}

// 底部选择照片对话框
@Suppress("EXPERIMENTAL_API_USAGE")
fun Fragment.goAlbumNotCrop(
    maxCount: Int,
    selectedList: ArrayList<ImageItem>? = null,
    unit: (list: ArrayList<ImageItem>) -> Unit,
) {

    requestAppPermissions(listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )) {
        val context = this.context
        // A fragment that is no longer attached has no context; in that case no sheet is shown and
        // unit is never called.
        if (context != null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                .isDestroyOnDismiss(true) // 对于只用一次的弹窗，建议设置此参数为true，可避免内存泄漏
                .asCustom(
                    AlbumSourcePopupView(
                        context,
                        selectedList,
                        unit,
                        this,
                        maxCount
                    )
                ).show()
        }
    }
}

/**
 * 选择图片，不截取
 */
// 底部选择照片对话框
@Suppress("EXPERIMENTAL_API_USAGE")
fun Fragment.goAlbumNotCrop(
    tips: String, maxCount: Int,
    selectedList: ArrayList<ImageItem>? = null,
    unit: (list: ArrayList<ImageItem>) -> Unit,
) {

    requestAppPermissionsWithTips(tips, listOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )) {
        // This uses the same attach check as the overload above. The only differences are the tips
        // text on the permission request and the sheet class shown.
        val context = this.context
        if (context != null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true) // 按返回键是否关闭弹窗，默认为true
                .dismissOnTouchOutside(true) // 点击外部是否关闭弹窗，默认为true
                .isDestroyOnDismiss(true) // 对于只用一次的弹窗，建议设置此参数为true，可避免内存泄漏
                .asCustom(
                    AlbumSourceTipsPopupView(
                        context,
                        selectedList,
                        unit,
                        this,
                        maxCount
                    )
                ).show()

        }
    }
}

fun Fragment.showToast(text: String) {
    text.toast()
}

/**
 * Builds a 20-character string: 0..19 is inclusive, giving 20 iterations. nextInt(10) returns 0-9,
 * so each character is one of those digits.
 */
fun Fragment.getStochasticKey(): String {
    // The first digit may be 0, so the key must stay a String; converting it to a number would
    // drop leading zeros.
    val sb = StringBuilder()
    val random = SecureRandom()
    for (i in 0..19) {
        sb.append(random.nextInt(10))
    }
    return sb.toString()
}

/**
 * The host activity must be a BaseActivity or the cast throws; a detached fragment yields null.
 */
val Fragment.mLoadingDialog: BasePopupView?
    get() = this.activity?.let { (it as BaseActivity<*, *>).mLoadingDialog }


@Suppress("EXPERIMENTAL_API_USAGE")
fun compressImage(
    context: Context,
    path: String,
    size: Int = 100,
    unit: ((String?) -> Unit)
) {
    val srcFile = File(path)
    // A missing source file reports null at once, without calling Luban.
    if (!srcFile.exists()) {
        unit?.let { it(null) }
        return
    }
    // The target path is the directory string plus the file name, so FileUtil.getCompressImageDir()
    // must end with a separator. An existing file with the same name is returned as-is, without
    // compressing again.
    val targetFile = File("${FileUtil.getCompressImageDir()}${srcFile.name}")
    if (targetFile.exists()) {
        unit?.let {
            it(targetFile.absolutePath)
        }
        return
    }
    // The rename listener returns this name, so the output is written under the source's name.
    // That is exactly the path the cache check above looks for on the next call.
    var name = srcFile.name

    // 只压缩非空且不是GIF的图片
    fun notGif(path: String): Boolean = path.isNotEmpty() && !path.lowercase(
        Locale.CHINA
    ).endsWith(".gif")
    Luban.with(context)
        .load(path)
        .ignoreBy(size) //不压缩的大小
        .setTargetDir(FileUtil.getCompressImageDir())
        .filter(::notGif)
        .setCompressListener(object : OnCompressListener {
            // file may be null, in which case unit receives null just as it does on error.
            override fun onSuccess(file: File?) {
                unit?.let { it(file?.path) }
            }

            override fun onStart() {
            }

            override fun onError(e: Throwable?) {
                unit?.let { it(null) }
            }
        })
        .setRenameListener {
            name
        }.launch()
}


fun Fragment.countDownCoroutines(
    total: Int,   //需要倒计时的事件（秒）
    interval: Long = 1000L,   //每次间隔时间（毫秒）
    onTick: (Int) -> Unit,   //每次倒计时回调
    onStart: (() -> Unit)? = null,  //倒计时开始回调
    onFinish: (() -> Unit)? = null   //倒计时结束回调
): Job {

    //flow构建一个异步数据流，emit发射数据
    return flow {
        // The range 0..total emits total + 1 values counting up, each after a delay. For example,
        // total = 3 and interval = 1000 gives ticks 0, 1, 2, 3 at about 1, 2, 3 and 4 s; callers
        // wanting seconds left compute total - it.
        for (i in 0..total) {
            kotlinx.coroutines.delay(interval)
            emit(i)
        }
    }
        .flowOn(Dispatchers.Main)   //指定在主线程执行
        .onStart { onStart?.invoke() }  //在flow开始执行前
        .onCompletion { onFinish?.invoke() }  //在flow结束执行后（following transform）
        .onEach { onTick.invoke(it) }   //类似于collect
        .launchIn(this.viewLifecycleOwner.lifecycleScope)   //在生命周期范围内启动flow
}

/**
 * 优化countDownCoroutines,原始方法每次都要等到指定间隔时回调到next，来执行OnTick，
 * 现在是可以立即执行OnTick，然后再指定延迟间隔时间在回调到next
 */
fun Fragment.countDownCoroutinesFirstEmit(
    total: Int,   //需要倒计时的事件（秒）
    interval: Long = 1000L,   //每次间隔时间（毫秒）
    onTick: (Int) -> Unit,   //每次倒计时回调
    onStart: (() -> Unit)? = null,  //倒计时开始回调
    onFinish: (() -> Unit)? = null   //倒计时结束回调
): Job {

    //flow构建一个异步数据流，emit发射数据
    return flow {
        // Here the tick comes before the delay. With total = 3, ticks 0 to 3 arrive at about 0, 1,
        // 2 and 3 s, and onFinish comes about 1 s after the last tick because the final delay
        // still runs.
        for (i in 0..total) {
            emit(i)
            kotlinx.coroutines.delay(interval)
        }
    }
        .flowOn(Dispatchers.Main)//指定在主线程执行
        .onStart { onStart?.invoke() }//在flow开始执行前执行
        .onCompletion { onFinish?.invoke() }//在flow结束执行后执行（注意线性顺序）
        .onEach { onTick.invoke(it) }//类似于collect
        .launchIn(this.viewLifecycleOwner.lifecycleScope)//在生命周期范围内启动flow
}
