package com.dalretia.module.home.fragment.plandetails.bean

/**
 *    desc   : 公交路径详情顶部Banner实体类
 */
data class BusBannerBean(
    var wholeTime:String,
    var lineName:String,
    var content:String
)
