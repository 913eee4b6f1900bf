/*
 * Reserves a 34dp band above every row of a RecyclerView and draws, over the list, a bitmap
 * rendered from the IconItemEntity at the same adapter position. The status of that entity decides
 * the bitmap's horizontal placement. Nothing is drawn until setCaseData supplies a non-empty list.
 * The bitmaps are rebuilt from their views on every draw pass.
 */
package com.dalretia.module.bus.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.entity.IconItemEntity
import com.dalretia.maas.common.utils.ScreenBitmapUtils

/***
 * 线路站点的額外数据设置
 * **/
class BusSlubArriveItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    //站点显示数据item：站点状态和图标
    private var iconItems: List<IconItemEntity?> = emptyList()

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // Every row, including the last, gets the same top gap regardless of whether an icon
        // exists for it.
        outRect.top = DisplayUtil.dip2px(34f)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (iconItems.isEmpty()) return
        parent.adapter?.let {
            val allCount = it.itemCount
            for (child in parent.children) {
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) {
                    continue
                }
                // The last adapter item never gets an icon.
                if (position == allCount - 1) {
                    continue
                }
                // Positions beyond the end of the icon list are skipped rather than indexed.
                if (iconItems.size > position) {
                    val iconItem = iconItems[position]
                    val iconView = iconItem?.iconView

                    val title: Bitmap? = iconView?.let { it1 ->
                        ScreenBitmapUtils.convertViewToBitmap(it1)
                    }

                    // Status 0 centres the bitmap over the child: with left 100, right 300 and a
                    // bitmap width of 60, centerX is (200-60)/2 = 70 and the bitmap is drawn at x
                    // 170. Status 1 and -1 centre it on the child's right edge, at 300-30 = 270.
                    // Any other status or a null item draws nothing. The y value of 0 is the top
                    // of the RecyclerView's canvas, not the top of the row.
                    when (iconItem?.status) {
                        0 -> {
                            val centerX = (child.right - child.left - title!!.width) / 2
                            c.drawBitmap(title, (centerX + child.left).toFloat(), 0f, Paint())
                        }

                        1 -> {
                            c.drawBitmap(title!!, (child.right - title.width / 2).toFloat(), 0f, Paint())
                        }

                        -1 -> {
                            c.drawBitmap(title!!, (child.right - title.width / 2).toFloat(), 0f, Paint())
                        }
                    }
                }
            }
        }
    }

    fun setCaseData(
        cases: List<IconItemEntity?>?
    ) {
        // A null argument keeps the previous list. Any non-null list, including an empty one,
        // replaces it by reference.
        cases ?: return
        iconItems = cases
    }


}
