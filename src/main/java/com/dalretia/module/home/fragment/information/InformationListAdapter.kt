/*
 * Binds each MessageBean to one row of a single business type's message list, showing its topic,
 * introduction and send time.
 */
package com.dalretia.module.home.fragment.information

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.module.home.R

class InformationListAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutResId) {
    /**
     * sendDate is written unformatted to both tvTime and tvPutTime.
     */
    override fun convert(holder: BaseViewHolder, item: MessageBean) {


        holder.setText(R.id.tvTime, item.sendDate)
        holder.setText(R.id.tvName, item.notifyTopic)
        holder.setText(R.id.tvB, item.introduction)
        holder.setText(R.id.tvPutTime, item.sendDate)

    }
}
