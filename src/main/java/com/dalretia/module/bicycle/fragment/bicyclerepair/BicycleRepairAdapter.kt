/*
 * Shows each RepairChooseBean as a row in the bicycle_repair_choose layout, with its name and a
 * checked or unchecked background picked by the item's select flag.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.RepairChooseBean
import com.dalretia.module.bicycle.R

/**
 * @desc：故障选择适配器
 */
class BicycleRepairAdapter :
    BaseQuickAdapter<RepairChooseBean, BaseViewHolder>(R.layout.bicycle_repair_choose) {

    override fun convert(holder: BaseViewHolder, item: RepairChooseBean) {
        holder.setText(R.id.tvLock, item.name)
        // The background is set in both branches so that a recycled holder never keeps the
        // previous row's checked image.
        if (item.select) {
            holder.setBackgroundResource(R.id.photo, R.mipmap.bicycle_setting_choose)
        } else {
            holder.setBackgroundResource(R.id.photo, R.mipmap.bicycle_setting_no_choose)
        }
    }
}
