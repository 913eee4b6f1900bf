/*
 * Adds [space] pixels after every item except the last: to its right in a horizontal
 * LinearLayoutManager, and below it otherwise, including under any other layout manager.
 */
package ads.view.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * [space] pixels between the items of a linear list (along its orientation), none after the last.
 */
class LinearSpaceItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get the space and 4 gets none; a view with no adapter
        // position gets none either.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(0, 0, space, 0) else outRect.set(0, 0, 0, space)
    }
}
