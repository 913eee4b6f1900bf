/*
 * Shows one leaderboard entry, with its rank, user name, score and avatar loaded by Coil.
 */
package com.dalretia.module.mine.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CarbonEmissionBean
import android.widget.ImageView

class LeaderboardAdapter :
    BaseQuickAdapter<CarbonEmissionBean, BaseViewHolder>(R.layout.item_leaderboard) {
    override fun convert(holder: BaseViewHolder, item: CarbonEmissionBean) {
        // The rank is the row position plus 4, so the first row reads 4.
        holder.setText(R.id.tvLeaderboard, "${holder.position + 4}")
        holder.setText(R.id.tvName, item.userName)
        holder.setText(R.id.tvNumber, item.score)
        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        // The default avatar appears while loading and replaces a failed load.
        ivAvatar.load(item.avatar) {
            placeholder(R.mipmap.mine_icon_avatar_normal)
            error(R.mipmap.mine_icon_avatar_normal)
        }
    }
}
