/*
 * Fetches carbon-account data through the injected repository and publishes each result into a
 * LiveData field that screens observe. Every request goes through commonApiRequest with isLoading
 * false, and its onSuccess writes the response into one field: account, explanation URL, score,
 * ranking, score history, commodities or videos. The history and video calls read their page
 * number from page and currentPage, so callers set those first. The history, commodity and video
 * calls also post 1 to refresh or videoListRefresh on completion, which observers can use to end a
 * refresh indicator.
 */
package com.dalretia.module.mine.fragment.carbonemission

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.network.Paging
import com.dalretia.module.mine.bean.CarbonEmissioUserMianBean
import com.dalretia.module.mine.bean.CarbonEmissionBean
import com.dalretia.module.mine.bean.CarbonVideoPlayerListBean
import com.dalretia.module.mine.bean.CrabonEmissionAllBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CarbonEmissionViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Must be assigned before any request method runs, since every request lambda reads it and a
     * lateinit read before assignment throws.
     */
    @Inject
    lateinit var repository: CarbonEmissionRepository

    var carbonAllNumber = MutableLiveData<String>()
    var carbonEmissioUserMianBean = MutableLiveData<CarbonEmissioUserMianBean>()
    /**
     * Written by listCarbonScoreRank, which replaces the whole list on each success.
     */
    var carbonEmissionBean = MutableLiveData<List<CarbonEmissionBean>>()

    var carbonVideoPlayerList = MutableLiveData<CarbonVideoPlayerListBean>()


    /**
     * 我的碳账户
     */
    fun getAccount() = commonApiRequest(
        request = { repository.getAccount() },
        isLoading = false,
        onSuccess = { carbonEmissioUserMianBean.value = it })


    /**
     * 碳指标解释
     */
    fun getCarbonExplain() = commonApiRequest(
        request = { repository.getCarbonExplain() },
        isLoading = false,
        onSuccess = { url.value = it })


    /**
     * 获取我的碳得分
     */
    fun getScore() = commonApiRequest(
        request = { repository.getScore() },
        isLoading = false,
        onSuccess = { carbonAllNumber.value = it })


    /**
     * 碳得分排行榜
     */
    fun listCarbonScoreRank() = commonApiRequest(
        request = { repository.listCarbonScoreRank() },
        isLoading = false,
        onSuccess = { carbonEmissionBean.value = it })

    //我的碳账户
    var craboEmissionRecordListBean = MutableLiveData<CrabonEmissionAllBean>()
    var paging = MutableLiveData<Paging<MallEntities.Commodity>>()
    var url = MutableLiveData<String>()
    /**
     * Read by pageCarbonScoreDetails as currentPage; if it is still null, toString sends the text
     * "null".
     */
    var page = MutableLiveData<Int>()
    var size = 10
    /**
     * Both pageCarbonScoreDetails and queryCommodities set this to 1 on completion, so the value
     * alone does not show which call finished.
     */
    var refresh = MutableLiveData<Int>()

    /**
     * 碳平账历史记录
     */
    fun pageCarbonScoreDetails() = commonApiRequest(request = {
        val map = mapOf(
            "currentPage" to page.value.toString(),
            "pageSize" to "5000"
        )
        return@commonApiRequest repository.pageCarbonScoreDetails(map)
    }, isLoading = false,
        onComplete = { refresh.value = 1 },
        onSuccess = {
        craboEmissionRecordListBean.value = it
    })

    //碳平账
    var currentPage = MutableLiveData<Int>()
    /**
     * Used by listVideo; queryCommodities sends its own fixed page 1 and size 10 instead.
     */
    var pageSize = 10
    fun queryCommodities() = commonApiRequest(request = {
        val map = mapOf(
            "currentPage" to 1,
            "pageSize" to 10,
            "categoryId" to ""
        )
        return@commonApiRequest repository.queryCommodities(map)
    }, isLoading = false,
        onComplete = { refresh.value = 1 },
        onSuccess = {
        paging.value = it
    })


    /**
     * 获取视频播放列表
     */
    var videoListRefresh = MutableLiveData<Int>()

    /**
     * Sends currentPage as a string and pageSize as an Int, so page 2 gives currentPage "2" and
     * pageSize 10.
     */
    fun listVideo() = commonApiRequest(
        request = {
            val map = mapOf(
                "currentPage" to currentPage.value.toString(),
                "pageSize" to pageSize
            )
            return@commonApiRequest repository.listVideo(map)
        },
        isLoading = false,
        onComplete = { videoListRefresh.value = 1 },
        onSuccess = { carbonVideoPlayerList.value = it })
}
