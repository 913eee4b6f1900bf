package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//优惠券基本信息
@Parcelize
data class CouponDetail(
    var couponAmount: String = "0",//优惠券面值
    var couponType: Int = 0,//APP优惠券形态
    var name: String = "优惠卡",//优惠券名称
    var couponMethod: Int = 0//优惠领取方式
):Parcelable
