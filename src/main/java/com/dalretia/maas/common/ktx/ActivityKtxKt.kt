/*
 * Activity extensions that read and write the window's screen brightness, with out-of-range values
 * turned into -1, and that show a toast through the shared String toast helper.
 */
package com.dalretia.maas.common.ktx

import android.app.Activity
import com.dalretia.maas.base.ktx.util.toast

var Activity.windowBrightness: Float
    get() {
        return window.attributes.screenBrightness
    }
    set(brightness) {
        val attributes = window.attributes.apply {
            //判断一下当前系统亮度是否处于0-1之间，不是的话设置为-1代表使用系统默认亮度
            screenBrightness =
                if (brightness > 1f || brightness < 0f) {
                    -1f
                } else {
                    brightness
                }
        }
        // The changed attributes are assigned back to the window so that the new brightness takes
        // effect.
        window.attributes = attributes
    }

//快速显示Toast
fun Activity.showToast(text: String) {
    text.toast()
}
