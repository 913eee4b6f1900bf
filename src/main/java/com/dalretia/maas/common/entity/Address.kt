/*
 * Groups a Parcelable place search result, with optional coordinates, under a single holder
 * object.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import com.baidu.mapapi.model.LatLng
import kotlinx.parcelize.Parcelize

object Address {
    @Parcelize
    data class SearchResult(val latlng: LatLng? = null, val name: String, val address: String) : Parcelable {
        fun display(): String {
            // Falls back to the address only when name has no characters; a name of spaces is
            // still returned.
            return if (name.isEmpty()) address else name
        }
    }
}
