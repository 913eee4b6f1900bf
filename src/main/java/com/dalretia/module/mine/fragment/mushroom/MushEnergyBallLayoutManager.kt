/*
 * Places each adapter item once and keeps its rectangle, so balls stay where they are between
 * layout passes. When every item fits in an equal-width column, items sit side by side in a
 * top-bottom zigzag; otherwise each item goes to a random spot inside the parent. Adding or
 * changing items clears the cache and the views, so every item is placed again. Removing items
 * drops only their rectangles, so the remaining items keep their spots.
 */
package com.dalretia.module.mine.fragment.mushroom

import android.graphics.Rect
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.random.Random

class MushEnergyBallLayoutManager : RecyclerView.LayoutManager() {
    /**
     * Indexed by adapter position; an entry exists only for an item that has already been placed.
     */
    private val itemRects: MutableList<Rect> = mutableListOf()

    override fun onItemsAdded(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        itemRects.clear()
        removeAllViews()
    }

    override fun onItemsChanged(recyclerView: RecyclerView) {
        itemRects.clear()
        removeAllViews()
    }

    override fun onItemsRemoved(recyclerView: RecyclerView, positionStart: Int, itemCount: Int) {
        // 每次删除后后面的元素前移，所以始终删除起始位置
        repeat(itemCount) {
            // The child index is assumed to equal the adapter position, which holds because
            // children are added in position order.
            if (positionStart < itemRects.size) itemRects.removeAt(positionStart)
            if (positionStart < childCount) removeViewAt(positionStart)
        }
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAllViews()
            detachAndScrapAttachedViews(recycler)
            return
        }
        // No predictive layout: rectangles are computed only in the real pass.
        if (state.isPreLayout) return

        // For example, width 1000 with 4 items gives 250 px columns; a 200 px wide view at index 1
        // gets left = 250 + 25 = 275 and is placed at the bottom, because odd indices go down.
        val itemWidth = width / itemCount
        for (index in 0 until itemCount) {
            val view = recycler.getViewForPosition(index)
            // Only positions without a cached rectangle are added and laid out. Here index equals
            // the cache size, so add(index, …) appends.
            if (itemRects.getOrNull(index) == null) {
                addView(view)
                // 获取宽高，必须在addView之后才能获取
                measureChildWithMargins(view, 0, 0)
                val vw = getDecoratedMeasuredWidth(view)
                val vh = getDecoratedMeasuredHeight(view)
                val rect: Rect = if (itemWidth >= vw) {
                    // 横排布
                    val l = index * itemWidth + (itemWidth - vw) / 2
                    val t = if (index % 2 == 0) 0 else height - vh
                    Rect(l, t, l + vw, t + vh)
                } else {
                    // 随机布局
                    val l = Random.nextInt(0, maxOf(1, width - vw))
                    val t = Random.nextInt(0, maxOf(1, height - vh))
                    Rect(l, t, l + vw, t + vh)
                }
                itemRects.add(index, rect)
                layoutDecorated(view, rect.left, rect.top, rect.right, rect.bottom) // 摆放到指定位置
            }
        }
    }

    override fun canScrollVertically(): Boolean {
        return true
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

    /**
     * Wrap-content lets measureChildWithMargins give each ball its natural size, which the column
     * check above relies on.
     */
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onAdapterChanged(
        oldAdapter: RecyclerView.Adapter<*>?,
        newAdapter: RecyclerView.Adapter<*>?
    ) {
        removeAllViews()
    }
}
