/*
 * Shows one mipmap image as a stateless Compose icon fixed at 20 dp.
 */
package com.dalretia.maas.ui.mall.order

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalretia.maas.common.R

object ArrowRightIconComposable {

    @Composable
    fun Content() {
        Icon(
            painter = painterResource(id = R.mipmap.common_icon_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color(0xFFBBBBBB)
        )
    }
}
