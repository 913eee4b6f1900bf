/*
 * Loads, rotates, scales, crops, saves and base64-decodes Android bitmaps. Images can be loaded
 * through getBitmapFromUrl, scaleDown or toBitMap. scaleDown chains decoding, size reduction and
 * EXIF correction through getBitmapDegree and rotateBitmapByDegree. The shared RGB_565 config is
 * applied only to the bitmaps that scaleCenterCrop creates. Failures are swallowed and come back
 * as null, an empty string or a zero angle rather than being thrown.
 */
package com.dalretia.maas.common.utils.wechatutils.share.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.media.ExifInterface
import android.text.TextUtils
import android.util.Base64

import com.dalretia.maas.common.utils.FileUtil

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException

object BitmapUtil {
    /**
     * RGB_565 stores two bytes per pixel and has no alpha channel, so bitmaps created with it lose
     * any transparency.
     */
    private val bitmapConfig = Bitmap.Config.RGB_565

    val CONFIG: Bitmap.Config
        get() = bitmapConfig

    /**
     * Maps the EXIF orientation tag to clockwise degrees. Only the three pure rotation values give
     * a non-zero result, so mirrored orientations, a missing tag and an IOException all return 0.
     */
    fun getBitmapDegree(path: String?): Int {
        var degree = 0
        try {
            // 从指定路径下读取图片，并获取其EXIF信息
            val exifInterface = ExifInterface(path!!)
            // 获取图片的旋转信息
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
        }

        return degree
    }

    //通过url获取bitmap图片
    fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        var bitmap: Bitmap? = null
        // Throwable is caught, so network errors, bad paths and out-of-memory all end in a null
        // result.
        try {
            // Any string starting with http, including https, is fetched with a blocking stream on
            // the calling thread. Everything else is treated as a local file path.
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.startsWith("http")) {
                val url = java.net.URL(imageUrl)
                bitmap = url.openStream().use { BitmapFactory.decodeStream(it) }
            } else {
                bitmap = BitmapFactory.decodeFile(imageUrl)
            }
        } catch (e: Throwable) {
        }
        return bitmap
    }

    /**
     * Returns a rotated copy and recycles bm whenever a new bitmap was made, so callers must not
     * use bm afterwards. If allocation runs out of memory, the unrotated bm is returned intact.
     */
    fun rotateBitmapByDegree(bm: Bitmap, degree: Int): Bitmap? {
        var returnBm: Bitmap? = null
        // 根据旋转角度，生成旋转矩阵
        val matrix = Matrix()
        matrix.postRotate(degree.toFloat())
        try {
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm =
                Bitmap.createBitmap(bm, 0, 0, bm.width, bm.height, matrix, true)
        } catch (e: OutOfMemoryError) {
        }
        if (returnBm == null) {
            returnBm = bm
        }
        // The identity check keeps the returned bitmap from being recycled when createBitmap
        // handed back the source or the copy failed.
        if (bm != returnBm) {
            bm.recycle()
        }
        return returnBm
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into FileUtil.getImagePath(), overwriting any file
     * of the same name. It returns the absolute path, or an empty string if any exception occurs.
     */
    fun saveBitmap(name: String, bitmap: Bitmap): String {
        val savePath: String
        val filePic: File
        var fos: FileOutputStream? = null
        try {
            savePath = FileUtil.getImagePath()
            filePic = File(savePath, name)
            if (!filePic.exists()) {
                filePic.createNewFile()
            }
            fos = FileOutputStream(filePic)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            return ""
        } finally {
            // Closes the stream on the failure path as well. A second close after the success path
            // is caught.
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }

            }
        }
        return filePic.absolutePath
    }

    /**
     * Scales source until it covers a newWidth by newHeight canvas and centres it, so the overflow
     * on one axis is cut off. Note that height comes before width in the parameters. Example:
     * 400x200 into 100x100 gives scale max(0.25, 0.5) = 0.5, a 200x100 image placed at left -50,
     * top 0. The canvas clips the extra 50 pixels on each side.
     */
    fun scaleCenterCrop(source: Bitmap, newHeight: Int, newWidth: Int): Bitmap? {
        val sourceWidth = source.width
        val sourceHeight = source.height

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        val xScale = newWidth.toFloat() / sourceWidth
        val yScale = newHeight.toFloat() / sourceHeight
        val scale = Math.max(xScale, yScale)

        // Now get the size of the source bitmap when scaled
        val scaledWidth = scale * sourceWidth
        val scaledHeight = scale * sourceHeight

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        val left = (newWidth - scaledWidth) / 2
        val top = (newHeight - scaledHeight) / 2

        // The target rectangle for the new, scaled version of the source bitmap will now
        // be
        val targetRect =
            RectF(left, top, left + scaledWidth, top + scaledHeight)

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        val dest = Bitmap.createBitmap(newWidth, newHeight, bitmapConfig)
        val canvas = Canvas(dest)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        canvas.drawBitmap(source, null, targetRect, paint)

        return dest
    }

    /**
     * Divides both sides by the file size in bytes over maxImageSize, then applies the EXIF
     * rotation. Example: a 2,000,000-byte 4000x3000 file with maxImageSize 1,000,000 gives ratio 2
     * and a 2000x1500 result. On out-of-memory it retries with half the limit, which doubles the
     * ratio and shrinks the output further.
     */
    fun scaleDown(imageUri: URI, maxImageSize: Float, filter: Boolean): Bitmap? {
        try {
            val file = File(URI(imageUri.toString()))
            val bitmap = BitmapFactory.decodeFile(imageUri.path) ?: return null
            val ratio = file.length() / maxImageSize
            val width = Math.round(bitmap.width / ratio)
            val height = Math.round(bitmap.height / ratio)
            val newBitmap = Bitmap.createScaledBitmap(bitmap, width, height, filter)
            // rotateBitmapByDegree recycles newBitmap if it makes a rotated copy.
            return rotateBitmapByDegree(newBitmap, getBitmapDegree(file.absolutePath))
        } catch (e: URISyntaxException) {
        } catch (e: OutOfMemoryError) {
            return scaleDown(imageUri, maxImageSize / 2, filter)
        }
        return null
    }

    /**
     * Strips only the exact data:image/jpg;base64, prefix before decoding. Other prefixes or
     * invalid base64 make Base64.decode throw, which yields null. Bytes that are not an image also
     * yield null, from decodeByteArray.
     */
    fun String.toBitMap(): Bitmap? {
        try {
            val bytes =
                Base64.decode(
                    this.replace(
                        "data:image/jpg;base64,",
                        ""
                    ), Base64.DEFAULT
                )
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            return null
        }
    }
}
