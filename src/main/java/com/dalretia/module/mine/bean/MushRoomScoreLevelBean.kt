/*
 * Holds growth score, current level and gap text, plus a required mutable LevelBean list with no
 * default.
 */
package com.dalretia.module.mine.bean

data class MushRoomScoreLevelBean(
    var growthScore: String = "",
    var currentMushroomLevel: String = "",
    var currentMushroomLevelName: String = "",
    var gapDetail: String = "",
    var levelList: MutableList<LevelBean>
)
