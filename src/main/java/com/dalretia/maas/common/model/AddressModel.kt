/*
 * Holds a saved address with coordinates, readable from JSON and storable as a LitePal row.
 */
package com.dalretia.maas.common.model

import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

data class AddressModel (
    @SerializedName("id")
    val addressId: String,
    val addressName: String,
    val addressDetail: String,
    val addressTag:  Int,
    val latitude: Double,
    val longitude: Double
) :  LitePalSupport() {
    /**
     * Tag values other than 1 or 2 count as neither home nor company.
     */
    fun isCompany(): Boolean = addressTag == 2

    fun isHome(): Boolean = addressTag == 1
}
