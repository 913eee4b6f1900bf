package com.dalretia.maas.common.ktx

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * A SpannableString styled in chains: first(target) picks the first occurrence of target, and the
 * calls after it (textColor, size, bold, strikethrough, applySpan) style that range.
 */
class MySpannableString(private val context: Context, text: CharSequence) : SpannableString(text) {

    private var start = 0
    private var end = 0

    /** Selects the first occurrence of target; nothing is selected when it does not occur. */
    fun first(target: String): MySpannableString {
        val index = toString().indexOf(target)
        if (index >= 0) {
            start = index
            end = index + target.length
        } else {
            start = 0
            end = 0
        }
        return this
    }

    fun textColor(@ColorRes color: Int): MySpannableString =
        applySpan(ForegroundColorSpan(ContextCompat.getColor(context, color)))

    /** Text size in dp. */
    fun size(dp: Int): MySpannableString = applySpan(AbsoluteSizeSpan(dp, true))

    fun bold(): MySpannableString = applySpan(StyleSpan(Typeface.BOLD))

    fun strikethrough(): MySpannableString = applySpan(StrikethroughSpan())

    fun applySpan(span: Any): MySpannableString {
        if (end > start) {
            setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /** Styles the range selected on spannable (this same string in every caller). */
    fun applySpan(spannable: MySpannableString, span: Any): MySpannableString = spannable.applySpan(span)
}
