/*
 * Binds each CarbonVideoPlayer into a popular-item row. The cover URL is loaded asynchronously by
 * Coil into ivPhoto, and duration is formatted by TimeUtils.fNumToDate for tvTime.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.TimeUtils
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CarbonVideoPlayer

class PopularAdapter: BaseQuickAdapter<CarbonVideoPlayer, BaseViewHolder>(R.layout.item_popular) {

    override fun convert(holder: BaseViewHolder, item: CarbonVideoPlayer) {

        holder.getView<ImageView>(R.id.ivPhoto).let {
            val url = item.cover
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(url)
                .target(it)
                .transformations(RoundedCornersTransformation(8f))
            imageLoader.enqueue(request.build())
        }


        holder.setText(R.id.tvTime, TimeUtils.fNumToDate(item.duration))
        holder.setText(R.id.tvName, item.name)
    }

}
