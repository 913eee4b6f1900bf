/*
 * Draws one fixed grey 16sp prompt label for the recharge amount, taking no parameters and holding
 * no state.
 */
package com.dalretia.maas.ui.recharge.nfc.recharge

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object AmountLabelComposable {

    @Composable
    fun render() {
        Text(
            text = "输入充值金额",
            color = Color(0xFF909090),
            fontSize = 16.sp,
        )
    }
}
