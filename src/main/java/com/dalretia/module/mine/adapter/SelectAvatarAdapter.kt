/*
 * Shows avatar thumbnails in a picker. Each thumbnailLink is loaded through Coil with a crossfade,
 * and avatar_default is shown if loading fails. The bean's isSelect flag picks a blue or dark
 * background for con_view.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.AvatarBean

class SelectAvatarAdapter :
    BaseQuickAdapter<AvatarBean, BaseViewHolder>(R.layout.mine_item_select_avatar) {

    override fun convert(holder: BaseViewHolder, item: AvatarBean) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        val url = item.thumbnailLink
        val imageLoader = Coil.imageLoader(ivIcon.context)
        val request = ImageRequest.Builder(ivIcon.context)
            .data(url).error(R.mipmap.avatar_default)
            .target(ivIcon).crossfade(true).build()
        imageLoader.enqueue(request)
        // Selection is stored on the bean itself, so a caller must update isSelect and rebind the
        // affected rows for the highlight to move.
        if (item.isSelect){
            holder.setBackgroundResource(R.id.con_view,R.color.common_2E6FED)
        }else{
            holder.setBackgroundResource(R.id.con_view,R.color.common_111111)
        }
    }

}
