/*
 * Defines reusable row content for a text button: an instructions label, a 5dp gap, and a 14dp
 * circled question mark, all in one shared color. The lambda has a RowScope receiver, so it fits a
 * Row-based button content slot such as TextButton's.
 */
package com.dalretia.maas.ui.recharge.nfc.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object NfcTextButtonLambda {
    /**
     * Held as a val on an object, so every caller gets the same lambda instance; the question mark
     * is centered inside a 1dp circular border drawn around its 14dp box.
     */
    val textButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "使用说明",
            color = Color(4281496309L),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(modifier = Modifier.width(5.dp))
        Text(
            modifier = Modifier
                .size(14.dp)
                .border(1.dp, Color(4281496309L), CircleShape),
            text = "?",
            color = Color(4281496309L),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}
