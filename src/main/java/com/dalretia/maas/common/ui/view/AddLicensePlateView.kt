/*
 * Wraps an inflated add-row layout in a FrameLayout and forwards taps on its add_view child to one
 * optional listener. Callers register that listener through addClickListener, and with no listener
 * set, taps do nothing.
 */
package com.dalretia.maas.common.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.dalretia.maas.common.R

class AddLicensePlateView(context: Context) : FrameLayout(context) {

    private var clickListener: OnClickListener? = null

    init {
        initView()
    }

    interface OnClickListener {
        fun onItemClick()
    }

    private fun initView() {
        // Inflated with attachToRoot false so the next line can add it with match-parent width and
        // wrap-content height.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_add_license_plate_layout, this, false)
        addView(inflate, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The !! makes construction throw if the layout has no add_view.
        inflate.findViewById<View>(R.id.add_view)!!.setOnClickListener { handleClick(it) }
    }

    private fun handleClick(view: View) {
        if (clickListener != null) {
            notifyItemClick()
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns forwarding off.
     */
    fun addClickListener(listener: OnClickListener?) {
        this.clickListener = listener
    }

    private fun notifyItemClick() {
        clickListener?.onItemClick()
    }
}
