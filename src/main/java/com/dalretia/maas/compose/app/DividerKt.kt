/*
 * Gives every screen the same hairline divider: light grey, half a dp thick, with an optional
 * start indent passed straight through.
 */
package com.dalretia.maas.compose.app

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 统一分割线
 */
@Composable
fun AppDivider(modifier: Modifier = Modifier, startIndent: Dp = 0.dp) {
    Divider(
        modifier = modifier,
        color = Color(0xFFE5E5E5),
        thickness = 0.5.dp,
        startIndent = startIndent
    )
}
