/*
 * Pairs an image string with a token string, both non-null and required at construction.
 */
package com.dalretia.maas.common.entity

data class PhoneImageEntity(
    var base64Image: String,
    var imageToken: String
)
