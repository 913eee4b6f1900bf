/*
 * Receives NetworkStateClient's connection and network-type changes.
 */
package com.dalretia.maas.base.utils.network

interface NetworkStateChangeListener {

    fun networkConnectChange(isConnected: Boolean)

    fun networkTypeChange(type: NetworkTypeEnum)
}
