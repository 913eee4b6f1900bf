package com.dalretia.module.mine.bean

/**
 * Unlike MushEnergyBean, every field here is required and non-null; scoreList holds MushEnergyBean
 * entries.
 */
data class MushRoomBean(
        var id: String,//主键
        var avatar: String,//头像
        var currentMushroomLevel: String,//蘑菇屋等级编码
        var currentMushroomLevelName: String,//蘑菇屋等级名称
        var growthScore: Int,//当前等级分数
        var targetScore: Int,//下一等级分数
        var percentScore: Double,//下一等级所需的百分比数
        var img: String,//当前等级对应的照片
        var scoreList: List<MushEnergyBean>
)
