/*
 * Gives the straight-line distance from the current location to a suggestion's point, truncated to
 * Int, or 0 when no location fix exists, so 0 also stands for unknown.
 */
@file:JvmName("SearchViewModelKt")

package com.dalretia.maas.common.ui.search

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.common.map.location.LocationManager

val SuggestionResult.SuggestionInfo.distance: Int
    get() {
        LocationManager.getInstance().mLocation?.let {
            return DistanceUtil.getDistance(
                LatLng(it.latitude, it.longitude),
                pt
                                           ).toInt()
        }
        return 0
    }
