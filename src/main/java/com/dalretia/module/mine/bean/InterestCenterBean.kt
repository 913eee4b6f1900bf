/*
 * Holds a business type list, an interest number, and a level's id and name.
 */
package com.dalretia.module.mine.bean

data class InterestCenterBean(
    var businessTypeList: List<BusinessTypeBean>,
    var interestNo: String,
    var levelId: String,
    var levelName: String,
)
