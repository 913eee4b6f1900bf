package ads.view.recyclerview

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * A PagingSource keyed by page number; a refresh reloads the page nearest the last position read.
 */
abstract class IntKeyPagingSource<T : Any> : PagingSource<Int, T>() {

    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        val anchor = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchor) ?: return null
        return page.prevKey?.plus(1) ?: page.nextKey?.minus(1)
    }
}
