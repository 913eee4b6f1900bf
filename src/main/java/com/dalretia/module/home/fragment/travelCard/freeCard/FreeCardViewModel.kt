/*
 * Turns the free card calls into LiveData for the fragments. Each method runs one repository flow
 * through commonApiRequest and writes the outcome to its own LiveData.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.CardInformation
import com.dalretia.maas.common.entity.FreeCardDetailEntity
import com.dalretia.maas.common.entity.FreeCardTypeEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Owned by FreeCardFragment; its apply and result children share it through requireParentFragment().
 */
@HiltViewModel
class FreeCardViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: FreeCardRepository

    //免费卡类型
    val typeList = MutableLiveData<List<FreeCardTypeEntity>>()

    //申请详情，为空表示尚未申请
    val freeCardDetail = MutableLiveData<FreeCardDetailEntity?>()

    //图片上传结果
    val mUpLoadResult = MutableLiveData<String>()

    //重新申请
    val mReplyCard = MutableLiveData<Boolean>()

    fun getFreeCardListType() {
        commonApiRequest(request = { repository.getFreeCardListType() }, onSuccess = {
            typeList.value = it
        })
    }

    /**
     * An empty answer sets null, which FreeCardFragment reads as "not yet applied" and answers by
     * showing the form.
     */
    fun getFreeCardDetails() {
        commonApiRequest(request = { repository.getFreeCardDetails() }, onEmpty = {
            freeCardDetail.value = null
        }, onSuccess = {
            freeCardDetail.value = it
        })
    }

    fun postUploadPic(path: String) {
        val file = File(path)
        val requestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Builder().addFormDataPart("file", file.name, requestBody)
            .setType(MultipartBody.FORM).build()
        commonApiRequest(request = { repository.postUploadPic(multipartBody) }, isLoading = true, onSuccess = {
            mUpLoadResult.value = it
        })
    }

    /**
     * 提交申请，成功后重新查询申请详情
     */
    fun submitFreeCard(typeId: String, areaId: String?, list: List<CardInformation>?) {
        // areaId and list may be null and are then sent as null values under their keys.
        val params = mapOf(
            "type" to typeId,
            "handlingArea" to areaId,
            "cardInformation" to list
        )
        // The completion handler posts false to mReplyCard and asks for the detail again, so the
        // fragment moves to the result page if a detail now exists.
        commonApiRequest(request = { repository.submitFreeCard(params) }, isLoading = true, onComplete = {
            mReplyCard.value = false
            getFreeCardDetails()
        })
    }
}
