/*
 * Draws the back arrow tinted white, reached through one shared instance because the constructor
 * is private.
 */
package com.dalretia.maas.compose.app

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

internal class BackIconLambda private constructor() {

    companion object {
        val instance = BackIconLambda()
    }

    @Composable
    fun BackIcon() {
        // A null description hides the icon from accessibility services.
        Icon(
            painterResource(R.drawable.common_ic_back),
            null,
            tint = Color.White
        )
    }
}
