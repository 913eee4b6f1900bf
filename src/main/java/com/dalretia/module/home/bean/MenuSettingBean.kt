/*
 * Wraps a single app service id in a mutable data class.
 */
package com.dalretia.module.home.bean

data class MenuSettingBean (
    var appServiceId: String
)
