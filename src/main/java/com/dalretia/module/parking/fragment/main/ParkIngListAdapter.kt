/*
 * Binds one parking lot item into a list row, showing its name, location, a formatted distance,
 * total spaces and description. LoadMoreModule gives the adapter the base library's load-more
 * support for paged lists.
 */
package com.dalretia.module.parking.fragment.main

import ads.ktx.toString
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.entity.PrakingListItemBean
import com.dalretia.module.parking.R

class ParkIngListAdapter(layoutResId: Int) :
    BaseQuickAdapter<PrakingListItemBean, BaseViewHolder>(
        layoutResId, null
    ),LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: PrakingListItemBean) {
        holder.setText(R.id.tv1,item.carParkName)
        holder.setText(R.id.tv2,item.location)
        val distance = item.distance
        // A null or empty distance clears the text so a recycled row shows no stale value.
        if (distance != null && distance != "") {
            val dis = distance.toDouble()
            // Below 1000 the raw string is shown with M, e.g. "850" gives "850M". Otherwise it is
            // divided by 1000 and passed to toString with 2, e.g. "1500" becomes 1.5 before the KM
            // suffix.
            if (dis < 1000) {
                holder.setText(R.id.tvKm,"${distance}M")
            } else {
                holder.setText(R.id.tvKm,"${toString(distance.toDouble() / 1000,2)}KM")
            }
        } else {
            holder.setText(R.id.tvKm,"")
        }
        holder.setText(R.id.tv3,"总车位："+item.carSpaceSize)
        holder.setText(R.id.tv4,item.desc)
    }

}
