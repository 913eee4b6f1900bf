/*
 * Performs a click on the given view, running any click listener it has.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.View

object ViewClickAction2 : (View) -> Unit {
    override operator fun invoke(view: View) {
        view.performClick()
    }
}
