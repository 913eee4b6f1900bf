package com.dalretia.maas.ui.shipping_address.list

import androidx.compose.runtime.Composable
import com.dalretia.maas.compose.AppContentLoading

/** Loading indicator shown while the address list is being fetched. */
object LoadingPlaceholderLambda {
    /**
     * Created once, so getLoadingContent() always returns the same lambda instance.
     */
    private val loadingContent: @Composable () -> Unit =
        @Composable { AppContentLoading() }

    fun getLoadingContent(): @Composable () -> Unit = loadingContent
}
