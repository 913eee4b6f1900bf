/*
 * Holds one mushroom record: interest, recipient contact and address, numeric deal status, ship
 * number and creation time.
 */
package com.dalretia.module.mine.bean

data class MushroomRecord(
    var id: String,
    var userId: String,
    var mushroomInterestId: String,
    var mushroomInterestName: String,
    var receiveUserName: String,
    var receivePhone: String,
    var receiveAddress: String,
    var dealStatus: Int,
    var shipNo: String,
    var createTime: String
)
