/*
 * Holds a member's level and next level names, score range, card URL and scores as read-only
 * values.
 */
package com.dalretia.maas.common.entity

data class MenberLevelInfoEntity(
    val nextLevelName: String,
    val interestCount: Int,
    val levelName: String,
    val maxScore: Int,
    val memberCardUrl: String,
    val minScore: Int,
    val score: Int,
    val availableScore: Int
)
