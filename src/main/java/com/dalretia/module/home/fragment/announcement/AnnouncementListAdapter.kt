/*
 * Binds each AnnounceDetailsBean to the item layout passed in, writing its title, introduction and
 * release time into the tvTitle, tvContent and tvTime views.
 */
package com.dalretia.module.home.fragment.announcement

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.AnnounceDetailsBean
import com.dalretia.module.home.R

class AnnouncementListAdapter(layoutResId: Int) :
    BaseQuickAdapter<AnnounceDetailsBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: AnnounceDetailsBean) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.introduction)
        holder.setText(R.id.tvTime,item.releaseTime);
    }
}
