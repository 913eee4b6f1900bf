/*
 * A text field without a frame of its own: BasicTextField does the editing, and its decorationBox
 * places the placeholder, the text and the trailing icon. The caller holds the text, passing it in
 * as value and getting edits through onValueChange.
 */
package com.dalretia.maas.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * 无边框输入框：value 为空时在输入区显示 placeholder，trailingIcon 排在输入区右侧。
 */
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.CenterStart,
    textStyle: TextStyle = LocalTextStyle.current,
    readOnly: Boolean = false,
    placeholder: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = false,
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The weighted Box takes the width the trailing icon leaves; the placeholder and
                // the text are stacked in it at contentAlignment.
                Box(Modifier.weight(1f), contentAlignment = contentAlignment) {
                    // The placeholder comes first, so the text and cursor draw over it, and it is
                    // gone once value is non-empty.
                    if (value.isEmpty()) placeholder?.invoke()
                    innerTextField()
                }
                trailingIcon?.invoke()
            }
        }
    )
}
