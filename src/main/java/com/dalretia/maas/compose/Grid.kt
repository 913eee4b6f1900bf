/*
 * Lays out itemCount indexed items as rows of equal-width cells inside a Column, and adapts paged
 * data to lazy grid items. Grid works out the row count, then for each row places one weighted
 * cell per column. Each cell gets the caller's content with its flat index, or a Spacer once the
 * index passes the end.
 */
package com.dalretia.maas.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

@Composable
fun Grid(
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    vertical: Arrangement.Vertical = Arrangement.Top,
    columns: Int,
    itemCount: Int,
    itemContent: @Composable ColumnScope.(index: Int) -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = vertical
    ) {
        // Rows needed to hold all items, rounded up
        val rows = (itemCount + columns - 1) / columns
        // columns must be above zero for the row count division; for example, columns 3 and
        // itemCount 7 give 3 rows.
        repeat(rows) { rowIndex ->
            Row(
                horizontalArrangement = horizontal,
                verticalAlignment = Alignment.Top
            ) {
                repeat(columns) { columnIndex ->
                    val index = rowIndex * columns + columnIndex
                    if (index < itemCount) {
                        Box(
                            modifier = Modifier.weight(1f),
                            propagateMinConstraints = false
                        ) {
                            // Content runs with the Column as its receiver rather than the Box,
                            // matching the ColumnScope type of itemContent.
                            this@Column.itemContent(index)
                        }
                    } else {
                        // Empty cell keeps the last row aligned with the others
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

fun <T : Any> LazyGridScope.items(
    items: LazyPagingItems<T>,
    itemContent: @Composable LazyGridItemScope.(value: T?) -> Unit
) {
    // Indexing LazyPagingItems can give null for a placeholder not yet loaded, so content must
    // handle a null value.
    items(items.itemCount) { index ->
        itemContent(items[index])
    }
}
