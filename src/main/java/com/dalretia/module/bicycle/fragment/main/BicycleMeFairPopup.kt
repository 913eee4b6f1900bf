/*
 * Bottom popup that shows the bicycle_mefair_k_popup layout and closes itself when its rvSure
 * button is tapped.
 */
package com.dalretia.module.bicycle.fragment.main

import android.content.Context
import com.dalretia.module.bicycle.R
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView

class BicycleMeFairPopup(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<RTextView>(R.id.rvSure).setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.bicycle_mefair_k_popup
}
