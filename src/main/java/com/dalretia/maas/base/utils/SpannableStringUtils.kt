/*
 * The Builder keeps one open piece: start marks where it begins, and the fields record its style.
 * Each append, and create(), first calls applyLast. applyLast turns those fields into a span over
 * start..end and resets them, so a setter only styles the piece appended just before it.
 */
package com.dalretia.maas.base.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.ReplacementSpan
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Builds styled text piece by piece: each append starts a piece, and the setters that follow style
 * that piece. create() sets the text on the TextView given to [with].
 */
object SpannableStringUtils {

    /**
     * Values for appendImage's align; any other value is drawn as ALIGN_BOTTOM.
     */
    private const val ALIGN_BOTTOM = 0
    private const val ALIGN_BASELINE = 1
    private const val ALIGN_CENTER = 2

    fun with(textView: TextView): Builder = Builder(textView)

    class Builder internal constructor(private val textView: TextView) {

        private val builder = SpannableStringBuilder()
        private var start = 0
        private var foregroundColor: Int? = null
        // 0 means the open piece is not an image. spaceSize -1 means it is not a space, while 0 is
        // a valid width.
        private var imageRes = 0
        private var imageAlign = ALIGN_BOTTOM
        private var spaceSize = -1

        fun append(text: CharSequence?): Builder {
            applyLast()
            builder.append(text ?: "")
            return this
        }

        /**
         * An image piece; [align] is ALIGN_BOTTOM, ALIGN_BASELINE or ALIGN_CENTER (on the text).
         */
        fun appendImage(resId: Int, align: Int): Builder {
            applyLast()
            imageRes = resId
            imageAlign = align
            // One zero-width character stands in for the image, and the span set in applyLast
            // replaces it.
            builder.append(IMAGE_PLACEHOLDER)
            return this
        }

        /**
         * A blank piece [size] pixels wide.
         */
        fun appendSpace(size: Int): Builder {
            applyLast()
            spaceSize = size
            builder.append(IMAGE_PLACEHOLDER)
            return this
        }

        fun setForegroundColor(color: Int): Builder {
            foregroundColor = color
            return this
        }

        /**
         * Aligns the current piece: an image moves to [align]; text keeps its line's baseline,
         * which images centred on it already follow.
         */
        fun setVerticalAlign(align: Int): Builder {
            if (imageRes != 0) imageAlign = align
            return this
        }

        fun create(): SpannableStringBuilder {
            applyLast()
            textView.text = builder
            return builder
        }

        private fun applyLast() {
            val end = builder.length
            // An empty piece, from append(null) or "", gets no span.
            if (start < end) {
                val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                when {
                    // An image wins over a space, and a space over a colour; a text piece with no
                    // colour stays plain.
                    imageRes != 0 -> builder.setSpan(imageSpan(), start, end, flag)
                    spaceSize >= 0 -> builder.setSpan(SpaceSpan(spaceSize), start, end, flag)
                    else -> foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
                }
            }
            // The reset makes the next piece start unstyled at the current end.
            start = end
            foregroundColor = null
            imageRes = 0
            imageAlign = ALIGN_BOTTOM
            spaceSize = -1
        }

        private fun imageSpan(): Any {
            // Bounds at the intrinsic size give ImageSpan the drawable's width and height to
            // measure and draw with.
            val drawable = ContextCompat.getDrawable(textView.context, imageRes)!!.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            // ALIGN_CENTER uses VerticalImageSpan; any value other than ALIGN_CENTER or
            // ALIGN_BASELINE falls back to ALIGN_BOTTOM.
            return when (imageAlign) {
                ALIGN_CENTER -> VerticalImageSpan(drawable)
                ALIGN_BASELINE -> ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
                else -> ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
            }
        }
    }

    /**
     * The span reports [width] as its size and draws nothing, so appendSpace(20) leaves a 20 px
     * blank in the line.
     */
    private class SpaceSpan(private val width: Int) : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int = width

        override fun draw(
            canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
        }
    }

    private const val IMAGE_PLACEHOLDER = "\u200B"
}
