/*
 * Pager tab title that grows and turns bold while it is being entered, then shrinks back to
 * minScale with normal weight while it is being left. This runs on top of the parent's colour
 * transition.
 */
package com.dalretia.maas.common.widget

import android.content.Context
import android.graphics.Typeface

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**tabPage 滚动
 *
 */
class ScaleTransitionPagerTitleView(context: Context) :
    ColorTransitionPagerTitleView(context) {
    var minScale: Float = 0.9f

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight) // 实现颜色渐变
        // Interpolates linearly from minScale to 1. Example: with minScale 0.9 and enterPercent
        // 0.5, the scale is 0.95.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

}
