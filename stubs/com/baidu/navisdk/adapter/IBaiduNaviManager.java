// Stand-in for the Baidu navigation SDK's IBaiduNaviManager.
package com.baidu.navisdk.adapter;

import android.content.Context;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

public interface IBaiduNaviManager {
    boolean isInited();

    void init(Context context, BNaviInitConfig config);

    void enableOutLog(boolean enable);

    interface INaviInitListener {
        void onAuthResult(int status, String message);

        void initStart();

        void initSuccess();

        /**
         * The stub's manager never calls this; its init always succeeds.
         */
        void initFailed(int errorCode);
    }
}
