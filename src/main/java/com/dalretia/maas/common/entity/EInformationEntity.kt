/*
 * Carries one information item's text, publishing, audit and top-status fields together with its
 * attached Url entries.
 */
package com.dalretia.maas.common.entity

/**
 * The urlList reference is fixed but its contents stay mutable, so editing it changes equals and
 * hashCode.
 */
data class EInformationEntity(
    val content: String,
    val coverInfo: String,
    val id: String,
    val releaseType: Int,
    val releaseTime: String,
    val title: String,
    val classifyName: String,
    val browseNum: String,
    val auditStatus: Int,
    val auditContent: String,
    val auditUser: String,
    val auditTime: String,
    val topStatus: Int,
    val urlList : MutableList<Url>
)
