/*
 * Describes the second guide overlay step over HomeFragment, with the same anchor, fit position
 * and offsets as the third step. Skip clears the guide and collapses the bottom sheet. Next clears
 * the guide and calls initDeferredViews on the fragment instead.
 */
package com.dalretia.module.home.fragment.homepage

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.module.home.R

class TwiceGuideComponent(private val fragment: HomeFragment) : Component {
    override fun getView(inflater: LayoutInflater?): View {
        val view = View.inflate(fragment.context, R.layout.home_layout_guide_twice, null)
        view.findViewById<View>(R.id.tvSkip).setOnClickListener {
            fragment.guide?.clear()
            fragment.collapseBottomSheet()
        }
        view.findViewById<View>(R.id.tvNext).setOnClickListener {
            fragment.guide?.clear()
            fragment.initDeferredViews()
        }
        return view
    }

    override fun getAnchor(): Int = 4

    override fun getFitPosition(): Int = 16

    /**
     * Offsets are converted from dp, so they scale with screen density: 6dp becomes 12px at
     * density 2.
     */
    override fun getXOffset(): Int = fragment.dp2px(6f)

    override fun getYOffset(): Int = fragment.dp2px(4f)

}
