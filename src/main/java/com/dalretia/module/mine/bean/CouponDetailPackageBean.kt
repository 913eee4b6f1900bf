/*
 * Holds a coupon package: its id, name, prices, usage notes, ordering method and list of service
 * items.
 */
package com.dalretia.module.mine.bean

/**
 * Only useIllustrate has a default, so callers may leave it out.
 */
data class CouponDetailPackageBean(
        var id: String,                            //优惠券ID
        var itemList: List<Item>,                  //服务项列表
        var name: String,                          //名称
        var originalPrice: String,                 //原价
        var specialPrice: String,                  //现价
        var useIllustrate: String = "",            //使用说明
        var billingType: String                    //下单方式
)
