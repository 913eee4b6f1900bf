package com.dalretia.maas.common.entity

/**
 * 首页menu
 */
data class HomeMenuEntity(val res: Int, val text: String)
