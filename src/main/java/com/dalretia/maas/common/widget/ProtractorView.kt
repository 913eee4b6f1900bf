/*
 * Draws a grey upper half circle, a blue arc over it from the left end to the current level, and
 * each level name just outside the arc. setViewPreview replaces the list and the index and asks
 * for a redraw. onDraw works out the radius and all positions from the current size on every pass.
 */
package com.dalretia.maas.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.sin

/**
 * A half-circle scale of levels: each level's name sits on the arc, and the arc is filled up to
 * the current level.
 */
class ProtractorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var current = 0
    private val levels = mutableListOf<String>()
    private val density = resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6 * density
        color = Color.parseColor("#E5E5E5")
    }
    private val progressPaint = Paint(trackPaint).apply { color = Color.parseColor("#3272F5") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#333333")
    }
    private val oval = RectF()

    /** Shows the level names and fills the arc up to the level at index current. */
    fun setViewPreview(current: Int, levels: List<String>) {
        this.current = current
        this.levels.clear()
        this.levels.addAll(levels)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val margin = 24 * density
        // The radius is the smaller of half the width and the height, each less the margin. At
        // density 1, a 300×200 view gives min(126, 176) = 126.
        val radius = (width / 2f - margin).coerceAtMost(height - margin)
        if (radius <= 0) return
        val cx = width / 2f
        val cy = margin + radius
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // Canvas angles run clockwise from three o'clock, so starting at 180° and sweeping 180°
        // traces the top half from left to right.
        canvas.drawArc(oval, 180f, 180f, false, trackPaint)
        if (levels.size > 1) {
            // n levels share 180° across n-1 gaps. With 5 levels the step is 45°, so current 2
            // fills 90°, up to the top. An index outside the list is clamped, filling none or all
            // of the arc.
            val step = 180f / (levels.size - 1)
            canvas.drawArc(oval, 180f, step * current.coerceIn(0, levels.size - 1), false, progressPaint)
            levels.forEachIndexed { index, name ->
                val angle = Math.toRadians((180f + step * index).toDouble())
                val x = cx + (radius + 12 * density) * cos(angle).toFloat()
                val y = cy + (radius + 12 * density) * sin(angle).toFloat()
                canvas.drawText(name, x, y, textPaint)
            }
        } else if (levels.size == 1) {
            canvas.drawArc(oval, 180f, 180f, false, progressPaint)
            canvas.drawText(levels[0], cx, cy - radius - 12 * density, textPaint)
        }
    }
}
