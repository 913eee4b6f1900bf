/*
 * Holds one ad service entry: its id, image link, name and creation time.
 */
package com.dalretia.module.home.bean

data class AdserviceBean(
    var id: String,
    var imageLink: String,
    var name: String,
    var createTime: String
)
