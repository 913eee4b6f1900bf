/*
 * Lists InterestBean entries in mine_mush_equities_item. Each row gets its name, and its icon is
 * loaded into iv_logo through Coil's shared image loader.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.InterestBean

class EquitiesBlockAdapter : BaseQuickAdapter<InterestBean, BaseViewHolder>(R.layout.mine_mush_equities_item){


    override fun convert(holder: BaseViewHolder, item: InterestBean) {
        holder.setText(R.id.tv_name,item.name)
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        val icon = item.icon
        val loader = Coil.imageLoader(ivLogo.context)
        val builder = ImageRequest.Builder(ivLogo.context)
            .data(icon)
            .target(ivLogo)
        // The same discount drawable is shown while loading and again if the icon fails or is
        // missing. enqueue is asynchronous and delivers the result to the ivLogo target.
        builder.placeholder(R.mipmap.mine_mush_equities_discount)
        builder.error(R.mipmap.mine_mush_equities_discount)
        loader.enqueue(builder.build())
    }
}
