/*
 * Binds each MessageBean to one row of the message overview list. The row shows an unread marker
 * driven by isRead, a fixed label and icon chosen by businessType, the topic, and a send time
 * shortened by getDate. Several business types share one label and icon, and these groups match
 * the ones InformationFragment marks read together.
 */
package com.dalretia.module.home.fragment.information

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.module.home.R
import java.text.SimpleDateFormat
import java.util.Date

class InformationAdapter(layoutResId: Int) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(layoutResId) {

    // "yyyy-MM-dd HH:mm:ss" becomes "HH:mm" for today and "MM-dd HH:mm" for other days
    fun getDate(time: String): String {
        // Today's date is built in the same yyyy-MM-dd shape as the first half of sendDate, using
        // the device's default time zone, and the check below is a plain string match against it.
        val sDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = sDateFormat.format(Date(System.currentTimeMillis()))
        var timeTemp = time
        // An empty time skips all parsing and is returned unchanged.
        if (time.isNotEmpty()) {
            val times = time.split(" ")
            if (times[0] == date) {
                val timeTime = times[1].split(":")
                // For today, "<today> 08:30:15" splits its time part into 08, 30 and 15 and yields
                // "08:30"; a time part with fewer than three pieces, such as 08:30, returns the
                // whole input.
                return if (timeTime.size >= 3) {
                    timeTime[0] + ":" + timeTime[1]
                } else {
                    time
                }
            } else {
                // For another day, "yyyy-MM-dd HH:mm:ss" splits on '-' into yyyy, MM and "dd
                // HH:mm:ss". Rejoining the last two and splitting on ':' gives "MM-dd HH", mm and
                // ss, which becomes "MM-dd HH:mm". Fewer than three dash parts leave the input
                // unchanged.
                val timeC = time.split("-")
                if (timeC.size >= 3) {
                    val reTime = (timeC[1] + "-" + timeC[2]).split(":")
                    timeTemp = reTime[0] + ":" + reTime[1]
                }
            }

        }

        return timeTemp

    }

    override fun convert(holder: BaseViewHolder, item: MessageBean) {

        // isRead 0 shows the rtMessage marker, and any other value hides it.
        if (item.isRead == 0) {
            holder.setGone(R.id.rtMessage, false)
        } else {
            holder.setGone(R.id.rtMessage, true)
        }

        // Six business types share the system label and icon, and both bike types share another. A
        // type matching no branch leaves tvName and ivPhoto as the holder last had them.
        when (item.businessType) {
            TypeConstants.JPushBusinessType.COUPON_MESSAGE.type, TypeConstants.JPushBusinessType.CLOUD_RECHARGE_MESSAGE.type,
            TypeConstants.JPushBusinessType.IC_CARD_MESSAGE.type, TypeConstants.JPushBusinessType.CASH_MONEY.type,
            TypeConstants.JPushBusinessType.GOODS_EXCHANGE_MESSAGE.type, TypeConstants.JPushBusinessType.SYSTEM_MESSAGE.type -> {
                holder.setText(R.id.tvName, "系统消息")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.home_xt)
            }
            TypeConstants.JPushBusinessType.BUS_MESSAGE.type -> {
                holder.setText(R.id.tvName, "公共交通")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.home_bus)
            }
            TypeConstants.JPushBusinessType.LIGHT_RAIL_MESSAGE.type -> {
                holder.setText(R.id.tvName, "现代轻轨")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.home_qg)
            }
            TypeConstants.JPushBusinessType.ONLINE_CAR_MESSAGE.type -> {
                holder.setText(R.id.tvName, "蘑菇网约车")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.home_car)

            }
            TypeConstants.JPushBusinessType.POWER_BIKE_MESSAGE.type, TypeConstants.JPushBusinessType.LITE_BIKE_MESSAGE.type -> {
                holder.setText(R.id.tvName, "蘑菇单车")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.home_dc)
            }
            TypeConstants.JPushBusinessType.E_PARK_MESSAGE.type -> {
                holder.setText(R.id.tvName, "E停车")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.home_stop_car)
            }
            TypeConstants.JPushBusinessType.VIP_MESSAGE.type -> {
                holder.setText(R.id.tvName, "VIP消息")
                holder.setBackgroundResource(R.id.ivPhoto, R.mipmap.icon_mine_consume_vip)
            }
        }
        holder.setText(R.id.tvContent, item.notifyTopic)
        // The time column always goes through getDate, unlike the detail and list screens, which
        // show sendDate as it is.
        holder.setText(R.id.time, getDate(item.sendDate))

    }
}
