/*
 * Binds each credit right to a small row showing its icon, its name, and a "credit score X and
 * above" line built from minScore. Coil loads the icon into iv1 asynchronously. The same head
 * placeholder shows while the icon loads and if loading fails.
 */
package com.dalretia.module.mine.fragment.credit

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.module.mine.R

class CreditCenterLittleAdapter : BaseQuickAdapter<UserCreditHaveBean, BaseViewHolder>(R.layout.mine_item_credit_center_little){
    override fun convert(holder: BaseViewHolder, item: UserCreditHaveBean) {
        val view = holder.getView<ImageView>(R.id.iv1)
        val loader = Coil.imageLoader(view.context)
        val request = ImageRequest.Builder(view.context).data(item.iconUrl).target(view)
            .placeholder(R.drawable.bd_im_head_user)
            .error(R.drawable.bd_im_head_user)
            .build()
        loader.enqueue(request)
        holder.setText(R.id.tv1,item.name)
            .setText(R.id.tv2,"信用分"+item.minScore+"分以上")
    }
}
