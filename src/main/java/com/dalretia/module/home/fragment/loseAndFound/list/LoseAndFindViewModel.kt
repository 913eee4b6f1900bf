/*
 * Sends a paged, keyword-filtered lost-and-found list request through the repository using
 * commonApiRequest. A successful result is posted to data. refresh is set to 1 when the request
 * completes. page and size supply the paging parameters.
 */
package com.dalretia.module.home.fragment.loseAndFound.list

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.home.bean.LostAndFindBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoseAndFindViewModel @Inject
constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: LoseAndFindRepository

    //刷新
    var refresh: MutableLiveData<Int> = MutableLiveData()

    //页码
    var page: MutableLiveData<Int> = MutableLiveData()

    //每页个数
    var size = 10

    //失物招领信息数组
    val data: MutableLiveData<LostAndFindBean> = MutableLiveData()

    //获取失物招领列表
    fun queryList(keyword: String) {
        // page.value.toString() sends the text "null" when page has not been set, so callers
        // should set page first. pageSize is sent as an Int, while currentPage and keyword are
        // sent as strings.
        commonApiRequest(
            request = {
                val params = mapOf(
                    "currentPage" to page.value.toString(),
                    "pageSize" to size,
                    "keyword" to keyword
                )

                repository.queryList(params)
            },
            onComplete = {
                refresh.value = 1
            },
            onSuccess = {
                data.value = it
            }
        )
    }

}
