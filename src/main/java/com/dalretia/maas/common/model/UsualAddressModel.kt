/*
 * Holds home and company addresses; either may be null.
 */
package com.dalretia.maas.common.model

data class UsualAddressModel(
    val home: AddressModel?,
    val company: AddressModel?
)
