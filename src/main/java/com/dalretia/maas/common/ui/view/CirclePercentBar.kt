/*
 * Draws a three-segment ring. onDraw strokes three equal background arcs with one gradient paint,
 * then show() overlays shorter arcs with a second gradient paint from the same start angles, so
 * each segment looks partly filled. onMeasure stores the size and rebuilds both paints, because
 * the sweep gradients are centred on the view's middle. show() draws on the canvas field saved by
 * onDraw, so it depends on a draw pass having set that field.
 */
package com.dalretia.maas.common.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import com.dalretia.maas.common.R

class CirclePercentBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0
    private lateinit var canvas: Canvas
    private var primaryPaint = Paint()
    private var secondaryPaint = Paint()
    /**
     * Degrees per segment; with arcGap 30 the pattern spans 3*90 + 3*30 = 360 degrees.
     */
    private var arcSweep = 90f
    private var arcGap = 30f
    /**
     * Stroke width in pixels, also used to inset the arc rectangle by half on each side so the
     * stroke stays inside the view.
     */
    private var strokeWidth = 52f

    fun newPaint() {
        // Two shades alternate six times, so the gradient cycles between them around the centre.
        val colors = intArrayOf(
            context.resources.getColor(R.color.common_aura116),
            context.resources.getColor(R.color.common_aura216),
            context.resources.getColor(R.color.common_aura116),
            context.resources.getColor(R.color.common_aura216),
            context.resources.getColor(R.color.common_aura116),
            context.resources.getColor(R.color.common_aura216)
        )

        // Null positions spread the six colors evenly around the circle.
        val shader = SweepGradient(
            viewWidth / 2f,
            viewHeight / 2f,
            colors,
            null
        )
        primaryPaint = Paint().apply {
            this.shader = shader
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CirclePercentBar.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

        val colors2 = intArrayOf(
            context.resources.getColor(R.color.common_aura2),
            context.resources.getColor(R.color.common_aura1),
            context.resources.getColor(R.color.common_aura2),
            context.resources.getColor(R.color.common_aura1),
            context.resources.getColor(R.color.common_aura2),
            context.resources.getColor(R.color.common_aura1)
        )
        val shader2 = SweepGradient(
            viewWidth / 2f,
            viewHeight / 2f,
            colors2,
            null
        )
        secondaryPaint = Paint().apply {
            this.shader = shader2
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@CirclePercentBar.strokeWidth
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
        }

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        this.canvas = canvas
        // With strokeWidth 52, the oval sits 26 px in from every edge.
        val r = RectF(
            strokeWidth / 2,
            strokeWidth / 2,
            viewWidth - strokeWidth / 2,
            viewHeight - strokeWidth / 2
        )
        // Start angles are 10, 10+90+30 = 130 and 10+180+60 = 250 degrees, and each sweeps 90.
        canvas.drawArc(r, 10f, arcSweep, false, primaryPaint)
        canvas.drawArc(r, arcSweep + arcGap + 10f, arcSweep, false, primaryPaint)
        canvas.drawArc(r, 2 * arcSweep + 2 * arcGap + 10f, arcSweep, false, primaryPaint)
        // Called after the background arcs so the fill paints on top of them.
        show()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec sizes whatever the measure mode is.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)

        // Rebuilt on every measure so the shader centres follow the new size.
        newPaint()
    }

    fun show() {
        val r = RectF(
            strokeWidth / 2,
            strokeWidth / 2,
            viewWidth - strokeWidth / 2,
            viewHeight - strokeWidth / 2
        )
        // Fill sweeps are 4/5 of 90 = 72, half = 45 and 3/4 = 67.5 degrees, each from its
        // segment's start angle.
        canvas.drawArc(r, 10f, 4 * (arcSweep / 5), false, secondaryPaint)
        canvas.drawArc(r, arcSweep + arcGap + 10f, arcSweep / 2, false, secondaryPaint)
        canvas.drawArc(r, 2 * arcSweep + 2 * arcGap + 10f, 3 * (arcSweep / 4), false, secondaryPaint)
    }

}
