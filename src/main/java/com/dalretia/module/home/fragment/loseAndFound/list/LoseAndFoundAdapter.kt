/*
 * Binds each lost-and-found item to a row. It loads imageLink into ivPhoto with Coil, shows the
 * item's name and place, and writes the publish time from createTime.
 */
package com.dalretia.module.home.fragment.loseAndFound.list

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.home.R
import com.dalretia.module.home.bean.LostAndFindListBean

class LoseAndFoundAdapter  : BaseQuickAdapter<LostAndFindListBean, BaseViewHolder>(R.layout.home_item_lose_and_found) {

    override fun convert(holder: BaseViewHolder, item: LostAndFindListBean) {
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val imageLoader = Coil.imageLoader(ivPhoto.context)
        val link = item.imageLink
        val request = ImageRequest.Builder(ivPhoto.context)
            .data(link)
            .target(ivPhoto)
            .build()
        // enqueue loads asynchronously, so the image appears in ivPhoto only after loading
        // finishes.
        imageLoader.enqueue(request)
        holder.setText(R.id.tvTitle, item.name)
        holder.setText(R.id.tvAddress, "丢失地点：${item.place}")

        //根据日期的格式控制输出
        val list = item.createTime.split(" ")
        if (list.size >= 2) {
            holder.setText(R.id.tvTime, "发布时间：${list[0]}")
        } else {
            holder.setText(R.id.tvTime, "发布时间：${item.createTime}")
        }
        val dateParts = item.createTime.split(" ")[0].split("-")
        // When createTime contains a space, the part before it must hold year, month and day
        // joined by hyphens, so "Y-M-D h:m" is shown as Y年M月D日. Without a space, createTime is
        // shown unchanged.
        if (item.createTime.split(" ").size >= 2){
            holder.setText(R.id.tvTime, "发布时间：${dateParts[0]}年${dateParts[1]}月${dateParts[2]}日")
        } else{
            holder.setText(R.id.tvTime, "发布时间：${item.createTime}")
        }
    }
}
