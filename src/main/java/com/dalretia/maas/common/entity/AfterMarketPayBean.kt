/*
 * Mutable payment data: order number, amount to pay as text, and an integer business type.
 */
package com.dalretia.maas.common.entity

data class AfterMarketPayBean(
    var orderNo: String? = "",
    /**
     *   需要支付的金额
     */
    var price: String? = "",
    var businessType: Int

)
