/*
 * getItemOffsets reserves room after each item but the last, as tall or as wide as the drawable's
 * intrinsic size. onDraw paints the drawable into that room for each attached child. Both use
 * isLast, so the item with no room also gets no drawing.
 */
package com.dalretia.maas.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider drawable between the items of a list: under each item for [orientation] 1
 * (vertical), after each item for 0 (horizontal). No divider follows the last item.
 */
class GridItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * The divider starts as the theme's android:listDivider; when that is null, no room is
     * reserved and nothing is drawn.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (orientation == VERTICAL) {
                // Translation is added so the divider follows items while they animate.
                val top = child.bottom + params.bottomMargin + child.translationY.toInt()
                // The divider spans the list's width inside its padding.
                drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + drawable.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + child.translationX.toInt()
                drawable.setBounds(left, parent.paddingTop, left + drawable.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view without an adapter position, such as one being removed, is treated as last and
        // gets no divider.
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    private companion object {
        /**
         * Any orientation other than 1 is handled as horizontal.
         */
        const val VERTICAL = 1
    }
}
