/*
 * Turns Base64 text into a Bitmap, swallowing any decoding exception.
 */
package com.dalretia.maas.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

class Base64Utils {

    fun stringtoBitmap(string: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val bitmapArray = Base64.decode(string, Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.size)
        } catch (e: Exception) {
        }
        // Null when Base64 decoding throws or BitmapFactory cannot read the bytes as an image.
        return bitmap
    }
}
