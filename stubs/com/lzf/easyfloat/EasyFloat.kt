// Stand-in for EasyFloat: a draggable view floated over an activity's window, managed by tag.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import java.lang.ref.WeakReference

class EasyFloat {
    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = HashMap<String, WeakReference<FloatView>>()

        @JvmStatic
        fun with(activity: Context): Builder = Builder(activity)

        /** Removes the float (force: at once; there is no exit animation either way). */
        @JvmStatic
        @JvmOverloads
        fun dismiss(tag: String? = null, force: Boolean = false) {
            val view = getFloat(tag) ?: return
            floats.remove(tag ?: DEFAULT_TAG)
            (view.parent as? ViewGroup)?.removeView(view)
        }

        @JvmStatic
        @JvmOverloads
        fun hide(tag: String? = null) {
            getFloat(tag)?.visibility = View.GONE
        }

        @JvmStatic
        @JvmOverloads
        fun show(tag: String? = null) {
            getFloat(tag)?.visibility = View.VISIBLE
        }

        @JvmStatic
        @JvmOverloads
        fun getFloatView(tag: String? = null): View? = getFloat(tag)

        private fun getFloat(tag: String?): FloatView? {
            val key = tag ?: DEFAULT_TAG
            val view = floats[key]?.get()
            if (view == null || view.activity.isFinishing || view.activity.isDestroyed || view.parent == null) {
                floats.remove(key)
                return null
            }
            return view
        }
    }

    class Builder(private val context: Context) {
        private var tag: String? = null
        internal var sidePattern: SidePattern? = null
        private var layoutId = 0
        internal var dragEnable = true
        internal var borderLeft = 0
        internal var borderTop = 0
        internal var borderRight = Int.MAX_VALUE
        internal var borderBottom = Int.MAX_VALUE
        private var gravity = Gravity.TOP or Gravity.START
        private var offsetX = 0
        private var offsetY = 0
        private val callbacks = FloatCallbacks.Builder()

        fun setTag(floatTag: String?): Builder = apply { tag = floatTag }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        fun setLayout(layoutId: Int): Builder = apply { this.layoutId = layoutId }

        fun setDragEnable(dragEnable: Boolean): Builder = apply { this.dragEnable = dragEnable }

        /** The area the float may be dragged in, in window pixels (default: the whole window). */
        fun setBorder(left: Int = 0, top: Int = 0, right: Int = Int.MAX_VALUE, bottom: Int = Int.MAX_VALUE): Builder =
            apply {
                borderLeft = left
                borderTop = top
                borderRight = right
                borderBottom = bottom
            }

        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0): Builder = apply {
            this.gravity = gravity
            this.offsetX = offsetX
            this.offsetY = offsetY
        }

        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit): Builder = apply { callbacks.builder() }

        fun show() {
            val activity = findActivity(context)
            val key = tag ?: DEFAULT_TAG
            val result = callbacks.createdResult
            when {
                // Only an activity context works in this stub, whereas EasyFloat can also show a
                // float over other apps from any context, given a show pattern other than the
                // current-activity one and the overlay permission; this stub has no way to set
                // that pattern.
                activity == null -> result?.invoke(false, "EasyFloat needs an activity context", null)
                getFloat(key) != null -> result?.invoke(false, "A float tagged $key is already shown", null)
                layoutId == 0 -> result?.invoke(false, "No layout set", null)
                else -> {
                    val floatView = FloatView(activity, this)
                    LayoutInflater.from(activity).inflate(layoutId, floatView, true)
                    val decor = activity.window.decorView as ViewGroup
                    decor.addView(floatView, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity))
                    floatView.translationX = offsetX.toFloat()
                    floatView.translationY = offsetY.toFloat()
                    floats[key] = WeakReference(floatView)
                    result?.invoke(true, null, floatView)
                }
            }
        }

        private fun findActivity(context: Context?): Activity? {
            var c = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}

/** The float: drags move it within the border; a drag's release settles it per the side pattern. */
internal class FloatView(val activity: Activity, private val builder: EasyFloat.Builder) : FrameLayout(activity) {
    private val touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startTranslationX = 0f
    private var startTranslationY = 0f
    private var dragging = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (!builder.dragEnable) return super.dispatchTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startTranslationX = translationX
                startTranslationY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                    val cancel = MotionEvent.obtain(event).apply { action = MotionEvent.ACTION_CANCEL }
                    super.dispatchTouchEvent(cancel)
                    cancel.recycle()
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                settle()
                return true
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun moveTo(x: Float, y: Float) {
        val parentWidth = (parent as? View)?.width ?: 0
        val parentHeight = (parent as? View)?.height ?: 0
        val minLeft = builder.borderLeft.toFloat()
        val maxRight = minOf(builder.borderRight, parentWidth).toFloat()
        val minTop = builder.borderTop.toFloat()
        val maxBottom = minOf(builder.borderBottom, parentHeight).toFloat()
        val newLeft = (left + x).coerceIn(minLeft, maxOf(minLeft, maxRight - width))
        val newTop = (top + y).coerceIn(minTop, maxOf(minTop, maxBottom - height))
        translationX = newLeft - left
        translationY = newTop - top
    }

    private fun settle() {
        if (builder.sidePattern != SidePattern.RESULT_HORIZONTAL) return
        val parentWidth = (parent as? View)?.width ?: return
        val maxRight = minOf(builder.borderRight, parentWidth)
        val centre = left + translationX + width / 2f
        val toLeft = centre < (builder.borderLeft + maxRight) / 2f
        val targetLeft = if (toLeft) builder.borderLeft.toFloat() else (maxRight - width).toFloat()
        // Jumps straight to the edge, whereas EasyFloat animates the float there.
        translationX = targetLeft - left
    }
}
