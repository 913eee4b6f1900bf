/*
 * Groups a file name, an integer type code and a URL string.
 */
package com.dalretia.module.mine.bean

data class Image(var fileName: String, var type: Int, var url: String)
