/*
 * Holds one user's name, avatar and score, all kept as strings.
 */
package com.dalretia.module.mine.bean

data class CarbonEmissionBean(
    var avatar: String,
    var score: String,
    var userId: String,
    var userName: String
)
