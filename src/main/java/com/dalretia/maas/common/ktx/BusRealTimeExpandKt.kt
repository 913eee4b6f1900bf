/*
 * TextView extensions render real-time bus status. setRealTimeColor picks the icon and text color
 * for a status code: 1 is grey no-signal, 2 is orange arrived, and any other value is the normal
 * blue. The information setters choose the text from a Distance and then call setRealTimeColor. In
 * the normal-distance case they enlarge the leading distance part with an absolute-size span.
 * setRealTimeOperationStatus instead chooses the text by comparing the current time with the
 * service hours.
 */
package com.dalretia.maas.common.ktx

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.entity.Distance

import java.util.Date

//实时信息列表
// FF3272F5, FF909090,FFFF883C

// 设置展示颜色
fun TextView.setRealTimeColor(siteType: Int) = apply {
    val drawable: Drawable?
    when (siteType) {
        1 -> { // 无信号状态 灰色
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_broadcast_no_signal)
            setTextColor(ContextCompat.getColor(context, R.color.common_ff909090))
        }
        2-> {// 已到站 橙色
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_broadcast_has_arrived)
            setTextColor(ContextCompat.getColor(context, R.color.common_ffff883c))
        }
        else -> {// 正常字色
            drawable = ContextCompat.getDrawable(context, R.mipmap.icon_broadcast_normal)
            setTextColor(ContextCompat.getColor(context, R.color.common_ff3272f5))
        }
    }
    // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to the
    // drawable's minimum size.
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
    // The padding between icon and text is 12 pixels, not dp.
    compoundDrawablePadding = 12
}

// 展示字体风格
fun TextView.setRealTimeFontStyle(siteTime: String, endLength: Int) =apply {
    val spannableString = SpannableString(siteTime)
    // Characters from 0 up to endLength are drawn at 14dp, and the rest keeps the view's size.
    // endLength must not exceed siteTime's length.
    spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, endLength, SPAN_EXCLUSIVE_EXCLUSIVE)
    this.setText(spannableString, TextView.BufferType.SPANNABLE);
}


// 设置相关信息
fun TextView.setRealTimeInformation(carInfo: Distance?) = apply {
    when {
        // The first two checks are null-safe. A null carInfo fails both and reaches the !! below,
        // so it must not be null.
        carInfo?.distanceStand == 0 -> {// 暂未发车 状态
            text = carInfo.statusName
            setRealTimeColor(2)
        }
        carInfo?.distanceStand == 1 -> {// 即将到站
            text = "即将到站·${carInfo.estimateMileage.toSimpleDistanceDisplayStyle()}"
            setRealTimeColor(2)
        }
        // A negative distanceStand skips this branch and falls through to "等待发车".
        carInfo!!.distanceStand > 1 -> {// 正常距离状态
            // If the formatted distance has 5 characters and distanceStand is 3, the text is that
            // distance followed by "·3站". Only the first 5 characters are enlarged.
            setRealTimeFontStyle("${carInfo.estimateMileage.toSimpleDistanceDisplayStyle()}·${carInfo.distanceStand}站",
                carInfo.estimateMileage.toSimpleDistanceDisplayStyle().length)
            setRealTimeColor(0)
        }
        else -> {// 等待发车
            text = "等待发车"
            setRealTimeColor(0)
        }
    }
}

// 基于当前时间显示状态
fun TextView.setRealTimeOperationStatus(firstTime: String, lastTime: String, isAdapter: Boolean = false) =apply{
    text = if (firstTime.isNotEmpty() && lastTime.isNotEmpty()) {
        // The time comes from the stored "newTime" value. When nothing is stored, the current time
        // is formatted the same way.
        val newTime = SpUtils.getString("newTime",
            DateUtils.getDateFormatString(Date().time, "yyyy-MM-dd HH:mm:ss"))
            if (newTime != null) {
                val currentDateString = "${DateUtils.getDateFormatString(Date().time, "yyyy-MM-dd")}"
                // Both sides use the "yyyy-MM-dd HH:mm:ss" order, so string comparison follows
                // time order. For example, with today's date as prefix, "07:30:00" is at or after
                // "06:00" and before "22:00", so the result is "等待发车". A stored time from an
                // earlier day sorts below today's start and gives "非运营时间".
                val compareFristString = newTime.compareTo("${currentDateString} $firstTime")
                val compareLastString = newTime.compareTo("${currentDateString} $lastTime")
                if (compareFristString >= 0 && compareLastString <= 0) {
                    // The color is changed only when isAdapter is true. Otherwise the view keeps
                    // its current color and only the text changes.
                    if (isAdapter) setRealTimeColor(0) // 设置正常字色
                    "等待发车"
                } else {
                    if (isAdapter) setRealTimeColor(1) // 设置灰色
                    "非运营时间"
                }
            } else {
                if (isAdapter) setRealTimeColor(0) // 设置正常字色
                "等待发车"
            }
    } else {
        if (isAdapter) setRealTimeColor(1) // 设置灰色
        "当前无车辆"
    }
}


/**
 *  拓展服务站射属性情况下的显示
 */

fun TextView.setRealTimeStationInformation(carInfo: Distance?) = apply {
    when {
        carInfo?.distanceStand == 0 -> {// 暂未发车 状态
            text = carInfo.statusName
            setRealTimeColor(2)
        }
        carInfo?.distanceStand == 1 -> {// 即将到站
            text = "即将到站·${carInfo.estimateMileage.toSimpleDistanceDisplayStyle()}"
            setRealTimeColor(2)
        }
        carInfo!!.distanceStand > 1 -> {// 正常距离状态
            // Unlike setRealTimeInformation, this text has no station count. It is only the
            // distance followed by "·".
            val station = carInfo.estimateMileage.toSimpleDistanceDisplayStyle()
            if (station.contains("米")){
                // With "米", every character of the distance except the last one is enlarged. For a
                // 4-character distance, the span covers 0..3 and the trailing "·" stays normal.
                setStationFontStyle("$station·",station.length-1)
            }else{
                // Without "米", the last two characters of the distance are left at normal size.
                setStationFontStyle("$station·",station.length-2)
            }

            setRealTimeColor(0)
        }
        else -> {// 等待发车
            text = "等待发车"
            setRealTimeColor(0)
        }
    }
}

// 展示字体风格
fun TextView.setStationFontStyle(siteTime: String, endLength: Int) =apply {
    val spannableString = SpannableString(siteTime)
    // The span is the same as in setRealTimeFontStyle, except that the enlarged part is drawn at
    // 19dp.
    spannableString.setSpan(AbsoluteSizeSpan(19, true), 0, endLength, SPAN_EXCLUSIVE_EXCLUSIVE)
    this.setText(spannableString, TextView.BufferType.SPANNABLE);
}
