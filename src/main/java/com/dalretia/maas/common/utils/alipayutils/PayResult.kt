package com.dalretia.maas.common.utils.alipayutils

/**
 * The answer of Alipay's PayTask.payV2: a map with resultStatus ("9000" = paid), result and memo.
 */
class PayResult(rawResult: Any?) {
    var resultStatus: String? = null
    var result: String? = null
    var memo: String? = null

    init {
        (rawResult as? Map<*, *>)?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value as? String
                "result" -> result = value as? String
                "memo" -> memo = value as? String
            }
        }
    }

    override fun toString(): String = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
