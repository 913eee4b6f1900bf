/*
 * Gives subclasses of this abstract view model a paged stream of mall commodities, optionally
 * filtered by a keyword. Each call builds a Pager whose paging source asks the repository for one
 * page at a time. It turns each response into a page with neighbour keys and maps failures to
 * error results. The flow is cached in viewModelScope, so collectors share loaded pages while the
 * view model lives.
 */
package com.dalretia.maas.ui.mall

import ads.view.recyclerview.IntKeyPagingSource
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.network.ApiException
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException

abstract class MallViewModel constructor(
        private val mallRepository: MallRepository
) : BaseViewModel() {
    /**
     * Each call creates a separate Pager and cached flow, so pages are not shared between two
     * calls, even with the same keyword.
     */
    fun commodities(keyword: String? = null): Flow<PagingData<MallEntities.Commodity>> = Pager(
            config = PagingConfig(pageSize = 10), pagingSourceFactory = {
        object : IntKeyPagingSource<MallEntities.Commodity>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MallEntities.Commodity> {
                return try {
                    // The first load has no key, so paging starts at 1. Page 1 gets no previous
                    // key, which stops loading upward; for example, page 3 gives prevKey 2 and, if
                    // more remain, nextKey 4.
                    val page = params.key ?: 1
                    val data = mallRepository.getCommodities(page, keyword)
                    val records = data?.records ?: emptyList()
                    val prevKey = if (page == 1) null else page - 1
                    // A null response becomes an empty page with no next key, which ends the list.
                    // The next key is set only when the response reports another page.
                    val nextKey = if (data?.isNextPage() == true) page + 1 else null
                    LoadResult.Page(records, prevKey, nextKey)
                } catch (exception: Exception) {
                    // ApiException keeps its code but gets a fixed message. HttpException and
                    // every other exception become plain exceptions with fixed messages, so the
                    // original message is not passed to the paging UI.
                    when (exception) {
                        is ApiException -> LoadResult.Error(ApiException(exception.code, false, "服务异常"))
                        is HttpException -> LoadResult.Error(Exception("服务异常"))
                        else -> LoadResult.Error(Exception("网络异常"))
                    }
                }
            }
        }
    }
    ).flow.cachedIn(viewModelScope)

}
