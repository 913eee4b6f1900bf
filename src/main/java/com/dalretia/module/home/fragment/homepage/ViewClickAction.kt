/*
 * Performs a click on the given view, which runs its click listener if it has one.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.View

object ViewClickAction : (View) -> Unit {
    override operator fun invoke(view: View){
        view.performClick()
    }
}
