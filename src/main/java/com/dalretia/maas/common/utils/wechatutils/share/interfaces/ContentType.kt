package com.dalretia.maas.common.utils.wechatutils.share.interfaces

/** What a share carries. */
enum class ContentType {
    WEBPAG, PICTURE, TEXT, MUSIC
}
