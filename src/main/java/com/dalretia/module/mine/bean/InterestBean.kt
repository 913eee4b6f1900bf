package com.dalretia.module.mine.bean

/**
 * 兴趣点中心的兴趣点类型
 */
data class InterestBean(var id: String, var name: String, var icon: String)
