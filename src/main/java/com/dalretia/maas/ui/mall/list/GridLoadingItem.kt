/*
 * Gives a lazy grid cell a 60 dp loading indicator across the cell's width; as a LazyGridItemScope
 * extension, it can only be called from within a grid item.
 */
package com.dalretia.maas.ui.mall.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dalretia.maas.compose.AppContentLoading

/**
 * Full-width loading placeholder used as a grid item.
 */
@Composable
fun LazyGridItemScope.GridLoadingItem() {
    AppContentLoading(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
    )
}
