/*
 * Exposes information entries as paged LiveData, loading pages of 10 from the repository by page
 * number starting at 1. The id field picks the classification and is read on every load, so it
 * should be set before pages are requested. Load failures become error results with fixed
 * messages.
 */
package com.dalretia.module.home.fragment.eInformation.list

import ads.view.recyclerview.IntKeyPagingSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class EInformationListViewModel @Inject constructor(
    private val repository: EInformationListRepository
) : BaseViewModel() {

    var id: String? = ""
    val pagingItems: LiveData<PagingData<EInformationEntity>> = Pager(PagingConfig(pageSize = 10)) {
        object : IntKeyPagingSource<EInformationEntity>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, EInformationEntity> {
                return try {
                    // A null key marks the initial load, which starts at page 1.
                    val page = params.key ?: 1
                    val pageParam = mapOf(
                        "classifyId" to (id ?: ""), "currentPage" to page, "pageSize" to 10
                    )
                    val item = repository.queryEInformationList(pageParam)
                    val data = item?.records ?: listOf()
                    // Page 2 with more data gives key 3; otherwise null stops further appending.
                    val nextKey = if (item?.isNextPage() == true) page + 1
                    else null
                    // Page 1 gets no previous key, so prepending stops at the first page.
                    val prevKey = if (page == 1) null else page - 1
                    LoadResult.Page(data, prevKey, nextKey)
                } catch (throwable: Exception) {
                    // API errors keep their code, and HTTP and other failures become plain
                    // exceptions, so the pager gets an error state instead of a thrown exception.
                    when (throwable) {
                        is ApiException -> LoadResult.Error(ApiException(throwable.code, false, "服务异常"))
                        is HttpException -> LoadResult.Error(Exception("服务异常"))
                        else -> LoadResult.Error(Exception("网络异常"))
                    }
                }
            }
        }
    }.liveData.cachedIn(viewModelScope)
}
