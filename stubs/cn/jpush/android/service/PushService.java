// Stand-in for the JPush push service (a host: on a phone it keeps the connection to JPush's servers).
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

/**
 * There is no push server here: a run hands the service a custom message with {@link #deliver}, and the
 * service broadcasts it to the app's package, as it does with a message from the server, where the app's
 * {@link JPushMessageReceiver} declared for {@link #ACTION_RECEIVE_MESSAGE} gets it.
 */
public final class PushService {
    static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    static final String EXTRA_KIND = "cn.jpush.android.KIND";
    static final String KIND_CUSTOM_MESSAGE = "custom_message";
    static final String EXTRA_MESSAGE_ID = "cn.jpush.android.MSG_ID";
    static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static int lastMessageId;

    private PushService() {
    }

    /** Broadcasts a custom message to the app; returns the message id the service gave it. */
    public static synchronized String deliver(Context context, String title, String message, String extra) {
        String messageId = String.valueOf(++lastMessageId);
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE)
                .setPackage(context.getPackageName())
                .addCategory(context.getPackageName())
                .putExtra(EXTRA_KIND, KIND_CUSTOM_MESSAGE)
                .putExtra(EXTRA_MESSAGE_ID, messageId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extra);
        context.sendBroadcast(intent);
        return messageId;
    }
}
