/*
 * Binds each cycling route line to a cycling_item row, showing its tag, time, distance and
 * traffic-light count.
 */
package com.dalretia.module.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.module.home.R

class CyclingAdapter(dataList: MutableList<TransitRouteLine>) :
    BaseQuickAdapter<TransitRouteLine, BaseViewHolder>(R.layout.cycling_item, dataList) {


    override fun convert(holder: BaseViewHolder, item: TransitRouteLine) {
        holder.setText(R.id.tvTag, item.tag);

        holder.setText(R.id.tvTime, item.displayTime());
        holder.setText(R.id.tvDistance, item.distance.toSimpleDistanceDisplayStyle());
        // A null count shows only the suffix: null gives "个" and 3 gives "3个".
        holder.setText(R.id.tvTrafficLight, "${item.trafficLightNumber ?: ""}个");
    }

}
