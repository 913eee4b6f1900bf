/*
 * Holds one card or coupon record, with its prices and counts all kept as non-null strings.
 */
package com.dalretia.module.mine.bean

data class PersonValidCardCouponBean(var businessType: String, var content: String, var endDay: String, var id: String, var name: String, var nums: String, var originalPrice: String, var preferentialPrice: String, var type: String) {
}
