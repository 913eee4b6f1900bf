/*
 * Holds one score record: an Int score defaulting to zero, with non-null strings defaulting to
 * empty.
 */
package com.dalretia.module.mine.bean

data class MushRoomScoreDetailsBean(
    var id: String = "",
    var behavior: String = "",
    var behaviorName: String = "",
    var scoreDesc: String = "",
    var score: Int = 0,
    var completeTime: String = "",
    var yearMonth: String = ""
)
