/*
 * Binds PayCashierBean rows, each with a name, a round icon loaded by Coil and a check mark. Only
 * the row at rechargePosition shows the selected image. setImageSelect moves that index and
 * rebinds every row, so convert compares each holder's position with it.
 */
package com.dalretia.module.mine.popup.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.PayCashierBean
import com.dalretia.module.mine.R

class RechargePopupAdapter : BaseQuickAdapter<PayCashierBean, BaseViewHolder>(R.layout.mine_item_popup_recharge) {


    /**
     * Starts at 0, so the first row is checked at first. An index outside the list leaves every
     * row unchecked.
     */
    var rechargePosition = 0

    fun setImageSelect(position: Int) {
        rechargePosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PayCashierBean) {
        holder.setText(R.id.tv_payName, item.name)
        val checkPosition = rechargePosition == holder.adapterPosition
        if (checkPosition) {
            holder.setImageResource(R.id.iv_payCheck, R.mipmap.mine_icon_pay_select)
        } else if (!checkPosition){
            holder.setImageResource(R.id.iv_payCheck, R.mipmap.mine_icon_pay_unselect)
        }
        // The bundled placeholder shows while the icon URL loads. The loaded image is then cropped
        // to a circle.
        holder.getView<ImageView>(R.id.iv_paylogo).let { imageView->
            val imageUrl = item.icon
            val loader = Coil.imageLoader(imageView.context)
            val request = ImageRequest.Builder(imageView.context)
                .data(imageUrl)
                .target(imageView).apply {
                    crossfade(true)
                    placeholder(R.mipmap.mine_icon_alipay)
                    transformations(CircleCropTransformation())
                }.build()

            loader.enqueue(request)
        }

        // The last row shows R.id.view and the others hide it. Both branches are needed because
        // recycled holders keep their old visibility.
        if (holder.adapterPosition == data.size - 1){
            holder.setVisible(R.id.view,true)
        } else {
            holder.setVisible(R.id.view,false)
        }
    }

}
