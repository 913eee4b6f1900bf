/*
 * Shows a bottom sheet with three text choices and turns a tap into a number for the caller:
 * camera reports 0, gallery reports 1, and cancel reports nothing. The caller sets a listener
 * through setOnClickCallback or typeCallback before any tap, and every choice then closes the
 * sheet.
 */
package com.dalretia.maas.common.ui.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalretia.maas.common.R
import com.lxj.xpopup.core.BottomPopupView

class SelectPicPopup(context: Context): BottomPopupView(context) {
    override fun getImplLayoutId():  Int {
        return R.layout.mine_popup_pic
    }

    var typeCallback: OnSelectTypeClickCallback? = null

    interface OnSelectTypeClickCallback {
        fun onClick(type:  Int)
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvCamera)!!.setOnClickListener {
            onCameraClick( it )
        }
        findViewById<TextView>(R.id.tvGallery)!!.setOnClickListener {
            onGalleryClick( it )
        }
        findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener {
            onCancelClick( it )
        }

    }

    private fun onCameraClick(v: View){
       // The listener runs before dismiss, so the choice is reported first; with no listener set,
       // the tap only closes the sheet.
       typeCallback?.onClick(0)
        dismiss()
    }

    private fun  onGalleryClick(v: View){
        typeCallback?.onClick(1)
        dismiss()
    }

    private fun  onCancelClick(v: View){
        dismiss()
    }

    fun setOnClickCallback(cb: OnSelectTypeClickCallback) {
        typeCallback = cb
    }
}
