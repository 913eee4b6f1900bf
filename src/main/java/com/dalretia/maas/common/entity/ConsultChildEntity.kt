/*
 * Holds one mutable integer type, which defaults to 1 when not passed.
 */
package com.dalretia.maas.common.entity

data class ConsultChildEntity(
    var type: Int = 1
)
