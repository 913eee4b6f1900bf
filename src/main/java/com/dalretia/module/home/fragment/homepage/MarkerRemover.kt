/*
 * Removes a map marker and always returns true for use as a predicate.
 */
package com.dalretia.module.home.fragment.homepage

import com.baidu.mapapi.map.Marker

object MarkerRemover : (Marker) -> Boolean {
    override operator fun invoke(it: Marker) = it.remove().let { true }
}
