/*
 * Animates a TextView counting up from zero to a target number. playNumber sends a first message
 * from a thread pool to a Handler created on the constructing thread. Each handled message shows
 * the current value, adds a fixed step and re-sends itself until the target is reached, then shows
 * the target exactly.
 */
package com.dalretia.maas.common.widget

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet

import java.text.DecimalFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**数字滚动
 *
 */
class RunningTextView(context: Context, attrs: AttributeSet) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs) {

    var mhandler: Handler? = null
    private var executor: ExecutorService? = null

    private var format: DecimalFormat? = null
    var content: Double = 0.00//最终的值
    private var currentValue: Double = 0.00//当前正在增长的值
    var frames: Int = 25 //frames --> 循环执行的总次数

    init {
        initTimer()
    }

    /**
     * 初始化线程池、数字格式和Handler
     */
    private fun initTimer() {
        executor = Executors.newCachedThreadPool()
        format = DecimalFormat("0.0")
        mhandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                text = format!!.format(currentValue)
                // The value is displayed before the increment, so the first frame shows 0.
                // Example: content 100 and frames 25 give step 4 and frames 0.0, 4.0 … 96.0, then
                // 100.0. No delay is set, so frames follow as fast as the queue drains.
                currentValue += msg.obj.toString().toDouble()
                if (currentValue < content) {
                    val m = mhandler!!.obtainMessage()
                    m.obj = msg.obj
                    mhandler!!.sendMessage(m)
                } else {
                    text = format!!.format(content)
                }
            }
        }
    }

    /**
     * 刷新UI数字
     */
    fun playNumber(moneyNumber: Double) {
        // Zero skips the animation and writes 0.0 literally, ignoring any pattern set through
        // setFormat.
        if (moneyNumber.toDouble() == 0.toDouble()) {
            text = "0.0"
            return
        }
        content = moneyNumber
        currentValue = 0.00
        executor!!.execute {
            val m = mhandler!!.obtainMessage()
            m.obj = content / frames
            // The step is never below 0.01, so a target of 0.1 takes about ten frames and a
            // negative target ends after one.
            if (content / frames < 0.01)
                m.obj = 0.01
            mhandler!!.sendMessage(m)
        }
    }
    fun setFormat(pattern: String?){
        this.format = DecimalFormat(pattern)
    }

}
