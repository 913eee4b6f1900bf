/*
 * Builds the Compose content of an order confirmation screen: a delivery card and a goods card,
 * both drawn as extensions of OrderConfirmViewModel, and a receiving-time picker that takes no
 * view model. The two cards read the view model's commodity, shippingAddress, orderQty, orderPrice
 * and payMethod flows through collectAsState, so each emission recomposes the part that reads it.
 * Taps go back out through the lambdas passed in or through updateOrderQty. The commodity drives
 * both cards: when it is null, the delivery card treats the order as physical goods and the goods
 * card draws nothing. The time picker keeps its selection locally and hands it out only when
 * confirmed.
 */
@file:JvmName("OrderConfirmFragmentKt")

package com.dalretia.maas.ui.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dalretia.maas.common.R
import com.dalretia.maas.compose.shadow
import com.dalretia.maas.compose.app.AppButton
import com.dalretia.maas.compose.app.AppCoilProgressImage
import com.dalretia.maas.compose.app.AppDivider
import com.dalretia.maas.compose.app.AppWheelView
import com.dalretia.maas.ui.mall.MallPayMethod

/**
 * Delivery card: a title row, then either a notice for virtual goods, a prompt to pick an address,
 * or the chosen address with an arrow button.
 */
@Composable
fun OrderConfirmViewModel.Address(
    onAddressClick: () -> Unit,
    onAddressSelect: () -> Unit
) {
    // Collected as state so the card recomposes whenever the view model emits a new commodity.
    val commodity by commodity.collectAsState()
    // A null commodity counts as not virtual, so until one loads the card shows the address part
    // and stays clickable.
    val isVirtual = commodity?.isVirtual() ?: false
    // Modifier order matters here. clip comes before clickable so the press ripple stays inside
    // the rounded corners. clickable comes before padding so the whole card, padding included, is
    // the touch area, and it is turned off for virtual goods, which need no address. Virtual goods
    // also get tighter spacing: a 12.5 dp bottom and 8 dp gaps, against 15.5 dp and 11 dp
    // otherwise.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(color = Color(0x17666666), radius = 8.dp, offsetY = 2.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .clickable(enabled = !isVirtual, onClick = onAddressClick)
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp, bottom = if (isVirtual) 12.5.dp else 15.5.dp),
        verticalArrangement = Arrangement.spacedBy(if (isVirtual) 8.dp else 11.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Delivery Info Title
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.mall_ic_order_confirm_address),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = "配送信息",
                color = Color(0xFF222222),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
            )
        }
        // Virtual goods show two fixed grey lines saying no address or shipping is needed, and the
        // shipping address flow is never collected in this branch.
        if (isVirtual) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "虚拟/数字类商品",
                    color = Color(0xFF909090),
                    fontSize = 14.sp,
                )
                Text(
                    text = "无需填写收货地址，无需物流配送",
                    color = Color(0xFF909090),
                    fontSize = 14.sp,
                )
            }
        } else {
            // Collected only for physical goods, so the address flow is read only when an address
            // can matter.
            val shippingAddress by shippingAddress.collectAsState()
            // With no address yet, a prompt row is shown. The row has no handler of its own, so a
            // tap on it reaches the card's clickable and onAddressClick.
            if (shippingAddress == null) {
                // Address selection
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = "收货地址：",
                        color = Color(0xFF222222),
                        fontSize = 14.sp,
                    )
                    // weight(1f) lets the prompt fill the space between the label and the arrow,
                    // with the text centred in that space.
                    Text(
                        text = "点击选择收货地址",
                        color = Color(0xFF909090),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.weight(1f)
                    )
                    Icon(
                        painter = painterResource(id = R.mipmap.common_icon_arrow_right),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color(0xFFBBBBBB)
                    )
                }
            } else {
                // A delegated local cannot be smart-cast after the null check, so let is used to
                // hand the block a non-null address.
                shippingAddress?.let { address ->
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Address row
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            Text(
                                text = "收货地址：",
                                color = Color(0xFF222222),
                                fontSize = 14.sp,
                            )
                            Column(
                                modifier = Modifier.weight(1f),
                                verticalArrangement = Arrangement.spacedBy(4.dp),
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(text = address.name, color = Color(0xFF222222), fontSize = 14.sp)
                                Text(text = address.mobile, color = Color(0xFF222222), fontSize = 14.sp)
                                // Region and detail are joined with no separator, so any spacing
                                // must already be in the strings; for example "North St" + "No. 5"
                                // gives "North StNo. 5".
                                Text(
                                    text = address.address + address.addressDetail,
                                    color = Color(0xFF222222), fontSize = 14.sp
                                )
                            }
                            // The arrow calls the same onAddressClick as the card itself, so
                            // tapping the arrow and tapping the card do the same thing.
                            IconButton(
                                onClick = onAddressClick,
                                modifier = Modifier
                                    .size(20.dp)
                                    .align(Alignment.CenterVertically)
                            ) {
                                Icon(
                                    painter = painterResource(id = R.mipmap.common_icon_arrow_right),
                                    contentDescription = null,
                                    tint = Color(0xFFCDCDCB),
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Goods card: the product image, name and brand, a quantity stepper, and the total price with a
 * unit that depends on the pay method.
 */
@Composable
fun OrderConfirmViewModel.GoodsInfo() {
    val commodity by commodity.collectAsState()
    // Without a commodity the function returns before emitting anything, so no card or empty frame
    // is drawn.
    val product = commodity ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(color = Color(0x17666666), radius = 8.dp, offsetY = 2.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.mall_ic_order_confirm_goods),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Text(
                text = "商品信息",
                color = Color(0xFF222222),
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp,
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // 商品信息 商品图 标题 品牌
        Row(
            modifier = Modifier .fillMaxWidth() .height(80.dp) ,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // split always yields at least one element, so index 0 exists. Only the first entry of
            // a comma-separated list is shown; for example "a.jpg,b.jpg" shows a.jpg.
            AppCoilProgressImage(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(4.dp)),
                model = product.images.split(",")[0],
                scale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // softWrap false with Ellipsis keeps a long name on a single line, cut with an
                // ellipsis, so it fits inside the fixed 80 dp row.
                Text(
                    text = product.name,
                    color = Color(0xFF222222),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "品牌方：${product.brand}",
                    color = Color(0xFF909090),
                    fontSize = 13.sp,
                )
                Spacer(modifier = Modifier.height(14.dp))

                // SpaceBetween pushes the label to the left edge and the stepper to the right
                // edge.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(text = "商品数量：", color = Color(0xFF909090), fontSize = 13.sp)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = { updateOrderQty(true) }, modifier = Modifier.size(20.dp)) {
                            Icon(
                                painter = painterResource(id = android.R.drawable.ic_input_add),
                                contentDescription = "减少",
                                modifier = Modifier.size(20.dp),
                                tint = Color.Black
                            )
                        }
                        // The number shown is whatever orderQty emits. The buttons only call
                        // updateOrderQty and never set this text themselves.
                        val qty by orderQty.collectAsState()
                        // The fixed 30 dp width keeps both buttons in place as the number of
                        // digits changes.
                        Text(
                            text = qty.toString(),
                            color = Color(0xFF222222),
                            fontSize = 13.sp,
                            modifier = Modifier.width(30.dp),
                            textAlign = TextAlign.Center
                        )
                        IconButton(onClick = { updateOrderQty(plus = true) }, modifier = Modifier.size(20.dp)) {
                            Icon(
                                painter = painterResource(id = android.R.drawable.ic_delete),
                                contentDescription = "增加",
                                modifier = Modifier.size(20.dp),
                                tint = Color.Black
                            )
                        }
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        // align(Alignment.End) places the total at the card's right edge, 24 dp below the goods
        // row.
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "总价：",
                color = Color(0xFF909090),
                fontSize = 13.sp,
            )
            // Both values are collected so the total and its unit redraw whenever the view model
            // emits a new price or pay method.
            val totalPrice by orderPrice.collectAsState()
            val payMethodValue by payMethod.collectAsState()
            // The unit label follows the pay method. Only a value equal to
            // MallPayMethod.GROWTH.flag shows points; every other value, unknown ones included,
            // falls back to the carbon-reduction unit.
            val priceUnit = if (payMethodValue == MallPayMethod.GROWTH.flag) {
                "积分"
            } else {
                "kg碳减排量"
            }
            // The price is printed as emitted, followed directly by the unit with no space between
            // them.
            Text(
                text = "${totalPrice}$priceUnit",
                color = Color(0xFF222222),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Picker for a delivery-time preference: a title row with a close button, a wheel of three
 * choices, and a confirm button. It stores only the chosen index, and the caller decides what
 * cancel and confirm do.
 */
@Composable
fun ReceivingTime(
    onCancel: () -> Unit,
    onConfirm: (String) -> Unit,
) {
    // The wheel and the confirm handler share this list, so selected is an index into it. It must
    // stay within 0 to 2, or times[selected] throws.
    val times = listOf("任何时间均可", "仅工作日送货", "仅周末送货")
    // The wheel starts on the first time, so confirming without scrolling picks it.
    var selected by remember { mutableStateOf(0) }
    // The height is fixed at 276 dp, so the wheel area gets whatever the title row, the button and
    // the paddings leave.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(276.dp)
            .padding(horizontal = 16.dp).padding(top = 16.dp, bottom = 34.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "选择收货时间",
                color = Color(0xFF222222),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            // The close button calls only onCancel, so closing never reports a selection.
            IconButton(modifier = Modifier.size(22.dp), onClick = onCancel) {
                Icon(
                    painter = painterResource(id = com.dalretia.maas.common.R.drawable.common_pop_dismiss),
                    contentDescription = null,
                    tint = Color(0xFF9D9D9D)
                )
            }
        }
        // weight(1f) gives the wheel all the height left between the title row and the button.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 22.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The wheel reports each change through this lambda, which stores the value as the
            // index that confirm reads.
            AppWheelView(times) { selected = it }
            // Drawn after the wheel, so it sits on top of it: two dividers 41 dp apart, centred in
            // the box, marking the wheel's middle band.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(41.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                AppDivider()
                AppDivider()
            }
        }
        // onConfirm runs first with the selected time, and the sheet is then closed through
        // onCancel, so confirming always dismisses as well.
        AppButton(
            text = "确认",
            onClick = {
                onConfirm(times[selected])
                onCancel()
            },
        )
    }
}
