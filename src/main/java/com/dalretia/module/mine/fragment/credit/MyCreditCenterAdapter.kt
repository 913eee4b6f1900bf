/*
 * Binds one credit right per list item: it loads the icon with Coil, shows the name, and shows the
 * minimum score as text. The constructor registers rvSearch as a child-click view.
 */
package com.dalretia.module.mine.fragment.credit

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.module.mine.R

class MyCreditCenterAdapter :
    BaseQuickAdapter<UserCreditHaveBean, BaseViewHolder>(R.layout.mine_item_my_credit_center) {
    init {
        // Taps on rvSearch go to the adapter's child-click listener rather than its item-click
        // listener.
        addChildClickViewIds(R.id.rvSearch)
    }

    override fun convert(holder: BaseViewHolder, item: UserCreditHaveBean) {
        holder.getView<ImageView>(R.id.iv1).run {
            val loader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context).apply {
                // The placeholder shows while the image loads, and the error image shows if the
                // load fails.
                data(item.iconUrl)
                target(this@run)
                placeholder(R.drawable.bd_im_head_user)
                error(R.drawable.bd_im_head_user)
            }.build()
            loader.enqueue(request)
        }

        holder.setText(R.id.tv1, item.name)
        holder.setText(R.id.tv2, "信用分" + item.minScore + "分以上")
    }
}
