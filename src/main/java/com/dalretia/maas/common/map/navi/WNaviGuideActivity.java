/*
 * Hosts a walking-navigation screen built on the Baidu walk-navigation helper singleton. onCreate
 * sets the display option and installs the helper's view as content. It then starts navigation and
 * registers a status listener and a speech player. The lifecycle callbacks pass pause, resume and
 * quit to the same helper instance, which is kept in a field.
 */
package com.dalretia.maas.common.map.navi;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.baidu.mapapi.walknavi.WalkNavigateHelper;
import com.baidu.mapapi.walknavi.adapter.IWNaviStatusListener;
import com.baidu.mapapi.walknavi.adapter.IWTTSPlayer;
import com.baidu.mapapi.walknavi.model.WalkNaviDisplayOption;
import com.baidu.platform.comapi.walknavi.WalkNaviModeSwitchListener;

/**
 * 步行路线导航页面
 */
public class WNaviGuideActivity extends FragmentActivity {
    // 步行导航组件实例
    public WalkNavigateHelper walkNavigateHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化步行导航组件及显示选项
        walkNavigateHelper = WalkNavigateHelper.getInstance();
        WalkNaviDisplayOption option = new WalkNaviDisplayOption();
        option.showImageToAr_2(false);
        walkNavigateHelper.setWalkNaviDisplayOption(option);

        // 创建导航视图
        View view = walkNavigateHelper.onCreate(this);
        // The view is installed only when the helper returns one; if it is null, no content view
        // is set, but navigation is still started below.
        if (view != null) {
            setContentView(view);
        }
        // 发起导航
        walkNavigateHelper.startWalkNavi(this);

        // 设置组件内发生事件后的监听（如导航到达目的地后的退出事件）
        walkNavigateHelper.setWalkNaviStatusListener(new IWNaviStatusListener() {
            @Override
            public void onNaviExit() {

            }

            @Override
            public void onWalkNaviModeChange(int i, WalkNaviModeSwitchListener walkNaviModeSwitchListener) {
                // A mode-switch request is sent back to this activity's own helper, with the
                // activity, the requested mode and the listener passed through unchanged.
                getWalkNavigateHelper(WNaviGuideActivity.this).switchWalkNaviMode(
                        WNaviGuideActivity.this, i, walkNaviModeSwitchListener);
            }
        });

        walkNavigateHelper.setTTsPlayer(new IWTTSPlayer() {
            @Override
            public int playTTSText(String speech, boolean preempt) {
                new StringBuilder().append("tts: ").append(speech);
                // Returns 0 for every call, whatever the text or the preempt flag.
                return 0;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 退出导航 顺序放在super方法下面
        walkNavigateHelper.quit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded after the superclass call, so the helper follows the
        // activity's foreground state.
        walkNavigateHelper.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        walkNavigateHelper.resume();
    }

    /**
     * The mode-change listener uses this static accessor to reach this instance's helper; it reads
     * the field directly, so it returns null before onCreate has assigned it.
     */
    public static WalkNavigateHelper getWalkNavigateHelper(WNaviGuideActivity activty) {
        return activty.walkNavigateHelper;
    }
}
