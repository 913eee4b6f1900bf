/*
 * Mutable data class holding a list of Category entries alongside two Int and five String fields.
 */
package com.dalretia.module.mine.bean

data class ConsumingEquititesDetailsBean(
    var businessType: Int,
    var categorys: List<Category>,
    var code: String,
    var flag: Int,
    var iconUrl: String,
    var id: String,
    var introduce: String,
    var name: String
)
