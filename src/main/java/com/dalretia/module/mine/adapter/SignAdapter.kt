/*
 * Renders one day of the sign-in strip per MushRoomSignListBean. Status "0" shows the unsigned
 * icon with the day name in grey. Status "1" shows the signed icon with a fixed 已签到 label in red.
 * The score goes to tvNumb in every case.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.MushRoomSignListBean

class SignAdapter :
    BaseQuickAdapter<MushRoomSignListBean, BaseViewHolder>(R.layout.mine_item_sign_in) {

    override fun convert(
        holder: BaseViewHolder,
        item: MushRoomSignListBean
    ) {

        val status=item.status
        if (status=="0"){ // 未签到
            holder.setImageResource(R.id.ivSign,R.mipmap.bg_mine_sign_unselect)
            holder.setTextColorRes(R.id.tvNumb,R.color.common_FF4C4C)
            holder.setTextColorRes(R.id.tvDay,R.color.common_909090)
            holder.setText(R.id.tvDay,"${item.name}")
        }else if (status=="1"){ // 已签到
            holder.setImageResource(R.id.ivSign,R.mipmap.bg_mine_sign_select)
            holder.setTextColorRes(R.id.tvNumb,R.color.common_FFFFFF)
            holder.setTextColorRes(R.id.tvDay,R.color.common_ff4b48)
            holder.setText(R.id.tvDay,"已签到")
        }
        // Runs after either branch, so the score is written for any status. For status values
        // other than "0" or "1", the icon and colours stay as the holder last had them.
        holder.setText(R.id.tvNumb,item.score)
    }
}
