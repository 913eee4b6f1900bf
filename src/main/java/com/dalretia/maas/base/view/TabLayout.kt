/*
 * Adds a TabLayout extension that restyles tabs whose custom view is a TextView: selected or
 * reselected tabs become 17sp bold, unselected ones 15sp normal.
 */
package com.dalretia.maas.base.view

import android.graphics.Typeface
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

fun TabLayout.initOnTabSelectedStyle() {
    // Only a listener is added, so a tab already selected when this is called keeps its style
    // until the selection changes.
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Tabs with no custom view, or a non-TextView one, are left unchanged.
            tab?.customView?.let {
                if (it is TextView) {
                    it.textSize = 17f
                    it.setTypeface(null, Typeface.BOLD)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let {
                if (it is TextView) {
                    it.textSize = 15f
                    it.setTypeface(null, Typeface.NORMAL)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.customView?.let {
                if (it is TextView) {
                    it.textSize = 17f
                    it.setTypeface(null, Typeface.BOLD)
                }
            }
        }
    })
}
