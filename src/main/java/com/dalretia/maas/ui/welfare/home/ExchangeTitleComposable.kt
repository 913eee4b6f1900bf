/*
 * Shows a fixed prompt string centered in whatever space the caller gives, at 20 sp in a
 * hard-coded gray.
 */
package com.dalretia.maas.ui.welfare.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object ExchangeTitleComposable{
    @Composable
    fun Content() {
        // fillMaxSize claims the parent's full bounds, so Center puts the text in the middle of
        // that area rather than at its top-start.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("请输入兑换码", color = Color(0xFF909090), fontSize = 20.sp)
        }
    }
}
