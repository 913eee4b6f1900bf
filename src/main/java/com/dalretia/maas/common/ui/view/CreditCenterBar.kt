/*
 * Draws a 240° arc twice with the same geometry: a translucent full-length track, then a white arc
 * whose sweep is scaled by the progress value. update only stores the clamped value, so the new
 * fill appears after the next invalidate or redraw.
 */
package com.dalretia.maas.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The credit-score arc: a grey track and, over it, the part that the score fills (0 to 1).
 */
class CreditCenterBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Starts at 1, so the arc is drawn full until update is called.
     */
    private var progress = 1.0f
    /**
     * 8 dp converted to pixels; at density 3.0 this is 24 px. Both paints use it, and onDraw uses
     * it for the inset.
     */
    private val strokeWidth = 8 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#33FFFFFF")
        strokeWidth = this@CreditCenterBar.strokeWidth
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
        strokeWidth = this@CreditCenterBar.strokeWidth
    }
    private val oval = RectF()

    /** Sets the filled share, clamped to 0..1; the caller redraws. */
    fun update(progress: Float) {
        // Out-of-range input is clamped rather than rejected: 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = progress.coerceIn(0f, 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Insets the oval by half the stroke, so that the stroke drawn on the oval's edge stays
        // inside the view.
        val half = strokeWidth / 2
        // Width is used for both sides, so the arc lies in a square as wide as the view, whatever
        // its height.
        oval.set(half, half, width - half, width - half)
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * progress, false, progressPaint)
    }

    private companion object {
        /**
         * Android measures angles clockwise from three o'clock. The arc runs from 150° to 390°
         * (that is, 30°), which leaves a 120° gap at the bottom. A progress of 0.5 sweeps 120°.
         */
        const val START_ANGLE = 150f
        const val SWEEP_ANGLE = 240f
    }
}
