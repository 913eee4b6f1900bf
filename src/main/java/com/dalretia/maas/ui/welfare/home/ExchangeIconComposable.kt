/*
 * Draws the scan-exchange drawable as an untinted, undescribed icon. No size modifier is passed,
 * so Material's Icon picks its size.
 */
package com.dalretia.maas.ui.welfare.home

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

object ExchangeIconComposable {
    @Composable
    fun Content() {
        Icon(
            painterResource(R.drawable.ic_scan_exchange), contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
