/*
 * Groups request payload types under one object; TransitSchema is an immutable data class, and
 * origin and destination are the only fields a caller must supply.
 */
package com.dalretia.module.home.model

/**
 * 首页请求模型。
 */
object HomeRequestModel {
    /**
     * Address fields default to empty strings, the nullable detail fields too, not null;
     * departureDate, departureTime, tacticsInCity and transportMode default to null; singleFlag
     * defaults to false.
     */
    data class TransitSchema(
        val origin: String,
        val originAddress: String = "",
        val originDetailAddress: String? = "",
        val originAddressDetail: String? = "",
        val destination: String,
        val destinationAddress: String = "",
        val destinationDetailAddress: String? = "",
        val destinationAddressDetail: String? = "",
        val departureDate: String? = null,
        val departureTime: String? = null,
        val tacticsInCity: Int? = null,
        val singleFlag: Boolean = false,
        val transportMode: String? = null
    )
}
