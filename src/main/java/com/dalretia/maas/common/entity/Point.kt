/*
 * Holds a latitude and longitude pair as strings, Java-Serializable so it can be written into
 * Intent extras or Bundles.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

data class Point(
    var lat: String,
    var lng: String
) : Serializable
