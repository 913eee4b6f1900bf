package com.dalretia.maas.base.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.dalretia.maas.base.BaseApplication
import java.lang.reflect.Field

class AndroidBugFixUtils {

    /**
     * Fix leaks when softkeyboard is activated in multiple activities
     */
    fun fixSoftInputLeaks(activity: Activity) {
        val imm = BaseApplication.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val viewArr = arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")
        var field: Field? = null
        var objGet: Any? = null

        for(i in viewArr.indices) {
            val param = viewArr[i]
            try {
                // getDeclaredField throws rather than returning null when a name is absent on this
                // platform version; the empty catch swallows that, and the loop moves on to the
                // next name.
                field = InputMethodManager::class.java.getDeclaredField(param)
                if (field == null) continue
                if (!field.isAccessible) {
                    // Make each member variable that requires binding accessible
                    field.isAccessible = true
                }

                objGet = field.get(imm)
                // Only a view whose root is this activity's decor root is cleared; views held for
                // other windows stay bound.
                if (objGet is View) {
                    // Empty the bound variables in the input method manager to avoid leakage
                    if (objGet.rootView == activity.window.decorView.rootView) {
                        field.set(imm, null)
                    }
                }
            } catch (t: Throwable) {
            }
        }
    }
}
