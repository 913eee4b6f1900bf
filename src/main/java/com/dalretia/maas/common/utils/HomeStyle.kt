/*
 * Home page styles, each carrying the display label that is stored as its value.
 */
package com.dalretia.maas.common.utils

/**
 * 首页样式
 */
enum class HomeStyle(val label: String) {
    STANDARD("MaaS智行版"),
    SIMPLE("e家畅行版"),
    ;
}
