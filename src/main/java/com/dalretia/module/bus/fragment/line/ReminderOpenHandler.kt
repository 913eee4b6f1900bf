/*
 * Posts a new boarding reminder for GET_ON, or an alighting reminder for any other type, holding
 * the given text, the current station id and a replace prompt naming that station. It then reposts
 * the current station so that observers refresh.
 */
package com.dalretia.module.bus.fragment.line

import com.dalretia.maas.base.ktx.util.toast

//显示上车或下车提醒
fun ReminderOpenHandler(
    text: String,
    //提醒的类型
    type: BusLineViewModel.ReminderType,
    model: BusLineViewModel
) {
    if (type == BusLineViewModel.ReminderType.GET_ON) {
        "开启上车提醒".toast()
        // Both reads return the same current station.
        val oldStation = model.station.value
        val station = model.station.value
        //更新上车提醒数据
        model.getOnReminderSource.postValue(
            BusLineViewModel.Reminder(
                text,
                oldStation?.stationId,
                "是否要替换[" + station?.stationName + "]的上车提醒"
            )
        )
    } else {
        "开启下车提醒".toast()
        val oldStation = model.station.value
        val station = model.station.value
        //更新下车提醒数据
        model.getOffReminderSource.postValue(
            BusLineViewModel.Reminder(
                text,
                oldStation?.stationId,
                "是否要替换[" + station?.stationName + "]的下车提醒"
            )
        )
    }
    //重新发送当前车站
    model.stationSource.postValue(model.station.value)
}
