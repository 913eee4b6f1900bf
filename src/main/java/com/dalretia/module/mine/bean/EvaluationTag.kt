package com.dalretia.module.mine.bean

/**
 * @description :评价标签
 */
data class EvaluationTag(var isSelected: Boolean = false, val name: String? = "")
