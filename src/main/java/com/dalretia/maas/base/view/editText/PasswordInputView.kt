/*
 * The text itself is never drawn: onDraw does not call super and paints only the boxes and the
 * dots, one dot per character of text. The init block caps input at six digits and turns off the
 * cursor, long-click and background. onSelectionChanged keeps the caret at the end.
 */
package com.dalretia.maas.base.view.editText

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A six-digit payment password field: six boxes in a row, a dot in each box that holds a digit.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Density converts dp to px: the border is 1 dp wide and each dot has a 5 dp radius.
     */
    private val density = resources.displayMetrics.density
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.parseColor("#FFE5E5E5")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#FF222222")
    }
    private val box = RectF()

    init {
        filters = arrayOf(InputFilter.LengthFilter(PASSWORD_LENGTH))
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        isCursorVisible = false
        isLongClickable = false
        background = null
    }

    override fun onDraw(canvas: Canvas) {
        // Boxes are inset by half the stroke width so the border is not cut off at the view's
        // edges.
        val half = borderPaint.strokeWidth / 2
        // For example, a width of 600 px with no padding gives six boxes of 100 px each.
        val boxWidth = (width - paddingLeft - paddingRight) / PASSWORD_LENGTH.toFloat()
        val top = paddingTop + half
        val bottom = height - paddingBottom - half
        val filled = text?.length ?: 0
        for (i in 0 until PASSWORD_LENGTH) {
            val left = paddingLeft + i * boxWidth
            box.set(left + half, top, left + boxWidth - half, bottom)
            canvas.drawRect(box, borderPaint)
            if (i < filled) {
                canvas.drawCircle(box.centerX(), box.centerY(), 5 * density, dotPaint)
            }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret stays at the end: digits are only added or deleted there.
        val length = text?.length ?: return super.onSelectionChanged(selStart, selEnd)
        if (selStart != length || selEnd != length) {
            // setSelection calls back in with the caret at the end, and that call then reaches
            // super.
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    private companion object {
        const val PASSWORD_LENGTH = 6
    }
}
