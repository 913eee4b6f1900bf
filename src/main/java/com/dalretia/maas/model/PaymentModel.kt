/*
 * Lists the payment methods, each carrying its display label string.
 */
package com.dalretia.maas.model

object PaymentModel{

    enum class Method(val label: String) {
        BALANCE("余额"),
        Alipay("支付宝"),
        WeChat("微信");
    }
}
