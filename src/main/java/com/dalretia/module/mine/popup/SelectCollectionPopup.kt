/*
 * Bottom sheet offering update, delete or cancel for a collection item; update reports type 0 and
 * delete type 1 to the registered callback before closing, while cancel only closes.
 */
package com.dalretia.module.mine.popup

import android.content.Context
import android.widget.TextView
import com.dalretia.module.mine.R
import com.lxj.xpopup.core.BottomPopupView

class SelectCollectionPopup(context: Context) : BottomPopupView(context) {

    /**
     * Optional; with no callback set, update and delete still close the sheet.
     */
    var typeCallback: OnSelectTypeClickCallback? = null

    override fun getImplLayoutId(): Int = R.layout.mine_popup_collection

    override fun onCreate() {
        super.onCreate()
        val tvUpdate = findViewById<TextView>(R.id.tvUpdate)
        val tvDelete = findViewById<TextView>(R.id.tvDelete)
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        tvUpdate.setOnClickListener {
            typeCallback?.onClick(0)
            dismiss()
        }
        tvDelete.setOnClickListener {
            typeCallback?.onClick(1)
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnClickCallback(cb: OnSelectTypeClickCallback) {
        typeCallback = cb
    }

    interface OnSelectTypeClickCallback {
        fun onClick(type: Int)
    }
}
