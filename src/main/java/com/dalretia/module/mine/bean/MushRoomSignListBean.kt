/*
 * Holds one dayOfWeek entry; all four String fields are required and have no defaults.
 */
package com.dalretia.module.mine.bean

data class MushRoomSignListBean(
    var dayOfWeek: String,
    var name: String,
    var score: String,
    var status: String
)
