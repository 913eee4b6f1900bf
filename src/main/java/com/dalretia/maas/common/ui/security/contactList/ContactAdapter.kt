/*
 * Binds each emergency contact entity to one common_item_contact row, showing its name and phone;
 * the fragment attaches this adapter and handles the row's tvDel delete clicks.
 */
package com.dalretia.maas.common.ui.security.contactList

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.MemberContactEntity

/**
 * 联系人适配器
 */
class ContactAdapter : BaseQuickAdapter<MemberContactEntity, BaseViewHolder>(R.layout.common_item_contact) {
    override fun convert(holder: BaseViewHolder, item: MemberContactEntity) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvPhoneNumber, item.phone)
    }

}
