/*
 * Holds one mutable record: an integer business type plus content, id and validity fields, all
 * strings.
 */
package com.dalretia.module.mine.bean

data class Item(
    var businessType: Int,
    var content: String,
    var id: String,
    var invalidTime: String,
    var type: String,
    var validDay: String,
    var validType: String,
    var validTime: String
)
