package com.dalretia.module.home.fragment.plandetails.bean

/**
 * 步行路线标示实体类
 */
data class WalkStepBean(
    //指令
    var instruction:String,
    //标示的图标
    var imageResId:Int
)
