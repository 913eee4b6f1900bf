/*
 * Draws the clear icon at a fixed 18 dp size, reached through one shared instance because the
 * constructor is private.
 */
package com.dalretia.maas.compose.app

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalretia.maas.common.R

internal class ClearIconLambda private constructor() {

    companion object {
        val instance = ClearIconLambda()
    }

    @Composable
    fun ClearIcon() {
        // Color.Unspecified applies no tint, so the drawable keeps its own colours, and the null
        // description marks it decorative.
        Icon(
            painterResource(
                R.drawable.common_ic_clear
            ),
            null,
            modifier = Modifier.size(18.dp),
            tint = Color.Unspecified
        )
    }
}
