/*
 * Holds one lost-and-found list entry with a single image link.
 */
package com.dalretia.module.home.bean

data class LostAndFindListBean (
    var createTime: String,
    var id: String,
    var imageLink: String,
    var name: String,
    var place: String
)
