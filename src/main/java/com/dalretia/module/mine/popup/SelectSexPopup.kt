/*
 * Shows a bottom popup with three text rows. Tapping the first row reports 0 and the second
 * reports 1 through typeCallback, and any of the three taps closes the popup. The callback must be
 * set before a tap, or the choice is quietly dropped.
 */
package com.dalretia.module.mine.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalretia.module.mine.R
import com.lxj.xpopup.core.BottomPopupView

class SelectSexPopup(context: Context) : BottomPopupView(context) {

    companion object{

        /**
         * The callback is told the choice before dismiss is requested.
         */
        private fun onMaleClick(popupview: SelectSexPopup, v: View?){
            popupview.typeCallback?.onClick(0)
            popupview.dismiss()
        }

        private fun onFemaleClick(popupview: SelectSexPopup, v: View?){
            popupview.typeCallback?.onClick(1)
            popupview.dismiss()
        }

        private fun onCancelClick(popupview: SelectSexPopup,v: View?){
            popupview.dismiss()
        }
    }

    /**
     * While this is null, taps still dismiss the popup but report nothing.
     */
    var typeCallback: OnSelectTypeClickCallback? = null

    override fun getImplLayoutId(): Int {
        return R.layout.mine_popup_sex
    }

    override fun onCreate() {
        super.onCreate()

        val tvMan = findViewById<TextView>(R.id.tvMan)
        val tvWoman = findViewById<TextView>(R.id.tvWoman)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)

        // Views are looked up in onCreate, so these listeners exist only after the layout has been
        // inflated.
        tvMan.setOnClickListener { v -> onMaleClick(this@SelectSexPopup,v) }

        tvWoman.setOnClickListener { v -> onFemaleClick(this@SelectSexPopup,v) }

        tvCancel.setOnClickListener { v -> onCancelClick(this@SelectSexPopup,v) }
    }

    fun setOnClickCallback(onSelectTypeClickCallback: OnSelectTypeClickCallback) {
        typeCallback = onSelectTypeClickCallback
    }

    interface OnSelectTypeClickCallback {
        fun onClick(type: Int)
    }
}
