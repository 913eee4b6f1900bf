/*
 * Paints a blurred, coloured rounded rectangle behind the content as a shadow. drawBehind runs
 * before the content draws. The blur needs the platform paint's mask filter, which the Compose
 * Paint exposes through asFrameworkPaint.
 */
package com.dalretia.maas.compose

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 彩色阴影：在内容后面画一块圆角为 radius、模糊 blurRadius、偏移 offsetX/offsetY 的 color 色块。
 */
fun Modifier.shadow(
    color: Color,
    radius: Dp = 0.dp,
    blurRadius: Dp = radius,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = color.toArgb()
        // With blurRadius at zero, which is the default when radius is zero, no filter is set and
        // the shape has hard edges.
        if (blurRadius > 0.dp) {
            frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        canvas.drawRoundRect(
            offsetX.toPx(),
            offsetY.toPx(),
            size.width + offsetX.toPx(),
            size.height + offsetY.toPx(),
            radius.toPx(),
            radius.toPx(),
            paint
        )
    }
}
