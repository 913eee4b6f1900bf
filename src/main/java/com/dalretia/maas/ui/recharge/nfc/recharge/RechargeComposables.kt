/*
 * Three Compose blocks for the NFC recharge screen, each redrawn from StateFlows it collects:
 * CardInfoComposable from NfcViewModel's read state, the other two from NfcRechargeViewModel. Taps
 * and typing keep no local state. They call updateRechargeAmount or selectPaymentMethod on the
 * view model, and the redraw that follows moves the highlight. RechargeAmountComposable and
 * RechargeButtonComposable collect the same rechargeAmount flow, so a chip tap, a typed value and
 * the button's enabled state stay in step. The button hands its click to the caller's onClick.
 */
package com.dalretia.maas.ui.recharge.nfc.recharge

import ads.ktx.toString
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.compose.TextField
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.ui.recharge.nfc.NfcViewModel

/**
 * One rounded shape, used as the background of the panels and as the border of the amount chips.
 */
private val cardShape = RoundedCornerShape(8.dp)

/** The card that was read: its number and the balance on it (fen shown as yuan). */
@Composable
fun CardInfoComposable(nfcViewModel: NfcViewModel) {
    val state by nfcViewModel.readUiState.collectAsState()
    // state.data is null until a card has been read. The texts below then show an empty card
    // number and a zero balance instead of failing.
    val card = state.data
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, cardShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = "卡号：${card?.cardId.orEmpty()}", color = Color(0xFF222222), fontSize = 16.sp)
        // The balance is in fen: 1250 divided by 100.0 gives 12.5, which toString(2) formats. With
        // no card, 0 gives 0.0.
        Text(text = "卡内余额：¥${((card?.balance ?: 0) / 100.0).toString(2)}", color = Color(0xFF222222), fontSize = 16.sp)
    }
}

/** The amounts the back end offers, and the amount typed or chosen. */
@Composable
fun RechargeAmountComposable(rechargeViewModel: NfcRechargeViewModel) {
    val configs by rechargeViewModel.configs.collectAsState()
    val amount by rechargeViewModel.rechargeAmount.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, cardShape)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        AmountLabelComposable.render()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null configs.data draws no chips. A chip is highlighted when its amount equals the
            // current amount, so typing the same value as a configured amount highlights that chip
            // too.
            configs.data.orEmpty().forEach { config ->
                val selected = config.amount == amount
                Text(
                    text = "${config.amount}元",
                    color = if (selected) Color(0xFF3275F5) else Color(0xFF222222),
                    fontSize = 15.sp,
                    modifier = Modifier
                        .border(1.dp, if (selected) Color(0xFF3275F5) else Color(0xFFE5E5E5), cardShape)
                        .clickable { rechargeViewModel.updateRechargeAmount(config.amount) }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }
        }
        // The field shows the view model's amount, so each keystroke goes through
        // updateRechargeAmount before it appears. KeyboardType.Number only picks the keyboard and
        // does not filter what is stored.
        TextField(
            value = amount,
            onValueChange = { rechargeViewModel.updateRechargeAmount(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            placeholder = { Text(text = "请输入充值金额", color = Color(0xFF909090), fontSize = 15.sp) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}

/** The pay ways the back end offers for the recharge, and the button that goes on with the chosen one. */
@Composable
fun RechargeButtonComposable(rechargeViewModel: NfcRechargeViewModel, onClick: () -> Unit) {
    val payment by rechargeViewModel.paymentMethodUiState.collectAsState()
    val selected by rechargeViewModel.selectPaymentMethod.collectAsState()
    val amount by rechargeViewModel.rechargeAmount.collectAsState()
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        payment.data.orEmpty().forEach { way ->
            val label = TypeConstants.CashierDeskPayType.values().firstOrNull { it.type == way.type }?.label ?: way.type
            Text(
                text = if (way.type == selected) "● $label" else "○ $label",
                color = Color(0xFF222222),
                fontSize = 15.sp,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, cardShape)
                    .clickable { rechargeViewModel.selectPaymentMethod(way.type) }
                    .padding(16.dp)
            )
        }
        // Enabled once any amount text exists and a pay way is selected. The value itself is not
        // checked here, so text such as "0" also enables it.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = amount.isNotEmpty() && selected != null,
            text = "立即充值",
            onClick = onClick
        )
    }
}
