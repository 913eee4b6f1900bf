/*
 * Binds alarm reminder records to rows, showing the station, the line with its direction, and a
 * boarding or alighting badge.
 */
package com.dalretia.module.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.module.mine.R
import com.dalretia.module.mine.bean.AlarmClockRemindBean

class AlarmClockAdapter : BaseQuickAdapter<AlarmClockRemindBean,BaseViewHolder>(R.layout.mine_alarm_clock_item) {

    /**
     * Registering iv_more lets the adapter's child-click listener receive taps on that view.
     */
    init {
        addChildClickViewIds(R.id.iv_more)
    }


    override fun convert(holder: BaseViewHolder, item: AlarmClockRemindBean) {
        holder.setText(R.id.tv_station_name,item.name)
        holder.setText(R.id.tv_line_name,item.lineName + " - " + item.directionName + " 方向")

        // Only type 1 counts as boarding; every other value, including unknown ones, shows the
        // alighting icon and label.
        if (item.type == 1){
            holder.setImageResource(R.id.ivUpDown, R.mipmap.get_on_alarm)
            holder.setText(R.id.tvUpDown,"上车")
        }else{
            holder.setImageResource(R.id.ivUpDown, R.mipmap.icon_get_off_alarm)
            holder.setText(R.id.tvUpDown,"下车")
        }

    }
}
