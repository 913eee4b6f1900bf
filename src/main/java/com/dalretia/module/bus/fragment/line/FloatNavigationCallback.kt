/*
 * Float-window creation callback: when the window's view exists, a click on it navigates the given
 * fragment home through AppNavigation.ByCarCode.
 */
package com.dalretia.module.bus.fragment.line

import android.view.View
import com.dalretia.maas.navigation.AppNavigation

class FloatNavigationCallback(private val fragment: BusLineFragment) :
    Function3<Boolean, String?, View?, Unit> {

    override fun invoke(p1: Boolean, p2: String?, p3: View?) {
        p3?.setOnClickListener(::navigateHomeOnClick)
    }

    private fun navigateHomeOnClick(view: View) {
        AppNavigation.ByCarCode.navigationToHome(true, fragment)
    }
}
