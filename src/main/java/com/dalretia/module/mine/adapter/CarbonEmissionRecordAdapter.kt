/*
 * Binds monthly groups of carbon-emission records: each group row hosts a nested list of its
 * records and a heading built from the group's completeTime.
 */
package com.dalretia.module.mine.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.CrabonEmissionItem
import com.dalretia.module.mine.bean.CrabonEmissionTimeItem

class CarbonEmissionRecordAdapter : BaseQuickAdapter<CrabonEmissionTimeItem,BaseViewHolder> (R.layout.item_carbon_emission_record) {
    override fun convert(holder: BaseViewHolder, item: CrabonEmissionTimeItem) {
        // A LinearLayoutManager is attached only when the nested list lacks one, so recycled rows
        // keep the manager they already have.
        val rySubCarbonEmission = holder.getView<RecyclerView>(R.id.rySubCarbonEmission)
        if (rySubCarbonEmission.layoutManager !is LinearLayoutManager){
            rySubCarbonEmission.layoutManager = LinearLayoutManager(rySubCarbonEmission.context)
        }
        // A fresh sub-adapter is created on every bind, so a recycled row never shows the records
        // of its previous item.
        val adapter: BaseQuickAdapter<CrabonEmissionItem, BaseViewHolder> = CarbonEmissionRecordSubAdapter()
        rySubCarbonEmission.adapter = adapter
        adapter.setNewInstance(item.records)

        // The heading uses the first two dash-separated parts, so "A-B-C" shows "A年B月"; fewer than
        // two parts clear it.
        val completeTime = item.completeTime.split("-")
        if (completeTime.size >= 2){
            holder.setText(R.id.tvSameNumber, completeTime[0] + "年" + completeTime[1] + "月")
        }else{
            holder.setText(R.id.tvSameNumber, "")

        }
    }
}
