/*
 * Renders promo cards from a list of strings, choosing background, title, subtitle, button text
 * and button color purely by each item's position; the string content itself is never displayed.
 * Only positions 0 to 2 are handled.
 */
package com.dalretia.module.home.fragment.homepage

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.home.R

class HomeCardAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_card) {

    // 选中的位置
    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        // getItemPosition searches the data for the item, so duplicate strings resolve to the
        // first match and get that card.
        when (getItemPosition(item)) {
            0 -> {
                holder.setBackgroundResource(R.id.ivBg,R.drawable.home_img_bus_card)
                holder.setText(R.id.tvName,"优惠券")
                holder.setText(R.id.tvMoney,"出行更优惠")
                holder.setText(R.id.rtGo, "去领取")
                // Cards 0 and 1 share this button color.
                holder.setTextColor(R.id.rtGo,context.resources.getColor(R.color.base_color_3272F5))
            }
            1 -> {
                holder.setBackgroundResource(R.id.ivBg,R.drawable.home_img_cycling_card)
                holder.setText(R.id.tvName,"出行卡")
                holder.setText(R.id.tvMoney,"出行更划算")
                holder.setText(R.id.rtGo, "去购买")
                holder.setTextColor(R.id.rtGo,context.resources.getColor(R.color.base_color_3272F5))
            } 2 -> {
                // Any position above 2 matches no branch, leaving a recycled view showing whatever
                // it held before.
                holder.setBackgroundResource(R.id.ivBg,R.drawable.home_img_cycling_card_all)
                holder.setText(R.id.tvName,"卡券包")
                holder.setText(R.id.tvMoney,"联名卡券包\n出行无忧")
                holder.setText(R.id.rtGo, "去购买")
                // The third card alone uses this orange-named color for its button.
                holder.setTextColor(R.id.rtGo,context.resources.getColor(R.color.common_ffff883c))
            }
        }
    }
}
