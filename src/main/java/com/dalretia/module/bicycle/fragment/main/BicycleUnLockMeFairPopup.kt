/*
 * Bottom popup whose single confirm button closes it and then asks the given fragment to return
 * the bike.
 */
package com.dalretia.module.bicycle.fragment.main

import android.content.Context
import android.view.View
import com.dalretia.module.bicycle.R
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView

class BicycleUnLockMeFairPopup(context: Context, private val fragment: BicycleFragment) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<RTextView>(R.id.rvSure).setOnClickListener {
            onReturnClick(it)
        }
    }

    /**
     * Dismisses before calling returnBicycle, so the popup is already closing when the fragment
     * acts.
     */
    fun onReturnClick(view: View){
        dismiss()
        fragment.returnBicycle()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bicycle_mefair_unlock_popup
    }
}
