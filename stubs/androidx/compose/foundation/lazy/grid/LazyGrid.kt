// Stand-in for Compose foundation 1.2's lazy grid (LazyVerticalGrid, GridCells, GridItemSpan, LazyGridScope) over Compose 1.0's LazyColumn.
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** How many columns the grid has. */
sealed class GridCells {
    abstract val count: Int

    class Fixed(override val count: Int) : GridCells() {
        init {
            require(count > 0)
        }
    }
}

/** How many columns an item takes. */
class GridItemSpan(val currentLineSpan: Int)

interface LazyGridItemSpanScope {
    /** Columns in a line. */
    val maxLineSpan: Int

    /** Columns left in the current line. */
    val maxCurrentLineSpan: Int
}

/** Scope of a grid item's content. */
interface LazyGridItemScope

interface LazyGridScope {
    fun item(
        key: Any? = null,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)? = null,
        content: @Composable LazyGridItemScope.() -> Unit,
    )

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)? = null,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    )
}

private class GridEntry(val span: (LazyGridItemSpanScope.() -> GridItemSpan)?, val content: @Composable LazyGridItemScope.() -> Unit)

private object GridItemScopeImpl : LazyGridItemScope

private class GridScopeImpl : LazyGridScope {
    val entries = mutableListOf<GridEntry>()

    override fun item(
        key: Any?,
        span: (LazyGridItemSpanScope.() -> GridItemSpan)?,
        content: @Composable LazyGridItemScope.() -> Unit,
    ) {
        // The key is dropped, in item and in items alike; Compose's grid uses a key to keep an
        // item's identity and state when items move.
        entries += GridEntry(span, content)
    }

    override fun items(
        count: Int,
        key: ((index: Int) -> Any)?,
        span: (LazyGridItemSpanScope.(index: Int) -> GridItemSpan)?,
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    ) {
        repeat(count) { index ->
            entries += GridEntry(span?.let { s -> { s(index) } }) { itemContent(index) }
        }
    }

    /** Splits the entries into lines, each entry with the columns it takes. */
    fun lines(columns: Int): List<List<Pair<GridEntry, Int>>> {
        val lines = mutableListOf<MutableList<Pair<GridEntry, Int>>>()
        var line = mutableListOf<Pair<GridEntry, Int>>()
        var used = 0
        for (entry in entries) {
            val spanScope = object : LazyGridItemSpanScope {
                override val maxLineSpan = columns
                override val maxCurrentLineSpan = columns - used
            }
            var span = (entry.span?.invoke(spanScope)?.currentLineSpan ?: 1).coerceIn(1, columns)
            if (used + span > columns) {
                lines += line
                line = mutableListOf()
                used = 0
                span = (entry.span?.invoke(object : LazyGridItemSpanScope {
                    override val maxLineSpan = columns
                    override val maxCurrentLineSpan = columns
                })?.currentLineSpan ?: 1).coerceIn(1, columns)
            }
            line += entry to span
            used += span
            if (used == columns) {
                lines += line
                line = mutableListOf()
                used = 0
            }
        }
        if (line.isNotEmpty()) lines += line
        return lines
    }
}

/**
 * Takes a LazyListState, not the LazyGridState of Compose's grid, and each lazy item below is a
 * whole row, so the state's indices and scroll position count rows rather than items.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    content: LazyGridScope.() -> Unit,
) {
    val scope = GridScopeImpl().apply(content)
    val lines = scope.lines(columns.count)
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
    ) {
        items(lines.size) { lineIndex ->
            Row(horizontalArrangement = horizontalArrangement, verticalAlignment = Alignment.Top) {
                var used = 0
                for ((entry, span) in lines[lineIndex]) {
                    Box(Modifier.weight(span.toFloat())) {
                        entry.content(GridItemScopeImpl)
                    }
                    used += span
                }
                if (used < columns.count) Spacer(Modifier.weight((columns.count - used).toFloat()))
            }
        }
    }
}
