/*
 * Shows one drawable as a stateless Compose icon with no modifier, so Icon's default sizing
 * applies.
 */
package com.dalretia.maas.ui.mall.order

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

object CircleMinusIconComposable {

    @Composable
    fun Content() {
        Icon(
            painter = painterResource(id = R.drawable.ic_circle_minus),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
