/*
 * Shows the current-location drawable as an icon. Instance keeps one lambda so callers pass the
 * same composable each time. Color.Unspecified leaves the drawable's own colours untinted.
 */
package com.dalretia.maas.ui.shipping_address

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

object LocationIconLambda {
    @Composable
    fun Content() {
        Icon(painterResource(R.drawable.common_ic_location_current), null, tint = Color.Unspecified)
    }
    val Instance: @Composable () -> Unit = { Content() }
}
