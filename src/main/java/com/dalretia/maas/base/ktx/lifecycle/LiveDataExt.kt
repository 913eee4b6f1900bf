package com.dalretia.maas.base.ktx.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes [liveData] for as long as this owner lives.
 */
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}
