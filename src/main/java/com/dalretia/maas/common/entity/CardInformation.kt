/*
 * Only the link can be reassigned, while the id and name stay fixed after construction.
 */
package com.dalretia.maas.common.entity

data class CardInformation(
    val informationId: String,
    val informationName: String,
    var informationLink: String
)
