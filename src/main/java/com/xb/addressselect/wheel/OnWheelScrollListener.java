package com.xb.addressselect.wheel;

/**
 * Wheel scrolled listener interface.
 * <p>
 * The onScrollingStarted() is called when Wheel view notifies that it has started scrolling.
 * The onScrollingFinished() is called when Wheel view notifies that it has finished scrolling.
 * <li> onScroll event
 * <li> setCurrentItem() method
 */
public interface OnWheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     *
     * @param wheel the wheel view whose state has changed.
     */
    public void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     *
     * @param wheel the wheel view whose state has changed.
     */
    public void onScrollingFinished(WheelView wheel);
}
