/*
 * Keeps a single shared queue of car icon requests that could not be served yet, and replays them
 * later. Requests are data-class values, so two requests count as equal when the view, vehicle id,
 * state and callback reference all match, and an equal request is never queued twice.
 * notifyRequest loads every queued request and then empties the queue.
 */
package com.dalretia.maas.common.helper.icon

import android.widget.ImageView

class CarIconHelper {

    private val pendingRequests = mutableListOf<CarIconRequest>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CarIconHelper() }
    }

    fun addCarIconRequest(request: CarIconRequest) {
        if (!this.pendingRequests.contains(request)) this.pendingRequests.add(request)
    }

    fun containsCarIconRequest(request: CarIconRequest): Boolean {
        return this.pendingRequests.contains(request)
    }

    fun notifyRequest() {
        // Iterate over a copy: loading a request may remove it from the list
        this.pendingRequests.toList().forEach {
            it.loadCarIcon()
        }

        // Clearing after the loop also drops anything that was queued while the loop ran.
        this.pendingRequests.clear()
    }

    fun removeCarIconRequest(request: CarIconRequest) {
        if (this.pendingRequests.contains(request)) this.pendingRequests.remove(request)
    }

    data class CarIconRequest(
        val imageView: ImageView,
        val vehicleTypeId: String,
        val driverServiceState: String?,
        val unit: (() -> Unit)?
    ) {

        fun loadCarIcon() {
            // A null or empty state means a full vehicle image is wanted rather than a state icon.
            if (driverServiceState.isNullOrEmpty()) imageView.loadCarImage(vehicleTypeId)
            else imageView.loadCarIcon(
                vehicleTypeId,
                driverServiceState,
                unit
            )
        }
    }
}
