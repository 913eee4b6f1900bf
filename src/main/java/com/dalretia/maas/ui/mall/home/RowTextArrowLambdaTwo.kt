/*
 * Holds a second row fragment with the same layout: a short grey text label and a right-arrow
 * icon. It is meant for a Row, because the lambda has a RowScope receiver and adds both children
 * in that order.
 */
package com.dalretia.maas.ui.mall.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalretia.maas.common.R

object RowTextArrowLambdaTwo {
    /**
     * Unlike RowTextArrowLambdaOne, the text and icon tint are a light grey and the label uses
     * normal weight.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "更多",
            color = Color(0xFFBBBBBB),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )

        Icon(
            painter = painterResource(id = R.mipmap.common_icon_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color(0xFFBBBBBB)
        )
    }
}
