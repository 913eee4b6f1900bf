/*
 * Shows AppContentLoading at full width and a fixed height of 60 dp, so callers can reuse the same
 * sized loading row.
 */
package com.dalretia.maas.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object AppContentLoadingLambda {

    @Composable
    fun content() {
        AppContentLoading(Modifier
            .fillMaxWidth()
            .height(60.dp))
    }

}
