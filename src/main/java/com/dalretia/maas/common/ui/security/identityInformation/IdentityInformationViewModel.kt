/*
 * Backs an identity-verification screen: checking an ID number, starting and querying face
 * verification, uploading pictures and submitting real-name data. Each public method sends one
 * repository call through commonApiRequest and writes the outcome into a LiveData that the UI
 * observes. The certifyId produced by initFaceVerify is the value that describeFaceVerify takes.
 * The URLs that uploads publish in uploadUrl fit the URL parameters of commitVerifyInfo and
 * realAuth.
 */
package com.dalretia.maas.common.ui.security.identityInformation

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.FaceVerifyResult
import com.dalretia.maas.common.ktx.commonApiRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class IdentityInformationViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Filled in by Hilt field injection after construction, so any read before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: IdentityInformationRepository

    val certifyId = MutableLiveData<String?>()
    val faceVerifyResult = MutableLiveData<FaceVerifyResult>()
    val checkIdentifyNo = MutableLiveData<String>()
    val realAuth = MutableLiveData<Boolean>()
    val commitVerifyInfo = MutableLiveData<Boolean>()
    val identificationResultType = MutableLiveData<Int>()
    /**
     * Set to null when an upload fails, so observers must handle null even though the type
     * argument is non-null.
     */
    val uploadUrl = MutableLiveData<String>()


    fun checkIdentifyNo(identifyNo: String) {
        commonApiRequest(request = { repository.checkIdentifyNo(identifyNo) },
            onSuccess = {
                checkIdentifyNo.value = it
            })
    }

    /**
     * 保存人脸识别结果
     */
    fun commitVerifyInfo(realName: String,
                         identificationType: String,
                         identificationNo: String ,
                         handUrl: String = "",
                         frontUrl: String = "",
                         backUrl: String = "",
    ) {
        // The handUrl argument is sent under the key "verifyUrl", and omitted image URLs go out as
        // empty strings. The flag is set from onComplete rather than onSuccess, and no onError is
        // passed.
        commonApiRequest(request = {
            repository.commitVerifyInfo(arrayMapOf("realName" to realName,
                "identificationType" to identificationType,
                "identificationNo" to identificationNo,
                "verifyUrl" to handUrl,
                "frontUrl" to frontUrl,
                "backUrl" to backUrl))
        }, showToast = true, onComplete = {
            commitVerifyInfo.value = true
        })
    }

    fun describeFaceVerify(certifyId: String) {
        commonApiRequest( request = { repository.describeFaceVerify(certifyId) },
            onSuccess = {
                faceVerifyResult.value = it
            })
    }

    /**
     *  人脸认证准备接口，成功后返回 certifyId
     *  @param certName 认证用户名称
     *  @param certNo 认证用户证件号
     *  @param metaInfo 认证所需的元信息
     */
    fun initFaceVerify(metaInfo: String, certName: String, certNo: String ) {
        commonApiRequest( request = { repository.initFaceVerify(metaInfo, certName, certNo) },
            onSuccess = {
            certifyId.value = it
        })
    }

    /**
     * 上传图片
     */
    fun postUploadPic(filepath: String) {
        commonApiRequest(request = {
            val file = File(filepath)
            val fileBody = file.asRequestBody("image/*".toMediaTypeOrNull())

            val multipartBody = MultipartBody.Builder()
                .addFormDataPart("file", file.name, fileBody)
                .setType(MultipartBody.FORM)
                .build()
            repository.postUploadPic(multipartBody)
        }, onError = {
            //上传失败
            uploadUrl.value = null
        }, onSuccess = {
            uploadUrl.value = it
        })
    }

    fun realAuth(
        identifyType: String,
        identifyNo: String,
        realName: String,
        identificationResult: Int,
        picture: String = "",
        pictureUrl: String = ""){
        // Set synchronously before the request starts, so observers see the submitted result type
        // even when the call fails.
        identificationResultType.value = identificationResult
        commonApiRequest(request = {
            repository.realAuth(
                arrayMapOf("identificationType" to identifyType,
                    "identificationNo" to identifyNo,
                    "realName" to realName,
                    "identificationResult" to identificationResult,
                    "picture" to picture,
                    "pictureUrl" to pictureUrl))
        }, showToast = false, onError = {
            realAuth.value = false
        }, onComplete = {
            realAuth.value = true
        })

    }

    /**
     * This overload uploads in-memory bytes and names the part "face_verify.jpg" unless told
     * otherwise. Its body is built before the request, and it writes the same uploadUrl as the
     * path overload, so overlapping uploads overwrite each other.
     */
    fun postUploadPic(bytes: ByteArray, fileName: String = "face_verify.jpg") {

        val fileBody = bytes.toRequestBody("image/*".toMediaTypeOrNull())

        val multipartBody = MultipartBody.Builder()
            .addFormDataPart("file", fileName, fileBody)
            .setType(MultipartBody.FORM)
            .build()

        commonApiRequest(
            request = {  repository.postUploadPic(multipartBody) },
            onError = {//上传失败
                uploadUrl.value = null
            }, onSuccess = {
                uploadUrl.value = it
            })
    }

}
