/*
 * Describes the third guide overlay step shown over HomeFragment: its view, anchor, fit position
 * and offsets in dp. Tapping Next clears the fragment's guide and collapses the bottom sheet,
 * which ends the guide.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.module.home.R

class ThirdGuideComponent(private val fragment: HomeFragment) : Component {
    override fun getView(inflater: LayoutInflater?): View {
        // The layout is inflated with the fragment's context and no parent, so the passed inflater
        // is ignored.
        val view = View.inflate(fragment.context, R.layout.home_layout_guide_third, null)
        view.findViewById<View>(R.id.tvNext).setOnClickListener {
            fragment.guide?.clear()
            fragment.collapseBottomSheet()
        }
        return view
    }

    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 16

    override fun getXOffset(): Int = fragment.dp2px(6f)

    override fun getYOffset(): Int = fragment.dp2px(4f)

}
