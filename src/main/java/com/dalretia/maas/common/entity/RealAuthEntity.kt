/*
 * Holds one real-name verification record; every field is a non-null String without a default, so
 * each must be given when the object is constructed.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RealAuthEntity(
	val id: String,
	val userId: String,
	val identificationNo: String,
	val realName: String,
	val identificationResult: String,
	val verifyType: String,
	val failureReason: String

)
