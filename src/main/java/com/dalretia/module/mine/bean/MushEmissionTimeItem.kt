package com.dalretia.module.mine.bean

import java.util.ArrayList

/**
 * 蘑菇排放时间用bean包裹
 */
data class MushEmissionTimeItem(
        var records: ArrayList<MushRoomScoreDetailsBean>,//蘑菇排放结果list
        var completeTime: String//蘑菇排放时间
)
