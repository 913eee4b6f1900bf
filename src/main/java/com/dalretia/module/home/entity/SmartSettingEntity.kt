/*
 * Lists travel modes, each paired with a numeric id and a display label.
 */
package com.dalretia.module.home.entity

enum class SmartSettingEntity(id: Int, name: String) {
    ALL(0, "全部"), WALK(1, "步行"), BUS(2, "公交"),
    LIGHT_RAIL(3, "轻轨"), BIKE(4, "单车"), POWER_BIKE(5, "电单车"),
    NET_CAR(6, "网约车");
}
