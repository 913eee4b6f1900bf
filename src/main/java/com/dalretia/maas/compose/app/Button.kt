/*
 * Builds two pill-shaped buttons that fill the available width at a fixed 44dp height: a filled
 * one with a white label, and an outlined one with a thin blue border and a blue label. Each takes
 * an optional TextStyle. When no style is given, the label uses the ambient LocalTextStyle at
 * 16sp.
 */
package com.dalretia.maas.compose.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    colors: ButtonColors = ButtonDefaults.textButtonColors(backgroundColor = Color(0xFF3275F5)),
    style: TextStyle? = null,
    onClick: () -> Unit
) {
    // The caller's modifier comes before the fixed width and height in the chain, so any size it
    // sets is applied first.
    TextButton(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        // A non-null style leaves fontSize unspecified so the style's size applies, but the white
        // color and Medium weight passed here still override the style's.
        Text(text = text, color = Color.White, fontSize = if (style != null) TextUnit.Unspecified else 16.sp, fontWeight = FontWeight.Medium, style = style ?: LocalTextStyle.current)
    }
}


@Composable
fun AppOutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    style: TextStyle? = null,
    onClick: () -> Unit
) {
    OutlinedButton(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp),
        shape = CircleShape,
        border = BorderStroke(0.5.dp, Color(0xFF3275F5)),
        contentPadding = contentPadding,
        onClick = onClick
    ) {
        // This button has no enabled parameter and no weight override, so the label keeps the
        // style's weight.
        Text(text = text, color = Color(0xFF3275F5), fontSize = if (style != null) TextUnit.Unspecified else 16.sp, style = style ?: LocalTextStyle.current)
    }
}
