/*
 * Defines the app's one Material palette and a theme wrapper that applies it, with the font scale
 * fixed at 1 so text sizes ignore the system font-size setting while the screen density still
 * applies.
 */
package com.dalretia.maas.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Colors not given here keep their lightColors defaults; primary and secondaryVariant share one
 * value, as do background and surface.
 */
val maasColors: Colors =
    lightColors(
        primary = Color(0xFF3272F5),
        secondaryVariant = Color(0xFF3272F5),
        background = Color(0xFFF7F9FC),
        surface = Color(0xFFF7F9FC)
    )


@Composable
fun MaasComposeTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit
) {
    val colors = if (darkTheme) maasColors else maasColors
    MaterialTheme(
        colors = colors,
        content = {
            // Keeps the display density but fixes the font scale at 1
            CompositionLocalProvider(
                LocalDensity provides Density(LocalContext.current.resources.displayMetrics.density, fontScale = 1f),
                content = content
            )
        }
    )
}
