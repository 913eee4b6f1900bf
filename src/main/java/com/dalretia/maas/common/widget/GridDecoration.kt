/*
 * Adds per-item spacing to a RecyclerView using one of three layouts chosen by statu. Any other
 * value leaves all offsets at zero.
 */
package com.dalretia.maas.common.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridDecoration(
    var space: Int,//间隔
    var spanCount: Int,//列数
    var statu: Int//间隔状态
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Mode 1: item 0 gets a full left margin. Every item gets 66% of space, truncated, on the
        // right, and items after item 0 get the same at the bottom. Example: space 30 gives 19.
        if (statu == 1) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = space
                outRect.right = (space * 0.66).toInt()
            } else {
                outRect.right = (space * 0.66).toInt()
                outRect.bottom = (space * 0.66).toInt()
            }
        } else if (statu == 2) {
            // Mode 2: items whose position is a multiple of spanCount get space on the left and
            // half of it on the right, and other items get the reverse. Mode 3 puts half of space
            // on both sides.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = space
                outRect.right = space / 2
            } else {
                outRect.right = space
                outRect.left = space / 2
            }

        } else if (statu == 3) {
            outRect.left = space / 2
            outRect.right = space / 2
        }

    }


}
