/*
 * getItemOffsets gives each cell a share of the column gap on its left and right, and the row gap
 * on top of every row but the first. onDraw fills that room with the two paints. It draws a
 * vertical bar right of each cell outside the last column, and a horizontal bar above each cell
 * below the first row. The Builder resolves colour resources when they are set.
 */
package com.dalretia.maas.base.view.recyclerView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the cells of a grid: vertical lines [verSize] px wide between columns, horizontal
 * lines [horSize] px high between rows, filled with their colours. None at the outer edges.
 */
class GridItemDecoration private constructor(
    private val verSize: Int,
    private val horSize: Int,
    verColor: Int,
    horColor: Int
) : RecyclerView.ItemDecoration() {

    private val verPaint = Paint().apply { color = verColor }
    private val horPaint = Paint().apply { color = horColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        // The column is position % spanCount, so each item is taken to fill one cell.
        val column = position % spanCount
        // Each cell gives up the same width, so the columns stay equal.
        outRect.left = column * verSize / spanCount
        // With verSize 30 over 3 columns, column 0 gets 0 left and 20 right, column 1 gets 10 and
        // 10, and column 2 gets 20 and 0. Each cell gives up 20 in all, and neighbours end up 30
        // apart.
        outRect.right = verSize - (column + 1) * verSize / spanCount
        outRect.top = if (position >= spanCount) horSize else 0
        outRect.bottom = 0
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = spanCount(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            if (position % spanCount != spanCount - 1 && verSize > 0) {
                val right = child.right.toFloat()
                // The bar starts at the child's right edge and is verSize wide, covering this
                // cell's right share and the next cell's left share.
                canvas.drawRect(right, child.top.toFloat(), right + verSize, child.bottom.toFloat(), verPaint)
            }
            if (position >= spanCount && horSize > 0) {
                val top = child.top.toFloat()
                canvas.drawRect(child.left.toFloat(), top - horSize, child.right.toFloat(), top, horPaint)
            }
        }
    }

    /**
     * Any other layout manager counts as one column.
     */
    private fun spanCount(parent: RecyclerView): Int =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    class Builder(private val context: Context) {
        private var verSize = 0
        private var horSize = 0
        private var verColor = 0
        private var horColor = 0

        fun verSize(size: Int): Builder = apply { verSize = size }

        fun horSize(size: Int): Builder = apply { horSize = size }

        fun verColor(@ColorRes color: Int): Builder = apply { verColor = ContextCompat.getColor(context, color) }

        fun horColor(@ColorRes color: Int): Builder = apply { horColor = ContextCompat.getColor(context, color) }

        /**
         * A colour never set stays 0, which draws as transparent.
         */
        fun build(): GridItemDecoration = GridItemDecoration(verSize, horSize, verColor, horColor)
    }
}
