/*
 * Draws the end of a recharge as one line of centred text placed 108 dp below the top.
 * RechargeFail and RechargeSuccess differ only in the text they pass to the shared private layout.
 */
package com.dalretia.maas.ui.recharge.nfc.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The end of a recharge that did not go through. */
@Composable
fun RechargeFail() = RechargeResult("充值失败")

/** The end of a recharge that went through. */
@Composable
fun RechargeSuccess() = RechargeResult("充值成功")

/**
 * The 12 dp spacing has no effect while the column holds only the single text.
 */
@Composable
private fun RechargeResult(text: String) = Column(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 108.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    Text(text = text, color = Color(0xFF222222), fontSize = 18.sp)
}
