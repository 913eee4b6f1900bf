/*
 * Turns raw touches on a RecyclerView into item tap and long-press callbacks. Each event reaching
 * either touch hook goes to one gesture detector. Its inner listener finds the child view under
 * the touch point and hands that view's ViewHolder to the abstract onItemClick or onItemLongClick.
 * A touch over empty space between or after items produces no callback.
 */
package com.dalretia.module.home.weiget

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView

abstract class OnRecyclerItemClickListener(recyclerView1: RecyclerView) :
    RecyclerView.OnItemTouchListener {

    var recyclerView: RecyclerView = recyclerView1

    private var gestureDetector: GestureDetectorCompat? =
        GestureDetectorCompat(recyclerView1.context, GestureListener())

    /**
     * The event is fed to the detector, but false is returned so the RecyclerView keeps scrolling
     * and passing events to child views while taps are still recognised.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        gestureDetector?.onTouchEvent(e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        gestureDetector!!.onTouchEvent(e)
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    /**
     * 单击回调
     * @param vh RecyclerView.ViewHolder?
     */
    abstract fun onItemClick(vh: RecyclerView.ViewHolder?)

    /**
     * 长按回调
     * @param vh RecyclerView.ViewHolder?
     */
    abstract fun onItemLongClick(vh: RecyclerView.ViewHolder?)

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            if (view != null) {
                val vh = recyclerView.getChildViewHolder(view)
                onItemClick(vh)
            }
            // True is returned even when the tap lands on empty space, so the detector treats
            // every single tap as handled.
            return true
        }

        // This fires while the finger is still down, after the long-press timeout.
        override fun onLongPress(e: MotionEvent) {
            val view = recyclerView.findChildViewUnder(e.x, e.y)
            if (view != null) {
                val vh = recyclerView.getChildViewHolder(view)
                onItemLongClick(vh)
            }
        }
    }
}
