/*
 * Binds popular carbon-emission videos to cards. The cover loads asynchronously through Coil's
 * shared image loader with rounded corners, and the duration, name, introduction and creation date
 * fill the text views.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.TimeUtils
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CarbonVideoPlayer

class CarbonEmissionPopularAdapter : BaseQuickAdapter<CarbonVideoPlayer,BaseViewHolder> (R.layout.item_carbon_emission_popular) {
    override fun convert(holder: BaseViewHolder, item: CarbonVideoPlayer) {

        val photo = holder.getView<ImageView>(R.id.ivPhoto)
        val url = item.cover
        // Coil.imageLoader returns the app-wide loader, so no loader is built per row; enqueue
        // runs the request off the main thread and sets the result on the target view.
        val imageLoader: ImageLoader = Coil.imageLoader(photo.context)
        // The corner radius of 8 passed below is in pixels, not dp, so the rounding looks smaller
        // on denser screens.
        val request = ImageRequest.Builder(photo.context)
            .data(url)
            .target(photo)
            .transformations(RoundedCornersTransformation(8f))
        imageLoader.enqueue(request.build())

        holder.setText(R.id.tvTime, TimeUtils.fNumToDate(item.duration))

        holder.setText(R.id.tvName,item.name)

        holder.setText(R.id.tvIntroduction,item.introduction)

        // When createTime contains a space, only the text before the first space is shown, so "A
        // B" shows "A". Without a space, the view is cleared.
        val split = item.createTime.split(" ")

        if (split.size >= 2){
            holder.setText(R.id.createTime,split[0])
        } else {
            holder.setText(R.id.createTime,"")
        }

    }

}
