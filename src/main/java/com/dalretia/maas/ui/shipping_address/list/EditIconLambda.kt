/*
 * Same pattern as the delete icon: one stored edit-icon composable, returned as the identical
 * lambda by getEditIcon.
 */
package com.dalretia.maas.ui.shipping_address.list

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.dalretia.maas.common.R

object EditIconLambda {
    private val editIcon: @Composable () -> Unit =
        @Composable {
            // Drawable keeps its own colors; screen readers skip it.
            Icon(
                painterResource(R.drawable.address_ic_edit),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }

    fun getEditIcon(): @Composable () -> Unit = editIcon
}
