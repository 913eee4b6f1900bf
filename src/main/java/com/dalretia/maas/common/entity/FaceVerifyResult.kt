/*
 * Holds a face verification result parsed by Gson, and each SerializedName binds a field to the
 * JSON key of the same name.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and a JSON key that is
 * missing leaves passed false and the strings null.
 */
@StabilityInferred(parameters = 0)
data class FaceVerifyResult(
    /**
     * 是否验证通过
     */
    @SerializedName("passed")
    val passed: Boolean = false,

    /**
     * 验证状态
     */
    @SerializedName("status")
    val status: String? = null,

    /**
     * 结果代码
     */
    @SerializedName("code")
    val code: String? = null,

    /**
     * 结果描述
     */
    @SerializedName("message")
    val message: String? = null,

    /**
     * 主体姓名
     */
    @SerializedName("identityName")
    val identityName: String? = null,

    /**
     * 主体身份证
     */
    @SerializedName("identityNo")
    val identityNo: String? = null
)
