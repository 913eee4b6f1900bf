/*
 * Holds a terminal's coordinates, name and address as a LitePal model, so instances can be stored
 * in SQLite.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred
import org.litepal.crud.LitePalSupport

@StabilityInferred(parameters = 0)
data class TerminalEntity(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val address: String,
) : LitePalSupport()
