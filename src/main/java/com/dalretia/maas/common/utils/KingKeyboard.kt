/*
 * Drives a KingKeyboardView that is inflated into the given container. The view reports each
 * tapped key to sendKey. sendKey either switches between the province layout and the
 * letter-and-digit layout and redraws it through switchKeyboard, or edits the current EditText at
 * its cursor. register and setKeyBoradType only change the stored type; the keys change on the
 * next switchKeyboard, which onResume also calls. show and hide toggle the container, and
 * onDestroy drops the listener and the field references.
 */
package com.dalretia.maas.common.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dalretia.maas.common.databinding.KingKeyboardContainerBinding

/**
 * A licence-plate keyboard shown in the given container: type 1028 holds the province
 * abbreviations, type 1029 the letters and digits. Keys type into the current EditText; code -2
 * switches to letters and digits, -102 back to provinces, -5 deletes.
 */
class KingKeyboard(private val activity: Activity, private val container: ViewGroup) {

    /**
     * Attached to the container at once, so show and hide only need to toggle the container's
     * visibility.
     */
    private val binding = KingKeyboardContainerBinding.inflate(LayoutInflater.from(activity), container, true)
    /**
     * Maps each registered EditText to its keyboard type. It is filled by register and emptied by
     * onDestroy.
     */
    private val registered = mutableMapOf<EditText, Int>()
    private var currentEditText: EditText? = null

    var keyboardType: Int = KEYBOARD_PROVINCE
        private set

    init {
        // Every key tap reaches sendKey along with the key's own label.
        binding.keyboardView.onKeyListener = { key -> sendKey(key.code, key.label) }
    }

    /** Registers an EditText with the keyboard type it opens with. */
    fun register(editText: EditText, keyboardType: Int) {
        // Also makes this field the current one and sets the type, but does not redraw; call
        // switchKeyboard to show the matching keys.
        registered[editText] = keyboardType
        currentEditText = editText
        this.keyboardType = keyboardType
    }

    fun disableShowSoftInput(editText: EditText) {
        editText.showSoftInputOnFocus = false
    }

    fun setCurrentEditText(editText: EditText) {
        currentEditText = editText
    }

    /**
     * Like register, this does not redraw the keys.
     */
    fun setKeyBoradType(keyboardType: Int) {
        this.keyboardType = keyboardType
    }

    /** Lays out the keys of the current type. */
    fun switchKeyboard() {
        // Each character of a row becomes a key with code 0, which sendKey types as its label. A
        // bottom row with the switch key and the delete key is added.
        val rows = if (keyboardType == KEYBOARD_LETTER_NUMBER) {
            LETTER_NUMBER_ROWS.map { row -> row.map { KingKeyboardView.Key(0, it.toString()) } } +
                    listOf(listOf(KingKeyboardView.Key(KEYCODE_PROVINCE, "省份"), KingKeyboardView.Key(KEYCODE_DELETE, "删除")))
        } else {
            PROVINCE_ROWS.map { row -> row.map { KingKeyboardView.Key(0, it.toString()) } } +
                    listOf(listOf(KingKeyboardView.Key(KEYCODE_MODE_CHANGE, "ABC"), KingKeyboardView.Key(KEYCODE_DELETE, "删除")))
        }
        binding.keyboardView.setKeys(rows)
    }

    fun show() {
        container.visibility = View.VISIBLE
    }

    fun hide() {
        container.visibility = View.GONE
    }

    /** Acts as if the key with this code was tapped. */
    fun sendKey(code: Int) = sendKey(code, "")

    private fun sendKey(code: Int, label: String) {
        val editText = currentEditText
        when (code) {
            KEYCODE_MODE_CHANGE -> {
                keyboardType = KEYBOARD_LETTER_NUMBER
                switchKeyboard()
            }
            KEYCODE_PROVINCE -> {
                keyboardType = KEYBOARD_PROVINCE
                switchKeyboard()
            }
            KEYCODE_DELETE -> editText?.text?.let { text ->
                val start = editText.selectionStart
                // Deletes the character before the cursor. For example, "京A1" with the cursor at 3
                // becomes "京A". With no cursor (-1), the last character is removed; at position 0,
                // nothing is removed.
                if (start > 0) text.delete(start - 1, start) else if (start < 0 && text.isNotEmpty()) text.delete(text.length - 1, text.length)
            }
            else -> editText?.text?.let { text ->
                val start = editText.selectionStart
                // Inserts at the cursor without replacing any selected range. With no cursor, the
                // label is appended to the end.
                if (start >= 0) text.insert(start, label) else text.append(label)
            }
        }
    }

    /**
     * Redraws the keys for the stored type, including a type set by register or setKeyBoradType.
     */
    fun onResume() {
        switchKeyboard()
    }

    fun onDestroy() {
        // Clearing the listener means that taps after onDestroy no longer edit the text.
        binding.keyboardView.onKeyListener = null
        registered.clear()
        currentEditText = null
    }

    companion object {
        const val KEYBOARD_PROVINCE = 1028
        const val KEYBOARD_LETTER_NUMBER = 1029
        const val KEYCODE_MODE_CHANGE = -2
        const val KEYCODE_DELETE = -5
        const val KEYCODE_PROVINCE = -102

        private val PROVINCE_ROWS = listOf("京津沪渝冀豫云辽", "黑湘皖鲁新苏浙赣", "鄂桂甘晋蒙陕吉闽", "贵粤青藏川宁琼使")
        private val LETTER_NUMBER_ROWS = listOf("1234567890", "QWERTYUPAS", "DFGHJKLZXC", "VBNM港澳学领")
    }
}
