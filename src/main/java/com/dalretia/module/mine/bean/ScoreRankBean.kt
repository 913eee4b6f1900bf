/*
 * Holds a user's id, name, avatar, level and score, all as Strings.
 */
package com.dalretia.module.mine.bean

data class ScoreRankBean(
        var avatar: String,
        var levelId: String,
        var levelName: String,
        var score: String,
        var userId: String,
        var userName: String
)
