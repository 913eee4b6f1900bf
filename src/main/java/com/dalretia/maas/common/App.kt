/*
 * Shared constants: the privacy-consent preference key, plus UMeng's app key and channel.
 */
package com.dalretia.maas.common

const val PRIVACY_AGREEMENT: String = "is_agree_privacy"


const val UM_KEY = "YOUR_UMENG_APP_KEY"
const val UM_CHANNEL = "Umeng"
