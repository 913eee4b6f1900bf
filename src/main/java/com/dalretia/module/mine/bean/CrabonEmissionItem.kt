/*
 * Data class holding one behavior's code, name, completion time, id and score.
 */
package com.dalretia.module.mine.bean

data class CrabonEmissionItem (
    var behavior : Int,
    var behaviorName:String,
    var completeTime:String,
    var id:String,
    var score :Int
)
