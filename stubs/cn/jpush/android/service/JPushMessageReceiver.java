// Stand-in for the JPush Android SDK's JPushMessageReceiver: the app's receiver of what the push service delivers.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

/**
 * Declared in the app's manifest for the action cn.jpush.android.intent.RECEIVE_MESSAGE (category: the app's
 * package); a custom message the service broadcasts ({@link PushService}) reaches {@link #onMessage}.
 * Subclasses override what they handle.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!PushService.ACTION_RECEIVE_MESSAGE.equals(intent.getAction())
                || !PushService.KIND_CUSTOM_MESSAGE.equals(intent.getStringExtra(PushService.EXTRA_KIND))) {
            return;
        }
        CustomMessage message = new CustomMessage();
        message.messageId = intent.getStringExtra(PushService.EXTRA_MESSAGE_ID);
        message.title = intent.getStringExtra(PushService.EXTRA_TITLE);
        message.message = intent.getStringExtra(PushService.EXTRA_MESSAGE);
        message.contentType = intent.getStringExtra(PushService.EXTRA_CONTENT_TYPE);
        message.extra = intent.getStringExtra(PushService.EXTRA_EXTRA);
        onMessage(context, message);
    }

    /** A custom message the app's server sent through the push service. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }
}
