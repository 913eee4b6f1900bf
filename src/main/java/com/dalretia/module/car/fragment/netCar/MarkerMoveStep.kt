/*
 * Serves as a per-frame callback that takes a frame index, computes a point between two
 * coordinates, and pushes it to the fragment's view model and moving marker.
 */
package com.dalretia.module.car.fragment.netCar

import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.entity.NetCarPositionSubMessageEntity

class MarkerMoveStep(
    private val beginPosition: LatLng,
    private val endPosition: LatLng,
    private val fragment: NetCarFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        moveStep(position)
    }

    // Linearly interpolates the car position over 120 frames and moves the marker there.
    private fun moveStep(position: Int) {
        // Frame 0 yields beginPosition, frame 60 the midpoint, frame 120 endPosition; larger
        // indices extrapolate past the end.
        val frames = 2 * 60
        val frame = position
        val toLat =
            beginPosition.latitude + (endPosition.latitude - beginPosition.latitude) * frame / frames
        val toLng =
            beginPosition.longitude + (endPosition.longitude - beginPosition.longitude) * frame / frames
        val toLatLng = LatLng(toLat, toLng)
        // The entity takes longitude before latitude, both as strings.
        fragment.mViewModel.mNetCarPosition.value = NetCarPositionSubMessageEntity("", toLatLng.longitude.toString(), toLatLng.latitude.toString(),"")
        // The view model value is still updated when mMoveCarMarker is null.
        fragment.mMoveCarMarker?.startMove(toLatLng)
    }
}
