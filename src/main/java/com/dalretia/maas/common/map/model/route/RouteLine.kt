/*
 * Holds one route plan: totals such as duration, price and distance, the segments of type T, and
 * ride-reminder settings, and turns them into short display strings. Most fields have private
 * setters, so code outside this class cannot assign them. The formatting methods read those fields
 * and join the pieces with "·". The reminder fields store codes as a string and an int, and two
 * lookups turn those codes into labels.
 */
package com.dalretia.maas.common.map.model.route

import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle

abstract class RouteLine<T> {

    var select = false

    var prompt: String? = null

    /**
     * The code is matched as a string by getRemindTypeName, and any value missing from its table
     * yields "0".
     */
    var remindType = "0" //提醒类型 0:准时 5:5分钟前 15:15分钟前 30:30分钟前 60:1小时前 1440:1天前 2880:2天前 4320:3天前

    /**
     * getRemindModeName shows any value outside 1..3 with the same label as mode 1.
     */
    var remindMode = 1 //通知类型 1：普通通知 2：铃声 3：短信

    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var directTag: String //路线直达标记

    /**
     * 路线方案的交通方式
     */
    var transportMode: Int = 0
        private set

    /**
     * 路线方案的公交业务类型（备用字段，仅用于展示json内容使用）
     */
    val businessType: String = ""

    var id: String = ""//车站id 用于乘车提醒
    val name: String? = ""//车站名称 用于乘车提醒 部分线路没有
    var arriveTime: String = ""//到达时间
    val vehicleSummaryList: List<String> = emptyList()//路线方案中所有步骤的车辆摘要（备用字段，仅用于展示json内容使用）

    /**
     * 路线方案的总耗时
     */
    var duration: Int = 0
        private set

    var price: String? = null//费用
        private set

    var maxPrice: String? = null //费用范围（备用字段）
        private set

    /**
     * 路线总距离，单位：m
     */
    var distance: Int = 0
        private set

    /**
     * 路线标签
     */
    var tag: String? = null
        private set

    /**
     * 时间时长（备用字段）
     */
    val probablyMinute: Number = 0

    /**
     * 上车站点
     */
    var onStation: String = ""

    /**
     * 下车站点
     */
    var onDestination: String = ""

    /**
     * 交通摘要(备用字段)
     */
    val vehicleList: List<String> = emptyList()

    /**
     * 路线方案途径站总个数
     */
    var totalStopNum: Int = 0
        private set

    /**
     * 区间路线方案的最早发车时间- 历史遗留字段，不代表乘坐时时间
     */
    var travelTime: String = ""

    /**
     * 路线方案途径的所有路段（可以是公交、驾车、步行路段）
     */
    var steps: List<T> = emptyList()

    /**
     * 路段的指导说明
     */
    var instructions: List<String>? = null
        private set

    /**
     * 路段的指导说明摘要
     */
    var stepSummaryList: List<String>? = null
        private set

    /**
     * Bus路线预计费用范围(不为数字)
     */
    var costTime: String? = null
        private set
    /**
     * 碳排放量
     */
    var carbonEmissions: Int = 0
        private set

    /**
     * Bus路线枢纽提示
     */
    var tipText: String? = null
        private set

    var trafficLightNumber: String? = null
        private set

    var instructionList: List<String>? = null
        private set

    /**
     * getRemindTypeName reads these labels by fixed index, so reordering them changes which label
     * each code shows.
     */
    private val remindDates = mutableListOf("准时", "5分钟前", "15分钟前", "30分钟前", "1个小时前", "2个小时前", "1天前", "2天前", "3天前")

    /**
     * 路线总耗时+路线使用交通的总费用拼接字符串
     */
    fun displayTimePrice() : String {
        val sb = StringBuilder()
        val list = arrayListOf<String>()
        val duration = duration
        // Zero or negative durations are shown as "0分钟" instead of being passed to the formatter.
        if (duration > 0) {
            list.add(duration.toHourMinuteTimeDisplayStyle())
        }else{
            list.add("0分钟")
        }
        // The mutable property is copied to a local so Kotlin can smart-cast it to a non-null
        // String for the checks below.
        val price = price
        if (null != price && price.isNotEmpty() && price.toDouble() > 0) {
            list.add("$price" + "元")
        }
        // With duration 0 and price "12.5" the result is "0分钟·12.5元". With price "0" it is just
        // "0分钟".
        val joinToString = list.joinToString("·")
        sb.append(joinToString)
        return sb.toString()
    }

    /**
     * 路线总耗时字符串
     */
    fun displayTime() : String {
        val sb = StringBuilder()
        val list = arrayListOf<String>()
        val duration = duration
        if (duration > 0) {
            list.add(duration.toHourMinuteTimeDisplayStyle())
        }else{
            list.add("0分钟")
        }
        // The list only ever holds one entry here, so the join adds no separator.
        val joinToString = list.joinToString("·")

        sb.append(joinToString)
        return sb.toString()
    }

    /**
     * 规划公交费用拼接
     */
    fun getBusPrice(): String{
        val price = price
        // For example, "3" gives "·3元" with a leading separator. A null, empty or non-positive
        // price gives "".
        return if (null != price && price.isNotEmpty() && price.toDouble() > 0) {
            "·" + this.price + "元"
        }else{
            ""
        }
    }

    /**
     * 获取铃声提醒类型文字内容
     */
    fun getRemindTypeName(): String {
        // For example, "1440" maps to index 6, which is "1天前".
        when (remindType) {
            "0" -> return remindDates[0]
            "5" -> return remindDates[1]
            "15" -> return remindDates[2]
            "30" -> return remindDates[3]
            "60" -> return remindDates[4]
            "1440" -> return remindDates[6]
            "2880" -> return remindDates[7]
            "4320" -> return remindDates[8]
        }

        // An unmatched code returns the literal "0" rather than a label.
        return "0"
    }

    /**
     * 获取提醒类型文字内容
     */
    fun getRemindModeName(): String {
        return when (remindMode) {
            1 -> "通知提醒"
            2 -> "响铃提醒"
            3 -> "短信提醒"
            else -> "通知提醒"
        }
    }

    /**
     * 路线指导说明拼接字符串
     */
    fun stepExhibitSummary(): String {
        // Null or empty gives "". Otherwise ["A","B"] becomes "A·B".
        if (instructions == null || instructions!!.isEmpty()) {
            return ""
        }
        return instructions!!.joinToString("·")
    }

    /**
     * 获取路线每个步骤构成列表转化为字符串
     */
    fun stepSummary(): String{
        // This joins instructionList, which is separate from instructions, using the same null,
        // empty and separator rules.
        if (instructionList == null || instructionList!!.isEmpty()) {
            return ""
        }
        return instructionList!!.joinToString("·")
    }

}
