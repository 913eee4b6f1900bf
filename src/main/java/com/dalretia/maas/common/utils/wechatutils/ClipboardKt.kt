package com.dalretia.maas.common.utils.wechatutils

import android.content.ClipboardManager
import android.content.Context

/** The system clipboard, or null where there is none. */
fun Context.getClipboardManager(): ClipboardManager? =
    getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
