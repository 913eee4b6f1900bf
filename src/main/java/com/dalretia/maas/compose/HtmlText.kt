/*
 * Shows an HTML string in a classic TextView hosted by AndroidView. The factory applies font size,
 * line limit, colour and ellipsizing once, when the view is created. The update block parses the
 * HTML in legacy mode into the view's text each time it runs.
 */
package com.dalretia.maas.compose

import android.text.TextUtils
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat

@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    html: String,
    fontSize: TextUnit = 12.sp,
    color: Color = Color.Black,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                // Passes the TextUnit's bare number, which TextView's setTextSize reads as scaled
                // pixels.
                textSize = fontSize.value
                this@apply.maxLines = maxLines
                this@apply.setTextColor(color.toArgb())
                // Any other overflow value leaves the TextView's default ellipsize setting.
                if (overflow == TextOverflow.Ellipsis) {
                    ellipsize = TextUtils.TruncateAt.END
                }
            }
        },
        update = {
            it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    )
}
