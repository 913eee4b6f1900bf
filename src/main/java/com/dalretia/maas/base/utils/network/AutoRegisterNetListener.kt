package com.dalretia.maas.base.utils.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The listener is only registered while resumed, so it gets no network changes in the background.
 */
class AutoRegisterNetListener(listener: NetworkStateChangeListener) : LifecycleObserver {
    private var listener: NetworkStateChangeListener? = listener
    private var registered = false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clean() {
        // removeListener takes no argument, so it does not name this listener. Nulling the field
        // stops any later register. It is only called while this listener is still registered.
        if (registered) {
            NetworkStateClient.removeListener()
            registered = false
        }
        listener = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun register() {
        listener?.let {
            NetworkStateClient.setListener(it)
            registered = true
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregister() {
        NetworkStateClient.removeListener()
        registered = false
    }
}
