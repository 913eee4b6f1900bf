/*
 * Pairs a display name with a price string, both required and non-null.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class EstimateInfoEntity (
    val name:String,
    val price:String
)
