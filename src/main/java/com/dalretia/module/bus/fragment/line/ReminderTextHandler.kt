/*
 * isEmpty only catches zero length, so a blank " " is still posted: to getOnCheckSource for
 * GET_ON, otherwise to getOffCheckSource.
 */
package com.dalretia.module.bus.fragment.line

//文本为空时执行回调，否则按提醒类型发布文本
fun ReminderTextHandler(
    text: String,
    onEmpty: () -> Unit,
    //提醒的类型
    type: BusLineViewModel.ReminderType,
    model: BusLineViewModel
) {
    if (text.isEmpty()) {
        onEmpty.invoke()
    } else {
        val result =
            if (type == BusLineViewModel.ReminderType.GET_ON) model.getOnCheckSource else model.getOffCheckSource
        result.postValue(text)
    }
}
