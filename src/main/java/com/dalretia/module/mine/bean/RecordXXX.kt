/*
 * Holds one record's names, phones, address, receive time, shipNo and integer dealStatus as
 * mutable fields.
 */
package com.dalretia.module.mine.bean

data class RecordXXX(
        var address: String,
        var dealStatus: Int,
        var name: String,
        var phone: String,
        var receivePhone: String,
        var receiveTime: String,
        var receiveUserName: String,
        var shipNo: String,
        var userName: String
)
