/*
 * Holds coupon, card and package lists, each nullable and null by default.
 */
package com.dalretia.module.mine.bean

class MineCouponInfoList(
        var couponList: List<CouponTypeList>? = null,
        var cardList: List<CouponTypeList>? = null,
        var packageList: List<CouponTypeList>? = null
)
