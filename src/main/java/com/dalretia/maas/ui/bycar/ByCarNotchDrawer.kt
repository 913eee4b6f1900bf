/*
 * Fills a light-blue tab hanging from the top edge of the area, centred and sized from the width
 * alone. Four arc subpaths and one polygon subpath share a single Path filled by one drawPath, the
 * arcs supplying the curved corners the straight body lacks.
 */
package com.dalretia.maas.ui.bycar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

object ByCarNotchDrawer : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val w = size.width
            // For w = 1000: notchW ≈ 527.07, notchH ≈ 85.47, r1 = r2 ≈ 42.74.
            val notchW = w * 0.5270655f
            val notchH = 0.16216215f * notchW
            val r1 = notchH / 2
            val r2 = notchH / 2

            val leftEdge = (w - notchW) / 2
            val rightEdge = leftEdge + notchW
            val leftFilletEnd = leftEdge + r1
            val rightFilletStart = rightEdge - r2

            val path = Path()

            // Top-left corner (outer fillet)
            path.moveTo(leftFilletEnd, 0f)
            // With forceMoveTo false, a line joins the current point to the arc start (leftEdge,
            // 0), closing a concave flare that widens the tab where it meets the top edge.
            path.arcTo(
                rect = Rect(
                    topLeft = Offset(leftEdge - r1, 0f),
                    bottomRight = Offset(leftFilletEnd, notchH),
                ),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Inner fillet left
            path.moveTo(leftEdge + notchH, r1)
            // Starts at the circle centre, so the line to the arc start plus the arc fill a
            // quarter disc that rounds the bottom-left corner.
            path.arcTo(
                rect = Rect(
                    topLeft = Offset(leftFilletEnd, 0f),
                    bottomRight = Offset(leftFilletEnd + notchH, notchH),
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Inner fillet right
            path.moveTo(rightEdge - 2 * r2, r2)
            // Mirrors the left inner quarter disc on the right.
            path.arcTo(
                rect = Rect(
                    topLeft = Offset(rightEdge - 3 * r2, 0f),
                    bottomRight = Offset(rightFilletStart, notchH),
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )

            // Top-right corner
            path.moveTo(rightFilletStart, 0f)
            // Mirrors the top-left concave flare on the right.
            path.arcTo(
                rect = Rect(
                    topLeft = Offset(rightFilletStart, 0f),
                    bottomRight = Offset(rightEdge + r2, notchH),
                ),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false,
            )
            path.close()

            // Notch body
            path.moveTo(leftFilletEnd, 0f)
            path.lineTo(rightFilletStart, 0f)
            path.lineTo(rightFilletStart, r2)
            path.lineTo(rightEdge - notchH, r2)
            path.lineTo(rightEdge - notchH, notchH)
            path.lineTo(leftEdge + notchH, notchH)
            path.lineTo(leftEdge + notchH, r1)
            path.lineTo(leftFilletEnd, r1)
            path.lineTo(leftFilletEnd, 0f)
            path.close()

            drawPath(path = path, color = Color(0xFFE9F0FE))
        }
    }
}
