/*
 * Binds each stop of a bus or subway leg as one row showing the stop name;
 * BusTransferBottomAdapter creates it on every bind of a leg with stops and fills it with a copy
 * of that leg's stop list.
 */
package com.dalretia.module.home.fragment.plandetails.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.map.model.VehicleInfo
import com.dalretia.module.home.R

class BusTransferBottomSubAdapter(layoutResId: Int, dataList: MutableList<VehicleInfo.Detail.StopInfo>? = null) : BaseQuickAdapter<VehicleInfo.Detail.StopInfo, BaseViewHolder>(layoutResId, dataList){
    override fun convert(holder: BaseViewHolder, item: VehicleInfo.Detail.StopInfo) {
        holder.setText(R.id.tv_bus_station_name, item.stopName)

    }
}
