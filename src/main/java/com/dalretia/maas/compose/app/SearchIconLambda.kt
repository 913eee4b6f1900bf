/*
 * Draws the leading search icon untinted, so it keeps its own colours, reached through one shared
 * instance because the constructor is private.
 */
package com.dalretia.maas.compose.app

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

internal class SearchIconLambda private constructor() {

    companion object {
        val instance = SearchIconLambda()
    }

    @Composable
    fun SearchIcon() {
        Icon(painterResource(R.drawable.ic_search_leading), null, tint = Color.Unspecified)
    }
}
