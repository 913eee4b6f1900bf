/*
 * Measures, formats and deletes the app's internal and external cache directories.
 * getTotalCacheSize sums byte lengths through recursive getFolderSize and hands the total to
 * getFormatSize. clearAllCache removes the same directories through deleteRecursive. Both check
 * the external storage state before touching externalCacheDir.
 */
package com.dalretia.maas.common.utils

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

// 递归删除目录中的所有文件
fun deleteRecursive(fileOrDirectory: File?): Boolean {
    fileOrDirectory?.let {  file ->
        if (file.exists()) {
            if (file.isDirectory) {
                // listFiles returns null when the directory cannot be read, so the loop is
                // skipped; the children's delete results are ignored.
                file.listFiles()?.forEach { deleteRecursive(it) }
            }
            // Runs after the children are removed, because File.delete fails on a non-empty
            // directory; the result reflects only this entry.
            return file.delete()
        } else return false
    } ?: return false
}

// 清除缓存
fun clearAllCache(context: Context) {
    deleteRecursive(context.cacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        deleteRecursive(context.externalCacheDir)
    }
}

/*
 * 获取文件夹大小
 * Context.getExternalFilesDir() --> SDCard/Android/data/你的应用的包名/files/ 目录，一般放一些长时间保存的数据
 * Context.getExternalCacheDir() --> SDCard/Android/data/你的应用包名/cache/目录，一般存放临时缓存数据
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    // A null file, a plain file or an unreadable directory gives null here, so the result falls
    // through to 0.
    file?.listFiles()?.let { files ->
        for (subFile in files) {
            if (subFile.isDirectory) {
                size += getFolderSize(subFile)
            } else {
                size += subFile.length()
            }
        }
        return size
    }
    return size
}

/**
 * 获取格式化单位
 */
fun getFormatSize(size: Double): String {
    // 把文件长度转换成kb
    val kiloByte = size / 1024
    if (kiloByte < 1) {
        // Below 1024 bytes the raw Double is printed, e.g. 512.0 gives "512.0Byte".
        return "$size" + "Byte"
    }
    // 把文件长度转换成MB
    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
        // E.g. 1536 bytes gives 1.5 KB, rounded half-up to "1.50KB".
        val result1 = BigDecimal(kiloByte)
        return "${result1.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString()}" + "KB"
    }
    // 把文件长度转换成GB
    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
        val result2 = BigDecimal(megaByte)
        return "${result2.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString()}" + "MB"
    }
    // 把文件长度转换成tb
    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
        val result3 = BigDecimal(gigaByte)
        return "${result3.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString()}" + "GB"
    }
    val result4 = BigDecimal(teraBytes)
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
}

/**
 * 获取所有缓存文件大小
 */
fun getTotalCacheSize(context: Context): String {
    var cacheSize = getFolderSize(context.cacheDir)
    if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
        cacheSize += getFolderSize(context.externalCacheDir)
    }
    return getFormatSize(cacheSize.toDouble())
}
