package com.xb.addressselect.wheel;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wheel adapter interface
 */
public interface WheelViewAdapter {

    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     *
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver(android.database.DataSetObserver)}.
     *
     * @param observer the object to unregister
     */
    void unregisterDataSetObserver(DataSetObserver observer);

    /**
     * Get an View for the specified data item.
     *
     * @param index       the item index
     * @param cachedView  the old view to reuse if possible
     * @param parent      the parent that this view will eventually be attached to
     * @return the wheel item View.
     */
    View getItem(int index, View cachedView, ViewGroup parent);

    /**
     * Gets count of items.
     *
     * @return Count of items.
     */
    int getItemsCount();

    /**
     * Get a View that displays an empty wheel item placed before first
     * and after last wheel items.
     * @param cachedView the old view to reuse if possible
     * @param parent the parent that this view will eventually be attached to
     * @return the empty item View.
     */
    View getEmptyItem(View cachedView, ViewGroup parent);
}
