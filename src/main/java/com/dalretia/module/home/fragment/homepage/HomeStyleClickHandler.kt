/*
 * Once a floating view is created, tapping it routes to the home-style selection screen with
 * is_from_settings set to true.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object HomeStyleClickHandler : Function3<Boolean, String?, View?, Unit> {
    override fun invoke(
        isCreated: Boolean,
        msg: String?,
        view: View?
    ) {
        // With a null view, no listener is attached.
        view?.setOnClickListener {
            ARouter.getInstance().build("/main/SelectHomeStyleActivity")
                .withBoolean("is_from_settings", true)
                .navigation()
        }
    }
}
