/*
 * Feeds a photo grid with the chosen ImageItems followed by one blank add cell, capped at maxCount
 * cells. getDefItemCount sets how many cells exist, and getItem returns a new blank ImageItem for
 * positions past the data. convert uses one layout for both kinds of cell, switching between the
 * add block and the photo block.
 */
package com.dalretia.maas.ui.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.R
import com.ypx.imagepicker.bean.ImageItem

/**
 * 照片选择适配器
 */
class PhotoChooseAdapter :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.mine_item_choose_photo) {
    var maxCount = 3

    init {
        addChildClickViewIds(R.id.tvClose)
    }

    // 已选照片之后多出一个“添加”格子，总数不超过 maxCount
    override fun getDefItemCount(): Int {
        // With maxCount 3: no photos gives 1 cell and two photos give 3. Three photos give min(4,
        // 3) = 3, which leaves no add cell.
        return (data.size + 1).coerceAtMost(maxCount)
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun convert(holder: BaseViewHolder, item: ImageItem) {
        // The blank item from getItem is meant to take this branch. Photo cells hide the add block
        // instead and load item.uri with 8dp rounded corners.
        if (item.isEmpty) {
            holder.setGone(R.id.llAddPic, false)
            holder.setGone(R.id.rlPhoto, true)
        } else {
            holder.setGone(R.id.llAddPic, true)
            holder.setGone(R.id.rlPhoto, false)
            val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
            val imageLoader = Coil.imageLoader(ivPhoto.context)
            val request = ImageRequest.Builder(ivPhoto.context)
                .data(item.uri)
                .target(ivPhoto)
                .apply {
                    transformations(
                        RoundedCornersTransformation(
                            DisplayUtil.dip2px(8f).toFloat(),
                            DisplayUtil.dip2px(8f).toFloat(),
                            DisplayUtil.dip2px(8f).toFloat(),
                            DisplayUtil.dip2px(8f).toFloat()
                        )
                    )
                }
                .build()
            imageLoader.enqueue(request)
        }
    }

    // 超出数据范围的位置返回空项，用作“添加”格子
    override fun getItem(position: Int): ImageItem {
        return if (position < data.size) {
            data[position]
        } else {
            ImageItem()
        }
    }

}
