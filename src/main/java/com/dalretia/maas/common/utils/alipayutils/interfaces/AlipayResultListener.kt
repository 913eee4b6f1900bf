/*
 * Declares the callback that receives an Alipay payment result string.
 */
package com.dalretia.maas.common.utils.alipayutils.interfaces

interface AlipayResultListener {
    /**
     * @param result 支付回调结果
     */
    fun payResult(result: String)
}
