/*
 * Groups a business category's code and name with its mutable list of interests.
 */
package com.dalretia.module.mine.bean

data class BusinessTypeBean(
    //商圈分类
    var businessType: String,
    //商圈分类名
    var businessTypeName: String,
    //商圈列表
    var interestList: MutableList<InterestBean>
)
