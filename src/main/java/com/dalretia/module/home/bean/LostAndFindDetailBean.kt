/*
 * Holds one lost-and-found item's details, including a list of image strings.
 */
package com.dalretia.module.home.bean

data class LostAndFindDetailBean (
    var createTime: String,
    var describe: String,
    var id: String,
    var imageList: List<String>,
    var name: String,
    var place: String
)
