/*
 * Read-only record of id, user, package, limit and expiry fields; data-class equality compares all
 * twelve properties.
 */
package com.dalretia.maas.common.entity

data class Available(
    val businessType: Int,
    val detail: String,
    val expireTime: String,
    val id: String,
    val introduction: String,
    val limitCount: Int,
    val limitType: Int,
    val objectId: String,
    val packageId: String,
    val title: String,
    val type: Int,
    val userId: Long
)
