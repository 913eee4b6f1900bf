/*
 * Draws a rail icon over RecyclerView items whose entry in a case list equals 1, and adds space
 * above every item. setCaseData supplies the list, and onDrawOver reads it on each draw pass,
 * matching entries to items by adapter position.
 */
package com.dalretia.module.lightrail.fragment.details.route

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.module.lightrail.R

class IconItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    // ICON图标
    private val railIcon: Drawable? = ContextCompat.getDrawable(context, R.mipmap.lightrail_ic_light_rail_route)

    /**
     * Indexed by adapter position, and only the value 1 marks a position for the icon. The list
     * stays empty until setCaseData receives a non-null list.
     */
    private var caseValues: List<Int> = emptyList()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Every item gets 24dp above it, whatever its position.
        outRect.top = DisplayUtil.dip2px(24f)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let { adapter ->
            val itemCount = adapter.itemCount
            val iconSize = DisplayUtil.dip2px(28f)
            val size = iconSize / 2
            // The icon's top and bottom are fixed in the parent's coordinates, from 4dp to 20dp,
            // and are not offset by the child's own top.
            val top = DisplayUtil.dip2px(4f)
            val bottom = top + DisplayUtil.dip2px(16f)
            // Only visible children are checked. A child is skipped if its position is beyond the
            // list, is NO_POSITION, or is the adapter's last item.
            parent.children.forEach { view ->
                val itemPosition = parent.getChildAdapterPosition(view)
                // 非最后1个元素
                if (itemPosition < caseValues.size &&
                    itemPosition != RecyclerView.NO_POSITION &&
                    itemPosition != itemCount - 1 &&
                    caseValues.isNotEmpty() &&
                    caseValues[itemPosition] == 1
                ) {
                    railIcon?.let {
                        // The 28dp-wide icon is centred on the child's right edge. For example,
                        // with an iconSize of 84px, size is 42 and view.right is 300, so the
                        // bounds run from 258 to 342.
                        val left = view.right - size
                        val right = left + iconSize
                        it.setBounds(left, top, right, bottom)
                        it.draw(c)
                    }
                }
            }
        }
    }

    fun setCaseData(cases: List<Int>?) {
        // A null list leaves the previous list in place. This method requests no redraw itself.
        if (cases == null) {
            return
        }
        this.caseValues = cases
    }
}
