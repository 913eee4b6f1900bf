/*
 * Mutable data holder for businessType, notifyTopic, readCout count and a time string.
 */
package com.dalretia.maas.common.entity

data class InformationBean(
    var businessType: Int,
    var notifyTopic: String,
    var readCout: Int,
    var time: String
)
