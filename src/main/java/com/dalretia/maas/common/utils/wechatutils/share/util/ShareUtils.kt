/*
 * Turns bitmaps into byte arrays and decodes size-limited thumbnails from image files for sharing.
 * extractThumbNail first reads only the image bounds and derives a sample size and target
 * dimensions from them. It then decodes, scales and optionally centre-crops, recycling each
 * intermediate bitmap it replaces.
 */
package com.dalretia.maas.common.utils.wechatutils.share.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

/**分享到朋友圈或好友
 *
 */
object ShareUtils {
    @JvmField
    val maxPixelCount = 2764800
    /**
     * PNG is lossless, so the quality argument 80 has no effect. A null bitmap or a compression
     * exception yields null.
     */
    fun bmpToByteArray(bitmap: Bitmap?): ByteArray? {
        var ba: ByteArray? = null
        try {
            if (null != bitmap) {
                val baos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos)
                ba = baos.toByteArray()
            }
        } catch (e: Exception) {
        }

        return ba
    }

    /**
     * With crop true, the result is exactly width by height, cut from the centre. With crop false,
     * the image fits inside the box and keeps its aspect ratio. Out-of-memory returns null.
     * Example: a 1000x500 file into 200x200 gives beWidth 5 and beHeight 2.5. Cropping picks 2.5,
     * sample size 2, scales to 400x200 and cuts from x 100. Fitting picks 5 and scales to 200x100.
     */
    fun extractThumbNail(
        path: String?,
        height: Int,
        width: Int,
        crop: Boolean
    ): Bitmap? {
        val options = BitmapFactory.Options()
        try {
            // With inJustDecodeBounds set, only outWidth and outHeight are filled. The returned
            // bitmap is recycled only if it is not null.
            options.inJustDecodeBounds = true
            var tmp = BitmapFactory.decodeFile(path, options)
            if (tmp != null) {
                tmp.recycle()
                tmp = null
            }
            val beWidth = options.outWidth.toDouble() / width
            val beHeight = options.outHeight.toDouble() / height
            var be: Double
            if (crop) {
                be = if (beWidth < beHeight) {
                    beWidth
                } else {
                    beHeight
                }
            } else {
                be = if (beWidth < beHeight) {
                    beHeight
                } else {
                    beWidth
                }
            }
            // Truncating to Int rounds the factor down, and values below 1 become 1, so the image
            // is never enlarged at decode time.
            options.inSampleSize = be.toInt()
            if (options.inSampleSize <= 1) {
                options.inSampleSize = 1
            }
            // Raises the sample size until the original area divided by it no longer exceeds
            // maxPixelCount.
            while (options.outHeight * options.outWidth / options.inSampleSize > maxPixelCount) {
                options.inSampleSize++
            }

            var desWidth: Int
            var desHeight: Int
            // When cropping, the side with the smaller ratio is matched exactly to the box, so the
            // other side overshoots. When fitting, the side with the larger ratio is matched, so
            // the other side falls short.
            if (crop) {
                if (beWidth >= beHeight) {
                    desHeight = height
                    desWidth = (options.outWidth * 1.0 * desHeight / options.outHeight).toInt()
                } else {
                    desWidth = width
                    desHeight =
                        (options.outHeight * 1.0 * desWidth / options.outWidth.toDouble()).toInt()
                }
            } else {
                if (beWidth <= beHeight) {
                    desHeight = height
                    desWidth = (options.outWidth * 1.0 * desHeight / options.outHeight).toInt()
                } else {
                    desWidth = width
                    desHeight =
                        (options.outHeight * 1.0 * desWidth / options.outWidth.toDouble()).toInt()
                }
            }

            options.inJustDecodeBounds = false

            var bitmap: Bitmap = BitmapFactory.decodeFile(path, options) ?: return null

            val scaledBitmap: Bitmap? =
                Bitmap.createScaledBitmap(bitmap, desWidth, desHeight, true)
            if (scaledBitmap != null && scaledBitmap !== bitmap) {
                bitmap.recycle()
                bitmap = scaledBitmap
            }

            if (crop) {
                // shr 1 halves the overshoot to centre the crop. A null result, or createBitmap
                // returning the same bitmap, is treated as nothing to cut.
                val cropBitmap: Bitmap? = Bitmap.createBitmap(
                    bitmap,
                    (bitmap.width - width) shr 1,
                    (bitmap.height - height) shr 1,
                    width, height
                )
                if (cropBitmap == null || cropBitmap === bitmap) {
                    return bitmap
                }
                bitmap.recycle()
                bitmap = cropBitmap
            }
            return bitmap
        } catch (e: OutOfMemoryError) {
            return null
        }

    }
}
