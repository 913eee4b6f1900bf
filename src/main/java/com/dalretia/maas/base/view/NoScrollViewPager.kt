/*
 * A ViewPager with touch handling switched off, so dragging never turns its pages.
 */
package com.dalretia.maas.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 禁止滚动
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Neither intercepting nor consuming touches leaves them to the page's children or the parent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = false

    override fun onTouchEvent(ev: MotionEvent?): Boolean = false

}
