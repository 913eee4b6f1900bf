/*
 * Groups a mutable list of CrabonEmissionItem records under one completeTime string.
 */
package com.dalretia.module.mine.bean

data class CrabonEmissionTimeItem (
    var records:ArrayList<CrabonEmissionItem>,
    var completeTime: String
)
