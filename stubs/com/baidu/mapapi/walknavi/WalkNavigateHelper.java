// Stand-in for the Baidu walk-navigation SDK's WalkNavigateHelper.
package com.baidu.mapapi.walknavi;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

/**
 * There is no navigation engine; the navigation view is an empty FrameLayout and the helper only keeps
 * its state.
 */
public class WalkNavigateHelper {
    private static final WalkNavigateHelper INSTANCE = new WalkNavigateHelper();

    private WalkNaviDisplayOption displayOption;
    private IWNaviStatusListener statusListener;
    private IWTTSPlayer ttsPlayer;
    private boolean navigating;
    private boolean paused;

    private WalkNavigateHelper() {
    }

    public static WalkNavigateHelper getInstance() {
        return INSTANCE;
    }

    public void setWalkNaviDisplayOption(WalkNaviDisplayOption option) {
        displayOption = option;
    }

    public View onCreate(Activity activity) {
        return new FrameLayout(activity);
    }

    public boolean startWalkNavi(Activity activity) {
        navigating = true;
        return true;
    }

    /**
     * The listener is only stored: no callback such as onNaviExit is ever made here, unlike the
     * SDK, which reports when navigation ends.
     */
    public void setWalkNaviStatusListener(IWNaviStatusListener listener) {
        statusListener = listener;
    }

    public void switchWalkNaviMode(Activity activity, int mode, WalkNaviModeSwitchListener listener) {
    }

    public void setTTsPlayer(IWTTSPlayer player) {
        ttsPlayer = player;
    }

    public void resume() {
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void quit() {
        navigating = false;
        statusListener = null;
        ttsPlayer = null;
    }
}
