/*
 * Binds purchased card and coupon rows. The item's businessType string picks the icon, and every
 * row gets its name, its content and a "去使用" button label. The adapter keeps no state of its own,
 * and the library calls convert for each row.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.PurchasedCardCouponBean

class CouponAdapter :
    BaseQuickAdapter<PurchasedCardCouponBean, BaseViewHolder>(R.layout.mine_item_wallet_coupon) {
    override fun convert(holder: BaseViewHolder, item: PurchasedCardCouponBean) {
        // businessType is matched as text against the string form of each BusinessType code, so
        // the strings must match exactly. Codes outside these six bind the text with no icon.
        when(item.businessType) {
            // The six matched branches differ only in the icon resource. Title, content and button
            // text are set the same way in each of them and in else.
            BusinessType.POWER_BIKE.type.toString() -> {
                holder.setImageResource(R.id.iv,R.mipmap.mine_wallte_ddc)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
            BusinessType.LITE_BIKE.type.toString() -> {
                holder.setImageResource(R.id.iv,R.mipmap.mine_wallte_xdc)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
            BusinessType.BUS.type.toString() -> {
                holder.setImageResource(R.id.iv,R.mipmap.mine_wallte_gj)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
            BusinessType.ONLINE_CAR.type.toString() -> {
                holder.setImageResource(R.id.iv,R.mipmap.mine_wallte_wyc)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
            BusinessType.LIGHT_RAIL.type.toString() -> {
                holder.setImageResource(R.id.iv,R.mipmap.mine_wallte_qg)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
            BusinessType.E_PARK.type.toString() -> {
                holder.setImageResource(R.id.iv,R.mipmap.mine_wallte_tcc)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
            else -> {
                // Setting null empties the icon. A reused holder would otherwise keep the icon of
                // the row it last showed.
                holder.setImageDrawable(R.id.iv,null)
                holder.setText(R.id.tvTittle,item.name)
                holder.setText(R.id.tvContent,item.content)
                holder.setText(R.id.tvBt,"去使用")
            }
        }
    }
}
