package com.dalretia.maas.base.utils.network

/**
 * The transport of the current default network; NONE while there is none.
 */
enum class NetworkTypeEnum {
    NONE,
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER
}
