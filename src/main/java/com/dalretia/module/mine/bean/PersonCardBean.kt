package com.dalretia.module.mine.bean

/**
 * 会员卡，优惠券
 */
data class PersonCardBean(var cardNumber: String, var couponNumber: String) {
}
