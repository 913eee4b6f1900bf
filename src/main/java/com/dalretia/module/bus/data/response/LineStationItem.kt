/*
 * Wraps a Station with mutable flags that default to false or empty.
 */
package com.dalretia.module.bus.data.response

/**
 * 线路站点项(扩展站点信息)
 */
class LineStationItem(val station: Station) {
    var isCurrent: Boolean = false   // 是否为当前站点
    var near: Boolean = false        // 是否临近
    /**
     * Stays an empty string until a caller assigns it.
     */
    var lastStation: String = ""
}
