// Stand-in for EasyFloat's FloatCallbacks: what a float reports (its creation).
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    class Builder internal constructor() {
        internal var createdResult: ((Boolean, String?, View?) -> Unit)? = null

        /** Told whether the float was created (with a reason if not) and its view. */
        fun createResult(action: (isCreated: Boolean, msg: String?, view: View?) -> Unit) {
            createdResult = action
        }
    }
}
