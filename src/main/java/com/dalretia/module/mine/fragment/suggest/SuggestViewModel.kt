package com.dalretia.module.mine.fragment.suggest

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.SuggestDataListBean
import com.dalretia.module.mine.bean.SuggestImageViewBean
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 反馈意见viewmodel
 */
@HiltViewModel
class SuggestViewModel @Inject constructor(): BaseViewModel() {
    /**
     * Filled in by field injection after construction, so it cannot be used from the constructor.
     */
    @Inject
    lateinit var repository:SuggestRepository

    // 添加意见反馈添加
    var insertAdvice = MutableLiveData<Boolean>()

    //反馈意见分页列表
    var advicePageList = MutableLiveData<SuggestDataListBean>()

    //刷新页面
    var refresh = MutableLiveData<Int>()
    //加载空布局
    var dateNull = MutableLiveData<Int>()
    //列表页码
    var page = MutableLiveData<Int>()
    //每页数据条数
    var size: Int = 10
    //是否上传成功返回图片链接
    var mUpLoadResult = MutableLiveData<String>()
    /**
     * 反馈意见添加
     */
    fun insertAdvice(scenes: String, content: String,suggestImageViewBean: List<SuggestImageViewBean>) {
        // userName comes from the stored nickname, not from the caller. An answer with code "200"
        // posts true to insertAdvice, any other code false.
        commonApiRequest(
            request = {
                val map = mapOf(
                    "scene" to scenes,
                    "content" to content,
                    "imageList" to suggestImageViewBean,
                    "userName" to SpUtils.getString("user_nickname", "").toString()
                )
                repository.insertAdvice(map)
            },
            onSuccess = {
                insertAdvice.value = it.code == "200"
            }
        )
    }

    /**
     * 图片上传接口
     */
    fun postUploadPic(filepath: String) {
        // The multipart body is built before the request starts, but the file is only read when
        // the body is written. The file at filepath must still exist then.
        var file= File(filepath)
        val mediaType = "image/*".toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)
        val body: MultipartBody = MultipartBody.Builder()
            .addFormDataPart("file",file.name,requestFile)
            .setType(MultipartBody.FORM)
            .build()
        commonApiRequest(
            request = {
                repository.postUploadPic(body)
            },
            onComplete = {
                changeStateView(true)
            },
            onSuccess = {
                mUpLoadResult.value = it
            }
        )
    }

    //反馈列表查询
    fun loadAdvicePage(){
        // currentPage is sent as the text of page.value, so set page before calling, or the text
        // "null" is sent. An empty result also sets dateNull, so observers can tell it apart from
        // an error; every result sets refresh.
        commonApiRequest(
            request = {
                val map = mapOf(
                    "currentPage" to page.value.toString(),
                    "pageSize" to size.toString()
                )
                repository.getAdvicePageList(map)
            },
            onEmpty = {
                dateNull.value = 1
                refresh.value = 1
            },
            onError = {
                refresh.value = 1
            },
            onSuccess = {
                advicePageList.value  = it
                refresh.value = 1
            }
        )
    }

}
