/*
 * Draws the common clear drawable as a fixed 18 dp icon through a stateless composable on a
 * singleton object, so callers need no parameters.
 */
package com.dalretia.maas.ui.welfare.home

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalretia.maas.common.R

object ClearIconComposable{
    @Composable
    fun Content() {
        // Color.Unspecified skips tinting so the drawable keeps its own colors, and the null
        // description leaves it silent to accessibility services.
        Icon(
            painterResource(R.drawable.common_ic_clear),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Unspecified
        )
    }
}
