// Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

/**
 * The navigation engine is not available, so init reports a start and then a failure to its listener,
 * on the main looper.
 */
public final class BaiduNaviManagerFactory {
    private static final IBaiduNaviManager MANAGER = new IBaiduNaviManager() {
        @Override
        public boolean isInited() {
            return false;
        }

        @Override
        public void init(Context context, BNaviInitConfig config) {
            final INaviInitListener listener = config != null ? config.naviInitListener : null;
            if (listener == null) return;
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.initStart();
                listener.initFailed(-1);
            });
        }

        @Override
        public void enableOutLog(boolean enable) {
        }
    };

    private BaiduNaviManagerFactory() {
    }

    public static IBaiduNaviManager getBaiduNaviManager() {
        return MANAGER;
    }
}
