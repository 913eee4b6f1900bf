/*
 * Builds a suspend block that, when launched in a coroutine, calls changeStateView with isContent
 * set to true.
 */
package com.dalretia.module.bus.fragment.line

import kotlinx.coroutines.CoroutineScope

internal fun BusLineViewModel.showContentState(): suspend CoroutineScope.() -> Unit = {
  changeStateView(isContent = true)
}
