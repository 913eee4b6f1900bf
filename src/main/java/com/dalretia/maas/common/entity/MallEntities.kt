package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 商城实体类
 *
 * 包含的业务实体：
 *   - CommodityCategory：商品分类
 *   - Commodity：商品信息
 *   - OrderDetail：订单详情
 */
object MallEntities {

    /**
     * 商品信息
     */
    @Parcelize
    data class Commodity(
        val id: String,
        val name: String,
        val subtitle: String?,
        val brand: String,
        val images: String,
        val carbonScore: Double?,
        val growthScore: Double?,
        val saleCount: Int,
        val totalCount: Int,
        val surplusCount: Int,
        val introduction: String,
        val isVirtual: Int,
        val type: Int
    ) : Parcelable {
        /** isVirtual 为 1 时表示虚拟商品 */
        fun isVirtual(): Boolean = isVirtual == 1
    }

    /**
     * 商品分类
     */
    data class CommodityCategory(
        val id: String,
        val name: String,
        val sort: Int,
        val enableFlag: Int
    ) {
        /** enableFlag 为 0 时表示启用 */
        fun isEnable(): Boolean = enableFlag == 0
    }

    /**
     * 订单详情
     */
    data class OrderDetail(
        val id: String,
        val orderNo: String,
        val payTime: String?,
        val commodityPicture: String,
        val businessType: Int,
        val commodityCount: Int,
        val commodityName: String,
        val consigneeName: String,
        val consigneePhone: String,
        val orderStatus: Int,
        val orderTime: String,
        val payType: Int?,
        val realityAmount: String,
        val shippingAddress: String,
        val specification: String?
    )

}
