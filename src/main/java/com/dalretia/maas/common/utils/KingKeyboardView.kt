/*
 * Builds rows of equal-width text keys from a list of rows of Key. A tap on a key calls
 * onKeyListener with that key. Each call to setKeys replaces all earlier keys.
 */
package com.dalretia.maas.common.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The keys of the plate keyboard, laid out row by row; a tap reports the key's code and label.
 */
class KingKeyboardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * A code of 0 means an ordinary key, and KingKeyboard types its label.
     */
    class Key(val code: Int, val label: String)

    var onKeyListener: ((key: Key) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setKeys(rows: List<List<Key>>) {
        // Old rows are removed first, so switching layouts never stacks keys.
        removeAllViews()
        // 44 dp per row; at density 3.0 this is 132 px.
        val height = (44 * resources.displayMetrics.density).toInt()
        rows.forEach { row ->
            val rowLayout = LinearLayout(context).apply { orientation = HORIZONTAL }
            row.forEach { key ->
                rowLayout.addView(TextView(context).apply {
                    text = key.label
                    gravity = Gravity.CENTER
                    // The listener is read at tap time, so a listener assigned after setKeys still
                    // receives taps.
                    setOnClickListener { onKeyListener?.invoke(key) }
                }, LayoutParams(0, height, 1f))
            }
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
}
