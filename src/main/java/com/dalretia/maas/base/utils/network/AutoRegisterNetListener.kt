package com.dalretia.maas.base.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The listener is only registered while resumed, so it gets no network changes in the background.
 */
class AutoRegisterNetListener(listener: NetworkStateChangeListener) : LifecycleObserver {
    private var listener: NetworkStateChangeListener? = listener

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        // removeListener takes no argument, so it does not name this listener. Nulling the field
        // stops any later register.
        NetworkStateClient.removeListener()
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun register() {
        listener?.let { NetworkStateClient.setListener(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregister() {
        NetworkStateClient.removeListener()
    }
}
