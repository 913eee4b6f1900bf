/*
 * Shows walking steps as rows of instruction text with an icon taken from each step's drawable
 * resource id; the caller passes the row layout, which holds the text and image views bound here.
 */
package com.dalretia.module.home.fragment.plandetails.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.home.R
import com.dalretia.module.home.fragment.plandetails.bean.WalkStepBean

class WalkAdapter(layoutResId: Int, dataList: MutableList<WalkStepBean>? = null) :
    BaseQuickAdapter<WalkStepBean, BaseViewHolder>(layoutResId,dataList) {
    override fun convert(holder: BaseViewHolder, item: WalkStepBean) {
        holder.setText(R.id.tv_walk, item.instruction)
        holder.setImageResource(R.id.iv_walk,item.imageResId)

    }
}
