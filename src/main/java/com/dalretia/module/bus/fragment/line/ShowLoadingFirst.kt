/*
 * Calls changeStateView(true) on the given model and does nothing else.
 */
package com.dalretia.module.bus.fragment.line

//切换状态视图
fun ShowLoadingFirst(
    model: BusLineViewModel
) {
    model.changeStateView(true)
}
