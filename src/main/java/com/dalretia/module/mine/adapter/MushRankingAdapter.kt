/*
 * Binds ranking rows with a rank number, nickname, score, level name and an avatar that Coil loads
 * asynchronously.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.ScoreRankBean

class MushRankingAdapter : BaseQuickAdapter<ScoreRankBean, BaseViewHolder>(R.layout.mine_mush_rank_item) {
    override fun convert(holder: BaseViewHolder, item: ScoreRankBean) {

        // The rank is the list index plus 4, so index 0 shows 4 and index 2 shows 6.
        holder.setText(R.id.tv_level, (getItemPosition(item) + 4).toString())
        holder.setText(R.id.tv_nickname, item.userName)
        holder.setText(R.id.tv_growth_value, item.score)
        holder.setText(R.id.rt_level, item.levelName)
        val iamgeView = holder.getView<ImageView>(R.id.rt_avatar)
        val url = item.avatar
        val imageLoader = Coil.imageLoader(iamgeView.context)
        val request = ImageRequest.Builder(iamgeView.context)
            .data(url)
            .target(iamgeView)
            .apply {
                // If loading the avatar URL fails, the default avatar is shown; crossfade fades
                // the loaded image in.
                error(R.mipmap.mine_icon_avatar_normal)
                crossfade(true)
            }
            .build()
        // enqueue returns at once, and the image is set on the view when the request completes.
        imageLoader.enqueue(request)
    }
}
