/*
 * Bottom popup showing a simulated unlock progress that climbs in random steps. onCreate posts a
 * first tick and starts a worker thread that posts one tick per second to the view's handler; each
 * tick adds a random step to progress and shows it, capping the display at 99. stop pushes
 * progress past 100 so the worker's loop exits, and start resets progress to zero and restarts the
 * worker only if the last one has ended.
 */
package com.dalretia.module.bicycle.fragment.main

import android.content.Context
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.dalretia.module.bicycle.R
import com.lxj.xpopup.core.BottomPopupView
import java.util.Random

class BicycleUnlockPopup(context: Context, fragment: BicycleFragment) :
    BottomPopupView(context) {

    lateinit var tvTitle: TextView
    private var progressBar: ContentLoadingProgressBar? = null
    /**
     * Written by ticks, start, stop and setStart on the main side and read by the worker thread.
     */
    @Volatile
    private var progress: Int = 0
    var thread: Thread? = null

    /**
     * 动画
     */
    private var progressRunnable = Runnable {
        updateProgress()
    }

    /**
     * progressBar 动画方法
     */
     private fun updateProgress() {
        // nextInt(40) gives 0 to 39; e.g. progress 90 plus 15 is 105, which is over 100, so the
        // display shows 99%.
        val random = Random().nextInt(40)
        progress += random
         if(progress>100){
             tvTitle.text = "开锁中 99%"
             progressBar?.progress = 99
         }else {
             tvTitle.text = "开锁中 $progress%"
             progressBar?.progress = progress
        }
    }


    override fun onCreate() {
        super.onCreate()
        // The first tick comes from this post. startTicking's thread adds one more tick each second.
        handler.postDelayed(progressRunnable, 1000)
        // Assigning views after the post is fine because that first tick runs a second later.
        tvTitle = findViewById(R.id.tvTitle)
        progressBar = findViewById(R.id.cp)
        startTicking()
    }

    /** Starts the thread that adds one tick a second until progress passes 100. */
    private fun startTicking() {
        thread = Thread {
            // an interrupt only skips the current tick; the loop ends once progress passes 100
            while (true) {
                try {
                    Thread.sleep(1000);
                    // The check comes after the sleep, so a stop takes up to one more second to
                    // end the thread.
                    if (progress > 100) break
                    handler.postDelayed(progressRunnable, 0)
                } catch (e: InterruptedException) { }
            }
        }.apply {
            start()
        }
    }

    /**
     * 重新开始
     */
    fun start() {
        progressBar?.progress=0
        progress=0
        // With no thread yet (onCreate not run) nothing starts; if the thread is still alive, it
        // picks up the reset progress itself.
        if (thread != null && thread?.isAlive != true) startTicking()
    }

    /**
     * 停止
     */
    fun stop() {
        progress = 101
    }

     fun getCp(): ContentLoadingProgressBar? {
        return progressBar
    }

     fun setCp(cp: ContentLoadingProgressBar?) {
        progressBar = cp
    }

     fun getStart(): Int {
        return progress
    }

     /**
      * Any value above 100 stops the worker at its next check.
      */
     fun setStart(start: Int) {
        progress = start
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bicycle_unlock_popup
    }
}
