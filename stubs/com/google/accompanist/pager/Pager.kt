// Stand-in for accompanist-pager 0.28 (HorizontalPager, PagerState, rememberPagerState) over Compose 1.0's LazyRow.
package com.google.accompanist.pager

import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.math.abs

/** The pages' position: which page is shown, and moving to another. */
class PagerState(currentPage: Int = 0) {
    internal val listState = LazyListState(firstVisibleItemIndex = currentPage)

    internal var pageCount: Int = 0

    /** The page that fills most of the pager. */
    val currentPage: Int
        get() {
            val info = listState.layoutInfo
            val first = info.visibleItemsInfo.firstOrNull() ?: return listState.firstVisibleItemIndex
            return if (first.size > 0 && listState.firstVisibleItemScrollOffset > first.size / 2) first.index + 1 else first.index
        }

    /** How far the pages are moved from [currentPage], in pages (-0.5..0.5). */
    val currentPageOffset: Float
        get() {
            val first = listState.layoutInfo.visibleItemsInfo.firstOrNull() ?: return 0f
            if (first.size == 0) return 0f
            val offset = listState.firstVisibleItemScrollOffset.toFloat() / first.size
            return if (currentPage > first.index) offset - 1f else offset
        }

    suspend fun animateScrollToPage(page: Int) {
        if (pageCount > 0) listState.animateScrollToItem(page.coerceIn(0, pageCount - 1))
    }

    suspend fun scrollToPage(page: Int) {
        if (pageCount > 0) listState.scrollToItem(page.coerceIn(0, pageCount - 1))
    }
}

/**
 * Kept with remember only, so the page is lost when the activity is recreated; accompanist's
 * rememberPagerState keeps it with rememberSaveable.
 */
@Composable
fun rememberPagerState(initialPage: Int = 0): PagerState = remember { PagerState(initialPage) }

/** Scope of a page's content. */
interface PagerScope {
    /**
     * Only currentPage here; accompanist's PagerScope also offers currentPageOffset.
     */
    val currentPage: Int
}

/** After a drag the pages settle on the nearest whole page, or on the next one for a quick swipe. */
private class PagerFlingBehavior(private val state: PagerState) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val first = state.listState.layoutInfo.visibleItemsInfo.firstOrNull() ?: return initialVelocity
        val offset = state.listState.firstVisibleItemScrollOffset.toFloat()
        val target = when {
            initialVelocity > 400f -> first.size.toFloat()
            initialVelocity < -400f -> 0f
            offset > first.size / 2f -> first.size.toFloat()
            else -> 0f
        }
        var done = 0f
        animate(0f, target - offset) { value, _ ->
            done += scrollBy(value - done)
        }
        return if (abs(initialVelocity) > 0f) 0f else initialVelocity
    }
}

@Composable
fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    content: @Composable PagerScope.(page: Int) -> Unit,
) {
    state.pageCount = count
    val flingBehavior = remember(state) { PagerFlingBehavior(state) }
    val scope = remember(state) {
        object : PagerScope {
            override val currentPage: Int get() = state.currentPage
        }
    }
    LazyRow(modifier = modifier, state = state.listState, flingBehavior = flingBehavior) {
        items(count) { page ->
            Box(Modifier.fillParentMaxSize()) {
                scope.content(page)
            }
        }
    }
}
