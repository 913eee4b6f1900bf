/*
 * Pairs the display text of an order cancel reason with its id as an immutable value.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CancelReasonEntity(
    val orderCancelReasonContent: String,
    val orderCancelReasonId: String
)
