/*
 * When invoked, clears one reminder: it toasts, sets getOnReminderSource for GET_ON or
 * getOffReminderSource for any other type to null, then reposts the current station.
 */
package com.dalretia.module.bus.fragment.line

import com.dalretia.maas.base.ktx.util.toast

//关闭上车或下车提醒
class ReminderCloseAction(
    //提醒的类型
    private val type: BusLineViewModel.ReminderType,
    private val model: BusLineViewModel
) : () -> Unit {

    override fun invoke() {
        if (type == BusLineViewModel.ReminderType.GET_ON) {
            "关闭上车提醒".toast()
            model.getOnReminderSource.value = null
        } else {
            "关闭下车提醒".toast()
            model.getOffReminderSource.value = null
        }
        // Reposting lets station observers refresh their reminder state.
        model.stationSource.postValue(model.station.value)
    }
}
