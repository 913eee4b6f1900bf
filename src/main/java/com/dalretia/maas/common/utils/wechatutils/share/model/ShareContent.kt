package com.dalretia.maas.common.utils.wechatutils.share.model

import android.graphics.Bitmap
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType

/**
 * One share: the kind of content, where it goes, the title and text, the link, and the picture
 * (the page thumbnail, or the picture itself for PICTURE).
 */
class ShareContent(
    var contentType: ContentType,
    var shareType: ShareType = ShareType.WECHAT,
    var title: String = "",
    var content: String = "",
    var url: String = "",
    var imageUrl: Bitmap? = null
)
