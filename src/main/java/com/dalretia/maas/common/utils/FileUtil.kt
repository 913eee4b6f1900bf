/*
 * Collects static file helpers: it builds purpose-specific folders under one app root, reads a
 * file into bytes or Base64, writes bytes to a file, sorts paths by extension, and opens a file in
 * another app. Every folder getter goes through getAppRootPath. That method picks external app
 * storage when it is mounted and the cache dir otherwise, then appends "maas/". It also makes sure
 * the root and a .nomedia marker exist before any subfolder is made. The extension checks
 * lowercase the input first. Each then uses find on a pattern that needs at least one character
 * before the dot, so a query string after the extension still matches.
 */
package com.dalretia.maas.common.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Base64

import androidx.core.content.FileProvider

import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.constant.Constants

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.regex.Pattern

/**
 * 文件相关的工具类
 */
object FileUtil {

    /**
     * 根据路径创建文件夹
     * @param dirPath String
     */
    fun createDirFile(dirPath: String) {
        val file = File(dirPath)
        // isDirectory is false both when nothing exists and when a plain file holds the path; in
        // the second case mkdirs fails, the folder is not made, and no error is reported.
        if (!file.isDirectory) {
            file.mkdirs()
        }
    }

    /**
     * 文件转换为64编码
     * @param file File
     * @return String?
     */
    fun encodeFileToBase64Binary(file: File): String? {
        var encodedfile: String? = null

        // 创建字节数组
        val size = file.length().toInt()
        // The array is sized from file.length() cast to Int and filled by a single read call, so
        // the whole file sits in memory before encoding.
        val bytes = ByteArray(size)

        try {
            // 创建流，按照byte数组字节读取
            val buf = BufferedInputStream(FileInputStream(file))
            // 将文件内容读取到字节数组中
            buf.use { it.read(bytes, 0, bytes.size) }
        } catch (e: IOException) {
        }

        // NO_WRAP keeps the output on one line with no line breaks; for example, 3 input bytes
        // become 4 characters.
        encodedfile = Base64.encodeToString(bytes, Base64.NO_WRAP)


        return encodedfile
    }

    /**
     * 获取app根目录
     */
    fun getAppRootPath(): String {
        // The root ends with a slash, so callers append a subfolder name directly, as in root +
        // "cache/".
        return (if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            BaseApplication.context.getExternalFilesDir(null).toString() + "/maas/"
        } else {
            BaseApplication.context.cacheDir.toString() + "/maas/"
        }).also {
            val root = File(it)
            if (!root.exists()) root.mkdirs()
            // A .nomedia file in the root tells the media scanner to skip everything below it,
            // which keeps stored images and audio out of galleries; a failure to create it is
            // ignored.
            val nomedia = File("$it/.nomedia")
            if (!nomedia.exists()) {
                try {
                    nomedia.createNewFile()
                } catch (e: IOException) {
                }
            }
        }
    }


    /**
     * 获取缓存路径
     */
    fun getCacheDir(): String {
        // getAppRootPath runs on every call, so the root and .nomedia are checked again before
        // this subfolder is made.
        val cacheDir = "${getAppRootPath()}cache/"
        val cacheDirFile = File(cacheDir)
        if (!cacheDirFile.isDirectory) {
            cacheDirFile.mkdirs()
        }
        return cacheDir
    }


    /**
     * 获取下载路径
     */
    fun getDownLoadPath(): String {
        // Files already saved live under this exact folder name, so renaming it would point
        // callers at a different, empty folder.
        return "${getAppRootPath()}dowanload/".also {
            createDirFile(it)
        }
    }


    /**
     * 获取文件的二进制字节数组
     * @param filename String   文件路径
     * @return ByteArray?
     */
    fun getFileByte(filename: String?): ByteArray? {
        val file = File(filename)
        // A missing path and a read error both return null, so callers can't tell them apart; an
        // existing empty file yields an empty array.
        if (!file.exists()) return null
        // The initial capacity is the file length, so the buffer usually doesn't grow while
        // copying.
        val output = ByteArrayOutputStream(file.length().toInt()) //实例化ByteArrayOutputStream

        return try {
            val buf = BufferedInputStream(FileInputStream(file)) //实例化BufferedInputStream缓冲输入流
            val buffer = ByteArray(1024) //创建byte数组
            var pos = -1
            buf.use { //关闭缓冲输入流
                // Copies in 1024-byte chunks until read returns -1, and pos holds the count
                // actually read; for example, a 2500-byte file is copied as 1024, 1024 and 452
                // bytes.
                while (-1 != buf.read(buffer, 0, 1024).also { pos = it }) {
                    output.write(buffer, 0, pos) //写入字节数组
                }
            }
            output.toByteArray()
        } catch (e: IOException) {
            null
        } finally {
            try {
                output.close() //关闭ByteArrayOutputStream流
            } catch (e: IOException) {
            }
        }
    }

    /**
     * 获取图片加载器路径
     */
    fun getImageLoaderDir(): String {
        val imageLoaderDir = "${getAppRootPath()}ImageLoader/"
        val imageLoaderDirFile = File(imageLoaderDir)
        if (!imageLoaderDirFile.isDirectory) {
            imageLoaderDirFile.mkdirs()
        }
        // getAppRootPath runs again here and rechecks the root and .nomedia; the returned string
        // equals imageLoaderDir. The same pattern holds for the compress, splash and TbsReader
        // folders.
        return getAppRootPath() + "ImageLoader/"
    }


    /**
     * 获取图片路径
     */
    fun getImagePath(): String {
        return "${getAppRootPath()}image/".also {
            createDirFile(it)
        }
    }

    /**
     * 图片压缩后的储存路径
     */
    fun getCompressImageDir(): String {
        val compressImageDir = "${getAppRootPath()}CompressImage/"
        val compressImageDirFile = File(compressImageDir)
        if (!compressImageDirFile.isDirectory) {
            compressImageDirFile.mkdirs()
        }
        return getAppRootPath() + "CompressImage/"
    }

    /**
     * 启动界面工作路径
     */
    fun getSplashImageDir(): String {
        val imageCacheDir = "${getAppRootPath()}SplashImage/"
        val imageCacheDirFile = File(imageCacheDir)
        if (!imageCacheDirFile.isDirectory) {
            imageCacheDirFile.mkdirs()
        }
        return getAppRootPath() + "SplashImage/"
    }

    /**
     * 获取TBSReader缓存路径
     */
    fun getTbsReaderDir(): String? {
        val imageCacheDir = "${getAppRootPath()}TbsReader/"
        val imageCacheDirFile = File(imageCacheDir)
        if (!imageCacheDirFile.isDirectory) {
            imageCacheDirFile.mkdirs()
        }
        return getAppRootPath() + "TbsReader/"
    }

    /**
     * 通过给定的ＵＲＬ解析出文件名称
     */
    fun getUrlName(urlLink: String): String {
        val split = urlLink.substring(urlLink.lastIndexOf("/"))
        return split.replace("/", "")
    }


    /**
     *匹配音频文件
     */
    fun isAutioFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // For example, "song.MP3" is lowercased and matches, and "a.mp3?x=1" matches because
        // anything may follow; ".mp3" alone fails because .+ needs a character before the dot.
        val p = Pattern.compile(
            ".+(\\.mp3|\\.wav|\\.m4a|\\.aac|\\.flac|\\.mid|\\.xmf|\\.mxmf).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配Excel文件
     */
    fun isExcelFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val p = Pattern.compile(
            ".+(\\.xls|\\.xlsx).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配图片文件
     */
    fun isImageFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val p = Pattern.compile(
            ".+(\\.jpeg|\\.jpg|\\.gif|\\.bmp|\\.png).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配音频文件
     */
    fun isMyAutioFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Covers a narrower set than isAutioFile, only mp3, wav and aac, so "a.flac" counts as
        // audio there but not here.
        val p = Pattern.compile(
            ".+(\\.mp3|\\.wav|\\.aac).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配视频文件
     */
    fun isMyVideoFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Narrower than isVideoFile; for example, "a.mkv" passes isVideoFile but fails this check.
        val p = Pattern.compile(
            ".+(\\.avi|\\.wmv|\\.mp4|\\.rmvb|\\.mov).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配办公文件文件
     */
    fun isOfficeFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Overlaps isWordFile, isExcelFile, isPptFile and isPdfFile and adds txt and epub, so one
        // path can pass several checks; callers that branch on them set precedence by the order in
        // which they test.
        val p = Pattern.compile(
            ".+(\\.doc|\\.docx|\\.ppt|\\.pptx|\\.xls|\\.xlsx|\\.pdf|\\.txt|\\.epub).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配Pdf文件
     */
    fun isPdfFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val p = Pattern.compile(
            ".+(\\.pdf).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配PPT文件
     */
    fun isPptFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val p = Pattern.compile(
            ".+(\\.ppt|\\.pptx).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配url
     */

    fun isUrl(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val p = Pattern.compile(
            "(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配视频文件
     */
    fun isVideoFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        // Extensions may appear anywhere after the first character, so short ones match widely;
        // for example, "notes.dat" counts as video.
        val p = Pattern.compile(
            ".+(\\.avi|\\.wmv|\\.mpeg|\\.mp4|\\.mov|\\.mkv|\\.flv|\\.f4v|\\.m4v|\\.rm|\\.rmvb|\\.3gp|\\.dat|\\.ts|\\.mts|\\.vob).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    /**
     *匹配Word文件
     */
    fun isWordFile(url: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        val p = Pattern.compile(
            ".+(\\.doc|\\.docx).*"
        )
        val m = p.matcher(url.lowercase(Locale.getDefault()))
        return m.find()
    }

    fun openFileByPath(context: Context?, path: String?) {
        val activity = context ?: return
        val targetFilePath = path ?: return
        val intent = Intent()
        // The read-URI grant lets the receiving app open the content URI, and NEW_TASK allows the
        // start to come from a non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Intent.ACTION_VIEW
        // The type stays empty when no MATCH_ARRAY entry's first element is a substring of the
        // path; otherwise the first matching entry wins, so entry order decides between
        // overlapping suffixes.
        var type = ""
        // 取第一个匹配的文件类型
        for (item in Constants.MATCH_ARRAY) {
            if (targetFilePath.contains(item[0])) {
                type = item[1]
                break
            }
        }

        try {
            val targetFile = File(targetFilePath)
            // The authority is the package name plus ".fileProvider" and must match the provider
            // declared for the app; getUriForFile throws for a path outside that provider's roots,
            // which lands in the catch.
            val fileUri = FileProvider.getUriForFile(
                activity, activity.applicationContext.packageName.toString() + ".fileProvider",
                targetFile
            )
            intent.setDataAndType(fileUri, type)
            activity.startActivity(intent)
        } catch (e: Exception) {
            "无法打开该格式文件!".toast()
            return
        }

    }

    /**
     * 保存文件
     * @param file File?
     * @param data ByteArray?
     * @return Boolean
     */
    fun saveFile(file: File?, data: ByteArray?): Boolean {
        var result = false
        try {
            // FileOutputStream replaces existing content instead of appending; true is returned
            // only after the write finishes, and use closes the stream either way.
            val outputStream = FileOutputStream(file)
            outputStream.use { it.write(data) }
            result = true
        } catch (e: IOException) {
        }
        return result
    }


}
