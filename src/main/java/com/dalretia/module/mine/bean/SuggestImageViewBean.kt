/*
 * Groups three non-null strings: a file name, a type and a URL.
 */
package com.dalretia.module.mine.bean

data class SuggestImageViewBean (
    var fileName :String,
    var type :String,
    var url :String
)
