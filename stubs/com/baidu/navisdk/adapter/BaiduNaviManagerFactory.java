// Stand-in for the Baidu navigation SDK's BaiduNaviManagerFactory.
package com.baidu.navisdk.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.navisdk.adapter.struct.BNaviInitConfig;

/**
 * The navigation engine of the process: init starts it on the main looper, reporting the start, the
 * authorisation and the success to its listener; from then on it is initialised. (Routes are planned by
 * RoutePlanSearch; the engine holds no maps of its own.)
 */
public final class BaiduNaviManagerFactory {
    private static final IBaiduNaviManager MANAGER = new IBaiduNaviManager() {
        private boolean inited;

        @Override
        public boolean isInited() {
            return inited;
        }

        @Override
        public void init(Context context, BNaviInitConfig config) {
            final INaviInitListener listener = config != null ? config.naviInitListener : null;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.initStart();
                    listener.onAuthResult(0, "");
                }
                inited = true;
                if (listener != null) listener.initSuccess();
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
