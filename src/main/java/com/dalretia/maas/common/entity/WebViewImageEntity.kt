/*
 * Wraps one image URL string as an immutable data class.
 */
package com.dalretia.maas.common.entity

data class WebViewImageEntity(
val url:String
) {
}
