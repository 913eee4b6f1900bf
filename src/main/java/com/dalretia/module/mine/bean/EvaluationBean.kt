/*
 * Holds one dictionary record whose nullable fields default to empty strings or zero, and splits
 * its dictLabel into EvaluationTag objects.
 */
package com.dalretia.module.mine.bean

data class EvaluationBean(
    val createTime: String? = "",
    val createUserId: String? = "",
    val createUserName: String? = "",
    val deleteFlag: Int? = 0,
    val dictCode: String? = "",
    val dictId: String? = "",
    val dictLabel: String? = "",
    val dictValue: String? = "",
    val enableFlag: Int? = 0,
    val id: String? = "",
    val remark: String? = "",
    val sort: Int? = 0,
    val updateTime: String? = "",
    val updateUserId: String? = "",
    val updateUserName: String? = ""
) {
    fun getTagList(): MutableList<EvaluationTag>? {
        // A null or empty dictLabel gives an empty list, so this never returns null despite its
        // nullable type.
        return if (dictLabel.isNullOrEmpty()) {
            mutableListOf<EvaluationTag>()
        } else {
            // Full-width commas are treated as separators too
            dictLabel.replace("，", ",").split(",").map {
                // Each piece becomes a tag untrimmed, so "a，b," gives tags "a", "b" and an empty
                // one.
                EvaluationTag(
                    name = it,
                )
            }.toMutableList()
        }
    }
}
