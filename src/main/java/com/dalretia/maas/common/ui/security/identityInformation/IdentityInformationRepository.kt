/*
 * Wraps identity-verification calls on CommonApiService as cold flows. Each method returns a flow
 * that, when collected, makes one API call, passes the response through handleResult and emits
 * that single value. Nothing is sent until a caller collects the flow, and collecting it again
 * repeats the request.
 */
package com.dalretia.maas.common.ui.security.identityInformation

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.FaceVerifyResult
import com.dalretia.maas.common.net.CommonApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import javax.inject.Inject

class IdentityInformationRepository  @Inject constructor () : BaseRepository() {

    /**
     * Field-injected after construction, so it must be injected before any returned flow is
     * collected; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: CommonApiService

    /**
     * 用户上传照片接口
     */
    suspend fun postUploadPic(body: MultipartBody): Flow<String> = flow {
        // If the call or handleResult throws, the exception reaches the collector and nothing is
        // emitted.
        emit(mApi.postUploadPic(body).handleResult())
    }

    /**
     * 提交用户认证资料
     */
    suspend fun commitVerifyInfo(info: Map<String, Any>) = flow {
        emit(mApi.commitVerifyInfo(info).handleResult())
    }

    /**
     * 查询实名认证结果
     */
    suspend fun describeFaceVerify(verifyId: String): Flow<FaceVerifyResult> = flow {
        emit(mApi.describeFaceVerify(verifyId).handleResult())
    }

    /**
     * 初始化人脸比对
     * @param {metaInfo,certName,certNo,certType}
     */
    suspend fun initFaceVerify(metaInfo: String, certName:String,certNo:String,certType:String="IDENTITY_CARD"): Flow<String> = flow {
        // The four arguments go into a map keyed by field name; certType is "IDENTITY_CARD" unless
        // the caller passes another value.
        val map = mapOf(
            "metaInfo" to metaInfo,
            "certName" to certName,
            "certNo" to certNo,
            "certType" to certType
        )
        emit(mApi.initFaceVerify(map).handleResult())
    }

    /**
     * 实名认证
     */
    suspend fun realAuth(params: Map<String, Any>) = flow {
        emit(mApi.realAuth(params).handleResult())
    }

    /**
     * 验证是否有重复身份证注册
     */
    suspend fun checkIdentifyNo(identifyNo: String): Flow<String> = flow {
        emit(mApi.checkIdentifyNo(identifyNo).handleResult())
    }

}
