/*
 * Displays each InterestBean as a cell in a grid. The cell shows the item's name, and Coil loads
 * its icon URL into the logo ImageView. The same mipmap drawable shows while the icon loads and
 * again if the load fails.
 */
package com.dalretia.module.mine.fragment.vip

import android.widget.ImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.InterestBean

class VipEquitiesBlockAdapter : BaseQuickAdapter<InterestBean, BaseViewHolder>(R.layout.mine_vip_equity_item) {
    override fun convert(holder: BaseViewHolder, item: InterestBean) {
        holder.setText(R.id.tv_name, item.name)
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        val iconUrl = item.icon
        // The loader comes from the view's context, and enqueue returns at once, so the icon is
        // set later, off this call.
        val loader = Coil.imageLoader(ivLogo.context)
        val request = ImageRequest.Builder(ivLogo.context)
            .data(iconUrl)
            .target(ivLogo)
            .placeholder(R.mipmap.mine_mush_equities_discount)
            .error(R.mipmap.mine_mush_equities_discount)
            .build()
        loader.enqueue(request)
    }
}
