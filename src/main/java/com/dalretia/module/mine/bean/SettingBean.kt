/*
 * Holds two integer switch settings, messageSwitch and robotSwitch, as mutable fields.
 */
package com.dalretia.module.mine.bean

data class SettingBean(
        var messageSwitch: Int,
        var robotSwitch: Int
)
