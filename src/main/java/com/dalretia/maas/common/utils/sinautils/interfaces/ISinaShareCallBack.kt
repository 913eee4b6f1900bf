/*
 * Callback contract for a share: completion with a result, an error, or cancellation.
 */
package com.dalretia.maas.common.utils.sinautils.interfaces

/**
 * 新浪分享回调接口
 */
interface ISinaShareCallBack {
    fun onComplete(any: Any?)
    fun onError(exception: Exception?)
    fun onCancel()
}
