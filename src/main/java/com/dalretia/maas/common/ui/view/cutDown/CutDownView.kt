/*
 * A TextView that runs a once-per-second countdown: sendVerifyCode posts a Runnable on a Handler,
 * which shows the remaining seconds, disables the view and reposts itself until the counter
 * reaches zero, and then calls resetCounter to enable it again. The task, resetCounter and
 * setCutDown all share the countdown field. The pending task is removed when the view leaves the
 * window.
 */
package com.dalretia.maas.common.ui.view.cutDown

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dalretia.maas.common.R

@SuppressLint("AppCompatCustomView")
class CutDownView(mContext: Context, attrSet: AttributeSet) : TextView(mContext, attrSet) {
  private val handler = Handler()
  private val countDownTask = object : Runnable {
    override fun run() {
      val sp: Spanned = Html.fromHtml("<font color=#909090>${countdown}s 后重新获取</font>")
      text = sp
      setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
      setTextColor(ContextCompat.getColor(mContext, R.color.common_909090))
      isEnabled = false
      // The task reposts while countdown > 0 and resets at 0, so starting from 59 the text shows
      // 59 down to 0, which is sixty ticks.
      if (countdown > 0) {
        handler.postDelayed(this, 1000)
      } else {
        resetCounter()
      }
      // This decrement also runs after resetCounter, so the 60 set there is 59 for the next run.
      countdown -= 1
    }
  }

  private var countdown = 59

  init {
    text = "发送验证码"
  }

  fun resetCounter(vararg text: String) {
    isEnabled = true

    var sp: Spanned
    // If no text is passed, or the first text is empty, the view shows the resend text.
    if (text.isNotEmpty() && "" != text[0]) {
      sp = Html.fromHtml("<font color=#909090>${text[0]}后重试</font>")
      this.text = sp
    } else {
      sp = Html.fromHtml("<font color=#3272F5>重新发送</font>")
      this.text = sp
    }

    setBackgroundColor(resources.getColor(R.color.white))
    countdown = 60
  }

  fun setCutDown(mTime: Long) {
    // The time is subtracted only if it does not exceed the counter, so the counter never goes
    // below zero here.
    if (countdown >= mTime) {
      countdown -= mTime.toInt()
    }
  }

  fun sendVerifyCode() {
    handler.postDelayed(countDownTask, 0)
  }

  override fun onDetachedFromWindow() {
    handler.removeCallbacks(countDownTask)
    super.onDetachedFromWindow()
  }
}
