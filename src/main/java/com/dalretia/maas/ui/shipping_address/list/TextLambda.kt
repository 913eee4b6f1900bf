/*
 * Stores one confirmation-text composable whose hardcoded literal, not a string resource, ignores
 * the device locale.
 */
package com.dalretia.maas.ui.shipping_address.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object TextLambda {
    private val deleteConfirmText: @Composable () -> Unit = @Composable { Text("确定要删除这个地址吗？") }

    fun getDeleteConfirmText(): @Composable () -> Unit = deleteConfirmText
}
