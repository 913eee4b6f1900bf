/*
 * Holds a card status code, its description and the constants that name each code.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

//省码通码状态
@StabilityInferred(parameters = 0)
data class ProvinceCodeStatusBean(
   val cardStatus: Int = 0,//[0]未开通 [1]已开通 [3]已关闭
   val cardStatusDesc: String? = null  //状态描述
){

   /**
    * The codes skip 2, so a cardStatus of 2 matches no constant.
    */
   companion object{
       const val STATUS_NOT_OPEN = 0
       const val STATUS_OPENED = 1
       const val STATUS_CLOSED = 3
   }
}
