package com.dalretia.maas.base.view.editText

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps an amount field to a decimal number with at most [decimalDigits] digits after the point:
 * extra digits are dropped, a leading "." becomes "0." and leading zeros go ("05" -> "5").
 */
class DecimalInputTextWatcher(
    private val editText: EditText,
    private val decimalDigits: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        var fixed = text
        if (fixed.startsWith(".")) {
            fixed = "0$fixed"
        }
        while (fixed.length > 1 && fixed.startsWith("0") && fixed[1] != '.') {
            fixed = fixed.substring(1)
        }
        val point = fixed.indexOf('.')
        if (point >= 0) {
            if (decimalDigits <= 0) {
                fixed = fixed.substring(0, point)
            } else if (fixed.length - point - 1 > decimalDigits) {
                fixed = fixed.substring(0, point + decimalDigits + 1)
            }
        }
        if (fixed != text) {
            // Editing the Editable calls this watcher again, which then finds nothing to fix.
            s.replace(0, s.length, fixed)
            editText.setSelection(s.length)
        }
    }
}
