/*
 * Immutable value grouping lineId, lineName and lineNumber, all stored as strings.
 */
package com.dalretia.maas.common.entity

data class Line(
    val lineId: String,
    val lineName: String,
    val lineNumber: String
)
