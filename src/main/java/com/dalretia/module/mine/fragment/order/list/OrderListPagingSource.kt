/*
 * Loads order pages for the paging list, reading the filters from the view model on each load and
 * turning failures into error results.
 */
package com.dalretia.module.mine.fragment.order.list

import ads.view.recyclerview.IntKeyPagingSource
import androidx.paging.PagingSource
import com.dalretia.maas.common.network.ApiException
import com.dalretia.module.mine.bean.Record
import retrofit2.HttpException

class OrderListPagingSource(
    private val viewModel: OrderListViewModel
) : IntKeyPagingSource<Record>() {

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Record> {
        return try {
            // The first load has a null key, so pages start at 1.
            val page = params.key ?: 1
            // Filters are read on every load, so pages fetched after a status change use the new
            // status.
            val paging = viewModel.repository.list(
                viewModel.type,
                viewModel.status.value!!.state,
                page
            )
            val records = paging?.records ?: emptyList()
            // For example, page 3 gives prev 2, and next 4 if the server reports more pages.
            val prev = if (page == 1) null else page - 1
            val next = if (paging?.isNextPage() == true) page + 1 else null

            PagingSource.LoadResult.Page(
                data = records,
                prevKey = prev,
                nextKey = next
            )
        } catch (e: Exception) {
            // An ApiException keeps its code but gets a fixed message; HTTP errors and any other
            // failures become plain exceptions with fixed messages.
            when (e) {
                is ApiException -> {
                    PagingSource.LoadResult.Error(
                        ApiException(
                            e.code,
                            false,
                            "服务异常"
                        )
                    )
                }
                is HttpException -> {
                    PagingSource.LoadResult.Error(Exception("服务异常"))
                }
                else -> {
                    PagingSource.LoadResult.Error(Exception("网络异常"))
                }
            }
        }
    }
}
