/*
 * register() reads the active network once as the starting state, then passes later changes from
 * the default-network callback to update. update posts to the main thread, stores the new state
 * and calls the listener only for values that actually changed. setListener gives a newly set
 * listener the stored state straight away. Until register() runs, the state reads as disconnected
 * with type NONE.
 */
package com.dalretia.maas.base.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.dalretia.maas.base.BaseApplication

/**
 * Follows the default network through ConnectivityManager and tells the one listener that is set
 * (the resumed screen, through AutoRegisterNetListener) about connection and type changes.
 */
object NetworkStateClient {

    /**
     * Callbacks arrive off the main thread; posting here keeps state writes and listener calls on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var listener: NetworkStateChangeListener? = null
    private var registered = false

    /**
     * These fields are volatile because isConnected may be read from any thread while the main
     * thread writes them.
     */
    @Volatile
    private var connected = false

    @Volatile
    private var networkType = NetworkTypeEnum.NONE

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            update(true, typeOf(network))
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            update(true, typeOf(capabilities))
        }

        // Losing the default network reads as disconnected with type NONE until onAvailable
        // reports another network.
        override fun onLost(network: Network) {
            update(false, NetworkTypeEnum.NONE)
        }
    }

    private fun connectivityManager(): ConnectivityManager =
        BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Starts following the default network; a second call does nothing.
     */
    fun register() {
        if (registered) return
        registered = true
        val manager = connectivityManager()
        val network = manager.activeNetwork
        connected = network != null
        networkType = if (network != null) typeOf(network) else NetworkTypeEnum.NONE
        manager.registerDefaultNetworkCallback(callback)
    }

    fun isConnected(): Boolean = connected

    /**
     * Replaces the listener and tells it the current state at once.
     */
    fun setListener(listener: NetworkStateChangeListener) {
        this.listener = listener
        listener.networkConnectChange(connected)
        listener.networkTypeChange(networkType)
    }

    fun removeListener() {
        listener = null
    }

    private fun update(isConnected: Boolean, type: NetworkTypeEnum) {
        mainHandler.post {
            // Repeated callbacks for the same network, such as onCapabilitiesChanged, call no
            // listener method.
            if (connected != isConnected) {
                connected = isConnected
                listener?.networkConnectChange(isConnected)
            }
            if (networkType != type) {
                networkType = type
                listener?.networkTypeChange(type)
            }
        }
    }

    private fun typeOf(network: Network): NetworkTypeEnum {
        // A network with no capabilities still counts as connected, with type OTHER.
        val capabilities = connectivityManager().getNetworkCapabilities(network) ?: return NetworkTypeEnum.OTHER
        return typeOf(capabilities)
    }

    private fun typeOf(capabilities: NetworkCapabilities): NetworkTypeEnum = when {
        // The transports are checked in order, so a network with both Wi-Fi and cellular transport
        // is WIFI.
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkTypeEnum.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkTypeEnum.CELLULAR
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkTypeEnum.ETHERNET
        else -> NetworkTypeEnum.OTHER
    }
}
