package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

//分组显示积分
@StabilityInferred(parameters = 0)
data class TitleUserCreditHaveBean(
    var title: String,
    var userCreditHaveBean: MutableList<UserCreditHaveBean>
)
