/*
 * Turns the JSON text of one recognition callback into the RecogResult that the listener callbacks
 * receive. parseJson is the only code here that fills the fields. The three flags only compare
 * resultType with fixed strings, so an unknown or missing type makes all three false.
 */
package com.dalretia.maas.common.utils.asr

import org.json.JSONException
import org.json.JSONObject

/**
 * One recognition result as the engine sends it in asr.partial / asr.finish params:
 * {"results_recognition": [...], "result_type": "partial_result|final_result|nlu_result",
 * "error": 0, "sub_error": 0, "desc": "..."}.
 */
class RecogResult {
    var origalJson: String? = null
    var resultsRecognition: Array<String>? = null
    var origalResult: String? = null
    var sn: String? = null
    var desc: String? = null
    var resultType: String? = null
    /**
     * Stays -1 only when the text is not a JSON object; once parsing succeeds, optInt gives 0 for
     * a missing key, so hasError() is false for a JSON without "error".
     */
    var error = -1
    var subError = -1

    fun hasError(): Boolean = error != 0

    val isFinalResult: Boolean get() = resultType == "final_result"

    val isPartialResult: Boolean get() = resultType == "partial_result"

    val isNluResult: Boolean get() = resultType == "nlu_result"

    companion object {
        fun parseJson(jsonStr: String): RecogResult {
            val result = RecogResult()
            // Stored first, so the raw text is kept even when JSONObject rejects it.
            result.origalJson = jsonStr
            try {
                val json = JSONObject(jsonStr)
                result.error = json.optInt("error")
                result.subError = json.optInt("sub_error")
                result.desc = json.optString("desc")
                result.resultType = json.optString("result_type")
                result.sn = json.optString("sn")
                result.origalResult = json.optString("origin_result")
                // A missing key leaves resultsRecognition null rather than empty; each element is
                // read with optString.
                json.optJSONArray("results_recognition")?.let { array ->
                    result.resultsRecognition = Array(array.length()) { array.optString(it) }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return result
        }
    }
}
