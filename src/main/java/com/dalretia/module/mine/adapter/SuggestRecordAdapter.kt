/*
 * Binds each feedback RecordX into a row showing its scene title, creation time, content, up to
 * three attached images and an optional handler reply. The scene number indexes sceneNames for the
 * title. The size of imageList decides how many of ivOne, ivTwo and ivThree are shown and filled
 * through Coil. A non-empty handleReply reveals the reply block.
 */
package com.dalretia.module.mine.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.Image
import com.dalretia.module.mine.bean.RecordX

class SuggestRecordAdapter :
    BaseQuickAdapter<RecordX, BaseViewHolder>(R.layout.mine_item_suggest_record) {

    /**
     * Order matters because item.scene indexes this list directly. Scene 0 shows 登录注册 and scene 10
     * shows 其他. A scene outside 0..10 throws IndexOutOfBoundsException.
     */
    private var sceneNames = arrayListOf<String>("登录注册", "一卡通", "蘑菇单车", "蘑菇网约车", "旅游", "买二手房", "实体卡办理", "失物招领", "话费充值", "公共交通", "其他")

    override fun convert(holder: BaseViewHolder, item: RecordX) {
        val ivOne = holder.getView<ImageView>(R.id.ivOne)
        val ivTwo = holder.getView<ImageView>(R.id.ivTwo)
        val ivThree = holder.getView<ImageView>(R.id.ivThree)
        holder.setText(R.id.tvTitle, sceneNames[item.scene])
        holder.setText(R.id.tvCreateTime, item.createTime)
        holder.setText(R.id.tvContent, item.content)
        // A null imageList is treated as empty, which takes the branch that hides the whole image
        // block.
        val urls = item.imageList?: arrayListOf<Image>()
        // Each branch shows the first n image views and enqueues one Coil request per shown view,
        // reading urls[0] to urls[n-1] in order.
        when(urls.size) {
            0 -> {
                // Hiding the container removes all three image views from the layout at once, so
                // none of them is touched individually here.
                holder.setGone(R.id.constraintLayoutImage, true)
            }
            1 -> {
                holder.setGone(R.id.constraintLayoutImage, false)
                // Unused slots are set invisible rather than gone, so they keep their layout space
                // within the image row.
                holder.setVisible(R.id.ivOne, true)
                val url = urls[0].url
                val imageLoader = Coil.imageLoader(ivOne.context)
                val request = ImageRequest.Builder(ivOne.context)
                    .data(url)
                    .target(ivOne)
                    .build()
                imageLoader.enqueue(request)
                holder.setVisible(R.id.ivTwo, false)
                holder.setVisible(R.id.ivThree, false)
            }
            2 -> {
                holder.setGone(R.id.constraintLayoutImage, false)
                // Both views are made visible before loading because a recycled holder may have
                // hidden ivTwo for a one-image record.
                holder.setVisible(R.id.ivOne, true)
                holder.setVisible(R.id.ivTwo, true)
                val url0 = urls[0].url
                val imageLoader0 = Coil.imageLoader(ivOne.context)
                val request0 = ImageRequest.Builder(ivOne.context)
                    .data(url0)
                    .target(ivOne)
                    .build()
                imageLoader0.enqueue(request0)

                val url1 = urls[1].url
                val imageLoader1 = Coil.imageLoader(ivTwo.context)
                val request1 = ImageRequest.Builder(ivTwo.context)
                    .data(url1)
                    .target(ivTwo)
                    .build()
                imageLoader1.enqueue(request1)
                holder.setVisible(R.id.ivThree, false)
            }
            3 -> {
                // The container and all three views are made visible explicitly, since a recycled
                // holder may have hidden any of them for a shorter list.
                holder.setGone(R.id.constraintLayoutImage, false)
                holder.setVisible(R.id.ivOne, true)
                holder.setVisible(R.id.ivTwo, true)
                holder.setVisible(R.id.ivThree, true)
                val url0 = urls[0].url
                val imageLoader0 = Coil.imageLoader(ivOne.context)
                val request0 = ImageRequest.Builder(ivOne.context)
                    .data(url0)
                    .target(ivOne)
                    .build()
                imageLoader0.enqueue(request0)

                val url1 = urls[1].url
                val imageLoader1 = Coil.imageLoader(ivTwo.context)
                val request1 = ImageRequest.Builder(ivTwo.context)
                    .data(url1)
                    .target(ivTwo)
                    .build()
                imageLoader1.enqueue(request1)

                val url2 = urls[2].url
                val imageLoader2 = Coil.imageLoader(ivThree.context)
                val request2 = ImageRequest.Builder(ivThree.context)
                    .data(url2)
                    .target(ivThree)
                    .build()
                imageLoader2.enqueue(request2)
            }
        }

        // Visibility is set in both branches, so a recycled row never shows the reply block of an
        // earlier record. Null and empty replies both hide it.
        if (item.handleReply.isNullOrEmpty()) {
            holder.setGone(R.id.rlAsk, true)
        } else {
            holder.setGone(R.id.rlAsk, false)
            holder.setText(R.id.tvAsk, item.handleReply)
        }
    }

}
