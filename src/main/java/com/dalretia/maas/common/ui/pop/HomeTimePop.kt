/*
 * Reuses the library TimePickerPopup with a custom layout in which a cancel icon dismisses the
 * picker and the confirm button text is white.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalretia.maas.common.R
import com.lxj.xpopupext.popup.TimePickerPopup

class HomeTimePop(context: Context) : TimePickerPopup(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivCancel)!!.setOnClickListener {
            onCancelClick(it)
        }
        findViewById<TextView>(R.id.btnConfirm)!!.setTextColor(resources.getColor(R.color.white))
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * This layout must contain ivCancel and btnConfirm, since onCreate force-unwraps both lookups.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.common_time_pop
    }
}
