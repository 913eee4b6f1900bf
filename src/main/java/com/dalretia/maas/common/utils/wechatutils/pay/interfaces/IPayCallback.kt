package com.dalretia.maas.common.utils.wechatutils.pay.interfaces

/**
 * Outcome of a WeChat payment; payResult gets the result code the pay mini program returns.
 */
interface IPayCallback {
    fun payResult(payResp: Int)
    fun onCancel()
    fun onError(errCode: Int)
    fun notSupport()
}
