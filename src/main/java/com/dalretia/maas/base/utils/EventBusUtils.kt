/*
 * Wraps the default EventBus so callers register subscribers and post plain or sticky events
 * through one object. Every call goes to EventBus.getDefault(), so all callers share one bus and
 * one set of sticky events.
 */
package com.dalretia.maas.base.utils

import com.dalretia.maas.base.event.BaseEvent
import org.greenrobot.eventbus.EventBus

object EventBusUtils {

    fun isRegistered(subscriber: Any): Boolean = EventBus.getDefault().isRegistered(subscriber)

    fun register(subscriber: Any) {
        EventBus.getDefault().register(subscriber)
    }

    fun unRegister(subscriber: Any) {
        EventBus.getDefault().unregister(subscriber)
    }

    fun postEvent(event: BaseEvent<out Any?>) {
        EventBus.getDefault().post(event)
    }

    /**
     * A BaseEvent resolves to the overload above; any other object comes here.
     */
    fun postEvent(event: Any) {
        EventBus.getDefault().post(event)
    }

    /**
     * Kept by EventBus and delivered to subscribers that register later, until removed.
     */
    fun postStickyEvent(event: BaseEvent<out Any?>) {
        EventBus.getDefault().postSticky(event)
    }

    fun removeStickyEvent(event: BaseEvent<out Any?>) {
        EventBus.getDefault().removeStickyEvent(event)
    }
}
