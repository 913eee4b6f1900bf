// Stand-in for Compose foundation-layout 1.2's Modifier.statusBarsPadding over Compose 1.0: pads by the window's status bar inset.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun Modifier.statusBarsPadding(): Modifier = composed {
    val insets = ViewCompat.getRootWindowInsets(LocalView.current)
    val top = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    padding(top = with(LocalDensity.current) { top.toDp() })
}
