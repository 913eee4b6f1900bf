/*
 * Holds a reusable Compose row fragment: a text link followed by a right-arrow icon, both in the
 * same blue. Callers put the lambda inside a Row, since it extends RowScope and emits the two
 * children side by side.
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

object RowTextArrowLambdaOne {

    /**
     * The 0xFF alpha makes the blue fully opaque, and the 12.dp icon matches the 12.sp SemiBold
     * label.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = "查看兑换规则",
            color = Color(0xFF3275F5),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )

        Icon(
            painter = painterResource(id = R.mipmap.common_icon_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = Color(0xFF3275F5)
        )
    }
}
