/*
 * Keeps a single delete-icon composable in an object, so every getDeleteIcon call returns the same
 * lambda instance.
 */
package com.dalretia.maas.ui.shipping_address.list

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

object DeleteIconLambda {
    private val deleteIcon: @Composable () -> Unit =
        @Composable {
            // Unspecified tint keeps the drawable's own colors; null description marks it
            // decorative for accessibility.
            Icon(
                painterResource(R.drawable.address_ic_delete),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

    fun getDeleteIcon(): @Composable () -> Unit = deleteIcon
}
