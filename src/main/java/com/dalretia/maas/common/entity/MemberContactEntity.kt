package com.dalretia.maas.common.entity

/**
 * <pre>
 *     desc   : 通讯录联系人
 * </pre>
 */
data class MemberContactEntity(
    val id:String,
    val name: String,
    val phone: String
)
