// Stand-in for the Baidu navigation SDK's BNaviInitConfig.
package com.baidu.navisdk.adapter.struct;

import com.baidu.navisdk.adapter.IBaiduNaviManager;

public class BNaviInitConfig {
    /**
     * The manager in this stub reads only naviInitListener, so the path and folder name change
     * nothing, unlike the SDK, which keeps its data there.
     */
    public final String sdcardRootPath;
    public final String appFolderName;
    public final IBaiduNaviManager.INaviInitListener naviInitListener;

    private BNaviInitConfig(Builder builder) {
        sdcardRootPath = builder.sdcardRootPath;
        appFolderName = builder.appFolderName;
        naviInitListener = builder.naviInitListener;
    }

    public static class Builder {
        private String sdcardRootPath;
        private String appFolderName;
        private IBaiduNaviManager.INaviInitListener naviInitListener;

        public Builder sdcardRootPath(String path) {
            this.sdcardRootPath = path;
            return this;
        }

        public Builder appFolderName(String name) {
            this.appFolderName = name;
            return this;
        }

        public Builder naviInitListener(IBaiduNaviManager.INaviInitListener listener) {
            this.naviInitListener = listener;
            return this;
        }

        public BNaviInitConfig build() {
            return new BNaviInitConfig(this);
        }
    }
}
