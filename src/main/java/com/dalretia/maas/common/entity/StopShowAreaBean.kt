/*
 * Serializable holder pairing a service flag and text distance with BigShowAreaBean entries.
 */
package com.dalretia.maas.common.entity

import java.io.Serializable

data class StopShowAreaBean(
    var serviceFlag: Boolean,
    var distance: String,
    var stopCar: List<BigShowAreaBean>
) : Serializable
