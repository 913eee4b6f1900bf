/*
 * Pairs a category id with its name, both held as strings.
 */
package com.dalretia.module.mine.bean

data class Category(
    var id: String,
    var name: String
)
