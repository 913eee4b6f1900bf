package com.dalretia.module.mine.bean

/**
 * 我的页面 卡券包卡券卡包数量
 */
data class MineCardBean(
        var packageCount: Int = 0,
        var cardCount: Int = 0,
        var couponCount: Int = 0,

        )
