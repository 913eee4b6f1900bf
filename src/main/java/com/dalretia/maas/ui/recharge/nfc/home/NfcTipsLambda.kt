/*
 * Provides a fixed composable block of NFC recharge tips in 15sp text, for slots that take a
 * no-argument composable.
 */
package com.dalretia.maas.ui.recharge.nfc.home

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

object NfcTipsLambda {
    val tipsContent: @Composable () -> Unit = {
        Text(
            text = "1.有NFC功能的手机，可使用空中充值功能，可对江淮通钱包卡，不记名互通卡，江苏交通一卡通进行充值。\n2.服务热线：0000-01234567",
            color = Color(4287664272L),
            fontSize = 15.sp
        )
    }
}
