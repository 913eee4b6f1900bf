/*
 * Holds the name of one station a bus line passes through.
 */
package com.dalretia.module.home.fragment.plandetails.bean

data class PassStation(
    //名称
    var busStationName:String
)
