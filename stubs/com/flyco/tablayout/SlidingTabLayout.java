// Stand-in for FlycoTabLayout's SlidingTabLayout (as this app extends it): a row of tabs from CustomTabEntity items.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip {
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomTabEntityList(ArrayList<CustomTabEntity> tabEntities) {
        setTabs(tabEntities);
    }
}
