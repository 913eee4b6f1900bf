/*
 * Provides three small Compose UI helpers: a circular checkbox that swaps between two drawables, a
 * back button on a translucent black circle, and a wheel picker that wraps an Android WheelView
 * through AndroidView. The wheel converts its dp and sp sizes to pixels with the current density
 * before building the view, and passes each selected index back to the caller. The icons use
 * Color.Unspecified so the drawables keep their own colors.
 */
package com.dalretia.maas.compose.app

import ads.view.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.dalretia.maas.common.R
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import com.github.gzuliyujiang.wheelview.widget.WheelView

@Composable
fun AppCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    IconToggleButton(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier.then(Modifier.size(20.dp))
    ) {
        Icon(
            painterResource(
                id = if (checked) R.drawable.common_ic_circle_checkbox_checked else R.drawable.common_ic_circle_checkbox_normal
            ),
            null,
            tint = Color.Unspecified,
        )
    }
}

@Composable
fun AppCircleBack(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Surface(
        modifier = modifier
            .then(Modifier.padding(start = 16.dp, top = 10.dp)),
        shape = CircleShape,
        color = Color.Black.copy(alpha = 0.3f),
    ) {
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(24.dp),
        ) {
            Icon(
                painter = painterResource(id = R.drawable.common_ic_navbar_back),
                null,
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
fun AppWheelView(
    items: List<String>,
    onPositionChange: ((Int) -> Unit)
) {
    val density = LocalDensity.current
    // WheelView takes raw pixel values. For example, at density 3 and font scale 1, 18sp becomes
    // 54px.
    val dividerSize = with(density) { 0.5.dp.toPx() }
    val curtainRadius = with(density) { 20.dp.toPx() }
    val normalTextSize = with(density) { 16.sp.toPx() }
    val selectTextSize = with(density) { 18.sp.toPx() }

    AndroidView(
        factory = { context ->
            WheelView(context).apply {
                curvedMaxAngle = 70
                isCyclicEnabled = false
                // The list is read once, when the factory builds the view.
                data = items
                selectedTextSize = selectTextSize
                textSize = normalTextSize
                selectedTextColor = android.graphics.Color.parseColor("#FF222222")
                textColor = android.graphics.Color.parseColor("#FF909090")
                indicatorColor = android.graphics.Color.parseColor("#FFE5E5E5")
                isIndicatorEnabled = false
                isAtmosphericEnabled = true
                curtainColor = android.graphics.Color.parseColor("#9933B5E5")
                curtainCorner = 1
                this.curtainRadius = 4.dp(context)
                isCurvedEnabled = true
                // Only onWheelSelected does anything. Scroll, scroll-state and loop-finished
                // events are ignored.
                setOnWheelChangedListener(object : OnWheelChangedListener {
                    override fun onWheelScrolled(view: WheelView?, offset: Int) {}
                    override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {}
                    override fun onWheelLoopFinished(view: WheelView?) {}
                    override fun onWheelSelected(view: WheelView?, position: Int) {
                        onPositionChange(position)
                    }
                })
            }
        },
        modifier = Modifier.fillMaxSize(),
        update = {}
    )
}
