/*
 * Holds integer request codes grouped by screen area: 1–3 for Home, the 2000s for NetCar and the
 * 3000s for Bicycle. REQUEST_DEFAULT is 999, outside all groups, so no code is shared.
 */
package com.dalretia.maas.common.constant

object RequestCode {
    const val REQUEST_DEFAULT: Int = 999
    /**
     * 首页
     */
    object Home {
        //请求搜索起点地址
        const val REQUEST_START_ADDRESS_SEARCH: Int = 1

        //搜索终点地址
        const val REQUEST_END_ADDRESS_SEARCH: Int = 2

        //选择地址自定义view
        const val REQUEST_SELECT_ADDRESS: Int = 3
    }

    /**
     * 网约车
     */
    object NetCar {
        const val REQUEST_CANCEL_REASON: Int = 2001
        const val REQUEST_CONTENT_URI: Int = 2002
        const val REQUEST_SELECT_PASSENGER: Int = 2003
    }

    object Bicycle {
        const val LOCK_BICYCLE: Int = 3001
        const val SCANCODE_BICYCLE: Int = 3002
    }
}
