package com.dalretia.maas.common.utils.wechatutils.share.interfaces

/** Where a WeChat share goes: a chat (WECHAT) or the moments timeline (WECHAT_FRIENDS). */
enum class ShareType {
    WECHAT, WECHAT_FRIENDS
}
