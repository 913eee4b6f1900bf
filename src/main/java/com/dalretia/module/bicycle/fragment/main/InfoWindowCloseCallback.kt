/*
 * Info-window click listener that, only when the fragment has a walkEndLat, requests the latest
 * location, with LocationDeniedToastWalkingRoute and NavigateToWalkEndLambda as its two callbacks.
 */
package com.dalretia.module.bicycle.fragment.main

import com.baidu.mapapi.map.InfoWindow

internal class InfoWindowCloseCallback(private val fragment: BicycleFragment) : InfoWindow.OnInfoWindowClickListener {

    override fun onInfoWindowClick() {
        if (fragment.walkEndLat != null) {
            fragment.getLatestLocation(
                LocationDeniedToastWalkingRoute,
                NavigateToWalkEndLambda(
                    fragment
                )
            )
        }
    }
}
