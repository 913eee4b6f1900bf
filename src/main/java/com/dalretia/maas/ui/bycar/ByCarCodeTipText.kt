/*
 * Composable tip showing one fixed line of centred grey 15sp Chinese text, asking for real-name
 * verification to enable the interchange code.
 */
package com.dalretia.maas.ui.bycar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object ByCarCodeTipText {
    @Composable
    fun Content() {
        Text(
            text = "开通互通码，请进行实名认证。",
            color = Color(0xFF909090),
            fontSize = 15.sp,
            textAlign = TextAlign.Center,
        )
    }
}
