/*
 * Draws a pill-shaped horizontal bar split into coloured segments whose widths are proportional to
 * each RoadCondition distance. setRoadConditions stores the list and requests a redraw. onDraw
 * clips to a rounded rectangle and paints one thick line per segment.
 */
package com.dalretia.maas.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

class TrafficConditionView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val paint = Paint()
    private var roadConditions: List<RoadCondition>? = null

    init {
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#20CC73")
        paint.strokeCap = Paint.Cap.BUTT
    }

    fun setRoadConditions(roadConditions: List<RoadCondition>) {
        this.roadConditions = roadConditions
        postInvalidate()
    }

    private fun colorForStatus(status: Int): Int {
        // Statuses 1 to 4 each get their own colour. Any other status falls back to the colour
        // used for 1.
        return when (status) {
            1 -> Color.parseColor("#20CC73")
            2 -> Color.parseColor("#FFCF3C")
            3 -> Color.parseColor("#FE5E4B")
            4 -> Color.parseColor("#A61403")
            else -> Color.parseColor("#20CC73")
        }
    }

    override fun onDraw(canvas: Canvas) {
        val roadConditions = roadConditions ?: return
        val sumDistance = roadConditions.map { it.distance }.sum().toFloat()
        // A stroke as thick as the view, drawn along the vertical centre, fills the full height.
        paint.strokeWidth = height.toFloat()
        val round = height / 2f
        val path = Path()
        path.addRoundRect(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            round,
            round,
            Path.Direction.CCW
        )
        canvas.clipPath(path)
        var startX = 0f
        // Example: distances 100 and 300 on a 400-pixel width give segments from 0 to 100 and from
        // 100 to 400. Segments before the last extend one extra pixel to hide seams. The last
        // segment runs to the full width to absorb float rounding.
        roadConditions.forEachIndexed { index, item ->
            paint.color = colorForStatus(item.status)
            val endX = startX + width * (item.distance / sumDistance)
            if (index == 0) {
                canvas.drawLine(startX, round, endX + 1, round, paint)
            } else if (index == roadConditions.size - 1) {
                canvas.drawLine(startX, round, width.toFloat(), round, paint)
            } else {
                canvas.drawLine(startX, round, endX + 1, round, paint)
            }
            startX = endX
        }

    }

    /**
     * distance sets only the relative width, because its units cancel out in the division by the
     * total.
     */
    data class RoadCondition(val distance: Int, val status: Int)

}
