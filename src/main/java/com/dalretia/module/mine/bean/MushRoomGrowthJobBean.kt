/*
 * Holds one job record as plain mutable fields, with no logic of its own.
 */
package com.dalretia.module.mine.bean

/**
 * Being a data class, equals, hashCode, copy and toString use all fourteen properties; only
 * behaviorType is an Int and completeFlag a Boolean, and every other field, counts included, is a
 * String.
 */
data class MushRoomGrowthJobBean(
    var awardScore:String,
    var behavior:String,
    var behaviorName:String,
    var behaviorType:Int,
    var behaviorTypeName:String,
    var completeFlag:Boolean,
    var completeType:String,
    var count:String,
    var id:String,
    var introduction:String,
    var name:String,
    var sort:String,
    var countComplete:String,
    var countLimit:String
)
