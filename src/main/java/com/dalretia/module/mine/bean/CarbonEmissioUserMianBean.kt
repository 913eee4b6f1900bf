/*
 * Holds a user's carbon score, kept as text, together with an id.
 */
package com.dalretia.module.mine.bean

data class CarbonEmissioUserMianBean(
    var carbonScore: String,
    var id: String
)
