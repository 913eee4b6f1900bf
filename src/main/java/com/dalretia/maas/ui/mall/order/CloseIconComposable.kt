/*
 * Shows one drawable as a stateless Compose icon, left untinted and unsized so Icon's defaults
 * apply.
 */
package com.dalretia.maas.ui.mall.order

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

object CloseIconComposable {

    @Composable
    fun Content() {
        Icon(
            painter = painterResource(id = R.drawable.common_ic_close),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
