/*
 * Binds each purchased product to a row with its name, brand label and quantity. The image is
 * fetched from the images URL by Coil's shared loader, with no transformation.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.CategoryX
import com.dalretia.module.mine.R

class ConsummingEquititesShopDetailAdapter : BaseQuickAdapter<CategoryX, BaseViewHolder>(R.layout.mine_item_shop_detail) {

    override fun convert(holder: BaseViewHolder, item: CategoryX) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tv2,"商品品牌：" + item.brand)
        // Quantity is turned into a String first, because passing the Int directly would select
        // the setText overload that treats it as a string resource id.
        holder.setText(R.id.tvNumber,item.quantity.toString())
        val imageView = holder.getView<ImageView>(R.id.ivPhoto)
        val url = item.images
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .build()
        )

    }
}
