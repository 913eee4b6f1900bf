/*
 * Binds each consumed-order commodity row: the name, the brand after a fixed label prefix, the
 * quantity as text, and a product image that Coil loads asynchronously from images into ivPhoto.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CommodityBean

/**
 * 菇菇币消费订单适配器
 */
class MushroomConsumingOrderAdapter :
    BaseQuickAdapter<CommodityBean, BaseViewHolder>(R.layout.mine_item_commodity_detail) {

    override fun convert(holder: BaseViewHolder, item: CommodityBean) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tv2, "商品品牌：${item.brand}")
        // quantity is converted to a String so setText receives text rather than an Int, which it
        // would treat as a string resource id.
        holder.setText(R.id.tvNumber, item.quantity.toString())

        val imageView = holder.getView<ImageView>(R.id.ivPhoto)
        val url = item.images
        // The request is only enqueued, and the image appears when loading finishes.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(imageView.context)
                .apply {
                    data(url)
                    target(imageView)
                }
                .build()
        )
    }
}
