// Stand-in for the Weibo SDK's WBAPIFactory (the Weibo share SDK is a host service: its library loads native code a JVM host lacks).
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

/** The API of a host without the Weibo app: registering succeeds, nothing is shared. */
public class WBAPIFactory {

    public static IWBAPI createWBAPI(Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context context, AuthInfo authInfo, SdkListener listener) {
                this.authInfo = authInfo;
                if (listener != null) listener.onInitSuccess();
            }

            @Override
            public boolean isWBAppInstalled() {
                return false;
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                // no Weibo app on this host to take the message
            }
        };
    }
}
