/*
 * Centered popup shown after an unlock failure, offering cancel or report-for-repair. Cancel only
 * dismisses. Repair dismisses, resolves the repair screen by its route path through ARouter and
 * pushes it onto the stack of the SupportFragment passed in.
 */
package com.dalretia.module.bicycle.fragment.main

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment
import com.lxj.xpopup.core.CenterPopupView
import me.yokeyword.fragmentation.SupportFragment

class BicycleUnlockFailPopup(context: Context,private val supportFragment: SupportFragment) : CenterPopupView(context) {

    lateinit var ivSure:TextView
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            onCancelClick(it)
        }
        ivSure = findViewById(R.id.ivSure)
        ivSure.setOnClickListener {
            onRepairClick(it)
        }
    }

    /**
     * 取消
     */
    fun onCancelClick(view: View){
        dismiss()
    }


    /**
     * 去报修
     */
    fun onRepairClick(view: View){
        dismiss()
        // The hard cast throws if the route yields null or any other type, so the path must stay
        // registered to BicycleRepairFragment.
        val fragment: BicycleRepairFragment =
            ARouter.getInstance().build("/bicycle/BicycleRepairFragment").navigation() as BicycleRepairFragment
        supportFragment.start(fragment)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.bicycle_unlock_fail_popup
    }

    /**
     * ivSure is lateinit and set only in onCreate, so calling this before the popup is created
     * throws.
     */
    fun getSure(): TextView {
        return ivSure
    }
}
