/*
 * Identity androidx Function that returns the given BusLineViewModel.Reminder, or null, unchanged.
 */
package com.dalretia.module.bus.fragment.line

import androidx.arch.core.util.Function

class ToReminderMap10 : Function<BusLineViewModel.Reminder?, BusLineViewModel.Reminder?> {
    override fun apply(t: BusLineViewModel.Reminder?): BusLineViewModel.Reminder? {
        return t
    }
}
