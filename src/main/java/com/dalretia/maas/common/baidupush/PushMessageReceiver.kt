package com.dalretia.maas.common.baidupush

import android.content.Context
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

/**
 * The app's receiver of the push service (declared in the manifest): each custom message the app's
 * server pushes goes to BaiduJPushMessageManager, which keeps it for the message centre or hands it
 * on.
 */
class PushMessageReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        BaiduJPushMessageManager.instance.receiveMessage(customMessage.message)
    }
}
