package com.dalretia.maas.common.entity

/**
 * @description url实体
 */
data class Url(
    val fileName: String,
    val type: Int,
    val url: String,
)
