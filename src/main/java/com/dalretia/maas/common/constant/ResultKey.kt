/*
 * Holds the string keys under which results are passed back. Search and UserInfo both use
 * "result", so the key alone does not tell which kind of result it is.
 */
package com.dalretia.maas.common.constant

object ResultKey {

    /**
     * 搜索结果集
     */
    object Search {
        const val SEARCH_RESULT: String = "result"
    }

    /**
     * 个人信息
     */
    object UserInfo {
        const val USERINFO_RESULT: String = "result"
    }

    /**
     * 网约车
     */
    object NetCar {
        const val PASSENGER_RESULT: String = "passenger_result"
    }

    object Sys{
        const val SYS_SCAN: String = "sys"
    }
}
