/*
 * Builds the parts of the order confirmation screen. Content stacks the address and goods blocks
 * that the view model draws, then a card row showing the chosen pay method. Tapping that row calls
 * onPayMethodClick, and PayMethodSheet lists every MallPayMethod and reports the tapped one
 * through its callback. Nothing here writes viewModel.payMethod; the row only reads it, so the
 * caller must store the choice for the row to change.
 */
package com.dalretia.maas.ui.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.compose.app.AppDivider
import com.dalretia.maas.compose.shadow
import com.dalretia.maas.ui.mall.MallPayMethod

/**
 * 订单确认的内容：配送信息、商品信息和支付方式；点支付方式一行打开支付方式选择。
 */
@Composable
fun Content(
    viewModel: OrderConfirmViewModel,
    openShippingList: () -> Unit,
    onPayMethodClick: () -> Unit,
) {
    // Tapping the address block and choosing an address both call openShippingList.
    viewModel.Address(onAddressClick = openShippingList, onAddressSelect = openShippingList)
    viewModel.GoodsInfo()
    // collectAsState recomposes this row whenever payMethod emits a new value.
    val payMethod by viewModel.payMethod.collectAsState()
    // Modifier order matters here. The shadow is drawn before the white background, so it shows
    // beneath the card. clip comes before clickable, so the ripple stays inside the rounded
    // corners. padding comes last, so the whole card, padding included, takes the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(color = Color(0x17666666), radius = 8.dp, offsetY = 2.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onPayMethodClick)
            .padding(horizontal = 12.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = "支付方式", color = Color(0xFF222222), fontSize = 14.sp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Shows the comment of the entry whose flag equals payMethod, or nothing when no entry
            // matches.
            Text(
                text = MallPayMethod.values().firstOrNull { it.flag == payMethod }?.comment.orEmpty(),
                color = Color(0xFF222222),
                fontSize = 14.sp
            )
            ArrowRightIconComposable.Content()
        }
    }
}

/**
 * 滚动内容底部留出与底部支付栏等高的空白，使最后一张卡片不被支付栏盖住。
 */
@Composable
fun GoToPayLayout(viewModel: OrderConfirmViewModel) {
    Spacer(modifier = Modifier.height(50.dp))
}

/**
 * 支付方式选择：积分或碳减排量。选中后回调 onPayMethodSelectedCallback，关闭按钮回调 onClose。
 */
@Composable
fun PayMethodSheet(
    onPayMethodSelectedCallback: (MallPayMethod) -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "选择支付方式",
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            IconButton(modifier = Modifier.size(22.dp), onClick = onClose) {
                CloseIconComposable.Content()
            }
        }
        Spacer(modifier = Modifier.height(12.dp))
        // One tappable row per MallPayMethod, in declaration order, each followed by a divider.
        // The current choice is not marked, and the sheet does not close itself after a tap.
        MallPayMethod.values().forEach { method ->
            Text(
                text = method.comment,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPayMethodSelectedCallback(method) }
                    .padding(vertical = 15.dp),
                color = Color(0xFF222222),
                fontSize = 15.sp
            )
            AppDivider()
        }
    }
}
