/*
 * Composables for list screens that either show a loading indicator, an empty or error message, or
 * the real lazy list. AppLazyColumn picks one of these from two flags, with loading checked before
 * empty. AppPagingLazyColumn reads a LazyPagingItems load state and passes it down to
 * AppLazyColumn, then adds one trailing item that reflects the append state. The small placeholder
 * views at the top and bottom supply its default slots.
 */
package com.dalretia.maas.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dalretia.maas.compose.app.AppButton

/**
 * 应用的默认内容加载指示器
 */
@Composable
fun AppContentLoading(modifier: Modifier = Modifier) {
    // The box fills whatever space the modifier allows, so the indicator is centred in the area
    // the list would have used.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * 没有更多数据的提示
 */
@Composable
fun AppEmptyView(modifier: Modifier = Modifier, s: String = "暂无数据") {
    Column(
        modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(s, color = Color(0xFF606060), fontSize = 14.sp)
    }
}

/**
 * 没有更多数据的提示
 */
@Composable
fun AppEmptyViewWithRefresh(
    modifier: Modifier = Modifier,
    s: String = "暂无数据",
    onClick: () -> Unit
) {
    Column(
        modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterVertically)
    ) {
        // Arrangement.spacedBy with CenterVertically leaves a 30 dp gap between the text and the
        // button and centres the pair as a group.
        Text(s, color = Color(0xFF606060), fontSize = 14.sp)
        AppButton(
            modifier = Modifier.width(150.dp),
            text = "刷新",
            onClick = onClick
        )
    }
}

/**
 * 支持加载、空数据的 LazyColumn。
 */
@Composable
fun AppLazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalSpacing: Dp = 0.dp,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) {
            Arrangement.spacedBy(space = verticalSpacing, alignment = Alignment.Top)
        } else {
            Arrangement.spacedBy(space = verticalSpacing, alignment = Alignment.Bottom)
        },
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    isLoading: Boolean = false,
    loadingContent: (@Composable () -> Unit)? = {
        AppContentLoading(modifier)
    },
    isEmpty: Boolean = false,
    emptyContent: (@Composable () -> Unit)? = {
        AppEmptyView(modifier)
    },
    content: LazyListScope.() -> Unit
) {
    // Loading wins over empty, so an empty list that is still loading shows the indicator. A null
    // slot renders nothing at all, not even the list.
    when {
        isLoading -> loadingContent?.invoke()
        isEmpty -> emptyContent?.invoke()
        else -> LazyColumn(
            modifier, state, contentPadding,
            reverseLayout, verticalArrangement,
            horizontalAlignment, flingBehavior, content
        )
    }
}

/**
 * 支持加载、空数据、刷新失败和分页加载的 LazyColumn。
 */
@Composable
fun AppPagingLazyColumn(
    items: LazyPagingItems<*>,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalSpacing: Dp = 0.dp,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical =
        if (!reverseLayout) {
            Arrangement.spacedBy(space = verticalSpacing, alignment = Alignment.Top)
        } else {
            Arrangement.spacedBy(space = verticalSpacing, alignment = Alignment.Bottom)
        },
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    loadingContent: (@Composable () -> Unit)? = {
        AppContentLoading(modifier)
    },
    refreshErrorContent: (@Composable () -> Unit)? = {
        AppRefreshError(modifier, onClick = { items.refresh() })
    },
    appendLoadingItem: (@Composable () -> Unit)? = {
        CircularProgressIndicator()
    },
    appendNotLoadingItem: (@Composable () -> Unit)? = null,
    appendErrorItem: (@Composable () -> Unit)? =
        {
            AppRefreshError(onClick = { items.retry() }, modifier = Modifier.fillMaxWidth().height(60.dp))
        },
    isEmpty: Boolean = items.itemCount == 0,
    emptyContent: (@Composable () -> Unit)? = {
        AppEmptyViewWithRefresh(modifier, onClick = { items.refresh() })
    },
    content: LazyListScope.() -> Unit
) {
    // A refresh error replaces the whole list, including any items already loaded. Every other
    // refresh state goes through AppLazyColumn, with Loading passed as its isLoading flag.
    when (items.loadState.refresh) {
        is LoadState.Error -> refreshErrorContent?.invoke()
        else -> {
            AppLazyColumn(
                modifier, state, contentPadding, verticalSpacing, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior,
                userScrollEnabled, items.loadState.refresh is LoadState.Loading, loadingContent, isEmpty, emptyContent
            ) {
                content()
                // LoadState has exactly these three subclasses, so one trailing item is always
                // added after the caller's content. With a null slot that item is empty but still
                // counts as a list item.
                when (items.loadState.append) {
                    is LoadState.Loading -> item { appendLoadingItem?.invoke() }
                    is LoadState.NotLoading -> item { appendNotLoadingItem?.invoke() }
                    is LoadState.Error -> {
                        // The default error item calls retry() rather than refresh(), so only the
                        // failed page load is tried again.
                        item {
                            appendErrorItem?.invoke()
                        }
                    }
                }
            }
        }

    }


}

/**
 * 刷新失败的提示
 */
@Composable
fun AppRefreshError(
    modifier: Modifier = Modifier,
    s: String = "网络错误",
    onClick: () -> Unit
) {
    // Unlike the empty views, this only fills the width, so its height comes from the modifier.
    // The full-screen default passes the caller's modifier, while the append item limits it to 60
    // dp.
    Column(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(30.dp, Alignment.CenterVertically)
    ) {
        Text(s, color = Color(0xFF606060), fontSize = 14.sp)
        AppButton(
            modifier = Modifier.width(150.dp),
            text = "重试",
            onClick = onClick
        )
    }
}
