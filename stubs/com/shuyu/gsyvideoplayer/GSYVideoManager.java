// Stand-in for GSYVideoPlayer's GSYVideoManager: releases every player created.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a weak reference to each registered player so that releaseAllVideos can call release on
 * the ones still reachable and then empty the list.
 */
public final class GSYVideoManager {
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    private GSYVideoManager() {
    }

    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(new WeakReference<>(player));
    }

    public static void releaseAllVideos() {
        for (WeakReference<StandardGSYVideoPlayer> reference : PLAYERS) {
            StandardGSYVideoPlayer player = reference.get();
            if (player != null) player.release();
        }
        PLAYERS.clear();
    }
}
