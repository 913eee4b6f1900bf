/*
 * Draws a square view of concentric circles that grow from the centre and fade out, repeating
 * forever. The view posts itself as a Runnable: each run adds a radius/alpha slot, starts an
 * endless animator for it, and reposts after the interval until circleCount ripples run. Animator
 * callbacks write radii and alphas by index and invalidate, onDraw paints them through a gradient
 * shader built in layout, and attach/detach start and stop the cycle.
 */
package com.dalretia.maas.base.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.dalretia.maas.base.R
import com.dalretia.maas.base.ktx.getScreenWidth

class RippleView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr),
    Runnable {
    private val paint = Paint()
    private var circleCount = 6
    /**
     * Delay in ms between starting consecutive ripples; with 6 circles at 500 ms the sixth starts
     * 3000 ms after the first run is posted, which equals the default duration.
     */
    private var interval: Long = 500 //圆环初始动画间隔
    private var startedCount = 0
    private var duration: Long = 3000//圆环扩散动画时长
    private var startColor = 0
    private var endColor = 0
    /**
     * Parallel lists indexed by ripple: radii[i] and alphas[i] are written by the same animator
     * and read together in onDraw, so they must grow and shrink together.
     */
    private val radii = ArrayList<Float>()
    private val alphas = ArrayList<Int>()
    private val animators = ArrayList<ValueAnimator>()

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RippleView)
        startColor = typedArray.getColor(
            R.styleable.RippleView_rippleStartColor, Color.BLUE
        )

        endColor = typedArray.getColor(
            R.styleable.RippleView_rippleEndColor, Color.BLUE
        )
        paint.color = startColor
        circleCount = typedArray.getInt(R.styleable.RippleView_rippleCircleNum, 6)

        interval = typedArray.getInt(R.styleable.RippleView_rippleSpeed, 500).toLong()
        duration = typedArray.getInt(R.styleable.RippleView_rippleDuration, 3000).toLong()
        typedArray.recycle()
        paint.isAntiAlias = false
        paint.style = Paint.Style.FILL
        radii.add(0f)
        alphas.add(255)
        startAnimator()
        setBackgroundResource(R.color.base_colorPrimary)
    }

    private fun createAnimator(index: Int): ValueAnimator {
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = this@RippleView.duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                updateRipple(this@RippleView, index, it)
            }
        }
        return animator
    }

    companion object {
        private fun updateRipple(view: RippleView, index: Int, it: ValueAnimator) {
            // Maps progress t in 0..1 to a fading, growing circle: at t = 0.5 with a 1080 px
            // width, alpha is 127 and radius 270; at t = 1 alpha is 0 at half-width.
            view.alphas[index] = (255 * (1 - it.animatedValue as Float)).toInt()
            view.radii[index] = (view.width.toFloat() / 2).times(it.animatedValue as Float)
            view.invalidate()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun layout(l: Int, t: Int, r: Int, b: Int) {
        super.layout(l, t, r, b)
        // Left-to-right gradient from startColor to endColor across the vertical centre, rebuilt
        // on each layout to track the width; paint alpha fades it per circle.
        paint.shader = LinearGradient(
            0f, (b - t).toFloat() / 2, (r - l).toFloat(), (b - t).toFloat() / 2,
            intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimator()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null != canvas) {
            for (i in radii.indices) {
                paint.alpha = alphas[i]
                canvas.drawCircle(
                    width.toFloat() / 2, height.toFloat() / 2, radii[i], paint
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs and forces both sides to the screen width, so the view is
        // always square and the largest ripple reaches its edges.
        val size = context.getScreenWidth()
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )
    }

    private fun postNextRipple() {
        postDelayed(this, interval)
    }

    override fun run() {
        // Ends the self-reposting chain once circleCount ripples run; zero or less starts none.
        if (startedCount >= circleCount) return
        radii.add(0f)
        alphas.add(255)
        val animator = createAnimator(startedCount)
        animator.start()
        animators.add(animator)
        ++startedCount
        postNextRipple()
    }

    /**
     * 开始播放在 View 中的圆环动画
     * 请注意，这里只是对此 View 中的圆环动画的操作
     * 在 Activity 的 onPause 和 onResume 中可以分别调用 stopAnimator() 和 startAnimator() 方法
     * 在 onDetachedFromWindow 和 onAttachedToWindow 中会分别调用 stopAnimator() 和 startAnimator() 方法
     */
    fun startAnimator() {
        // A non-zero count means ripples are already running, so calls from init and
        // onAttachedToWindow don't restart them; removeCallbacks keeps one pending run.
        if (startedCount != 0) return
        removeCallbacks(this)
        postNextRipple()
    }

    /**
     * 停止播放在 View 中的圆环动画
     */
    fun stopAnimator() {
        // Resetting the count lets startAnimator run again; animators are cancelled before the
        // lists are emptied so no further frame indexes into them.
        startedCount = 0
        removeCallbacks(this)
        for (animator in animators) {
            animator.cancel()
        }
        animators.clear()
        radii.clear()
        alphas.clear()
    }
}
