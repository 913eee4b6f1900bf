/*
 * Builds the read-only cards of the order detail screen. DeliveryInfo, GoodsInfo and OrderInfo
 * each build a white rounded card from cardModifier, with a bold title and label-value rows. They
 * hold no state and only show the strings or the MallEntities.OrderDetail they are given.
 */
package com.dalretia.maas.ui.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.compose.app.AppCoilProgressImage
import com.dalretia.maas.compose.shadow

/**
 * A getter, so each card gets its own chain. The shadow is drawn before the white background so it
 * shows beneath it, and the 12dp padding lies inside the card.
 */
private val cardModifier
    get() = Modifier
        .fillMaxWidth()
        .shadow(color = Color(0x17666666), radius = 8.dp, offsetY = 2.dp)
        .background(Color.White, RoundedCornerShape(8.dp))
        .padding(12.dp)

@Composable
private fun CardTitle(title: String) {
    Text(text = title, color = Color(0xFF222222), fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
}

@Composable
private fun InfoRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        // The label column is a fixed 80dp, so the values start at the same place in every row.
        Text(text = label, modifier = Modifier.width(80.dp), color = Color(0xFF909090), fontSize = 14.sp)
        Text(text = value, color = Color(0xFF222222), fontSize = 14.sp)
    }
}

/**
 * 订单详情的配送信息：收货人、电话、收货地址。
 */
@Composable
fun DeliveryInfo(name: String, phone: String, address: String) {
    Column(modifier = cardModifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        CardTitle("配送信息")
        InfoRow("收货人：", name)
        InfoRow("联系电话：", phone)
        InfoRow("收货地址：", address)
    }
}

/**
 * 订单详情的商品信息：商品图、名称、规格、数量和实付。
 */
@Composable
fun GoodsInfo(detail: MallEntities.OrderDetail) {
    Column(modifier = cardModifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        CardTitle("商品信息")
        // Fixed at 80dp, the image's height, so the text column beside it does not make the row
        // taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // commodityPicture holds comma-separated pictures and only the first is shown; a value
            // without a comma is used whole.
            AppCoilProgressImage(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(4.dp)),
                scale = ContentScale.Crop,
                model = detail.commodityPicture.split(",")[0]
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = detail.commodityName, color = Color(0xFF222222), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                // The specification line is left out when it is null.
                detail.specification?.let { Text(text = it, color = Color(0xFF909090), fontSize = 13.sp) }
                Text(text = "x${detail.commodityCount}", color = Color(0xFF909090), fontSize = 13.sp)
            }
        }
        // MallRepository.commodityExchange pays points with payType 5 and carbon credit with 6.
        val unit = if (detail.payType == 5) "积分" else "kg碳减排量"
        // With realityAmount 100 and payType 5 this reads 实付：100积分; any other payType gets the
        // carbon unit.
        Text(
            text = "实付：${detail.realityAmount}$unit",
            modifier = Modifier.align(Alignment.End),
            color = Color(0xFF222222),
            fontSize = 13.sp
        )
    }
}

/**
 * 订单详情的订单信息：订单号、下单时间、支付时间。
 */
@Composable
fun OrderInfo(detail: MallEntities.OrderDetail) {
    Column(modifier = cardModifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        CardTitle("订单信息")
        InfoRow("订单编号：", detail.orderNo)
        InfoRow("下单时间：", detail.orderTime)
        // The pay time row is left out when payTime is null.
        detail.payTime?.let { InfoRow("支付时间：", it) }
    }
}
