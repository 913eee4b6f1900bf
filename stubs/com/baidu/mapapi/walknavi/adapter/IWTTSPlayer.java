// Stand-in for the Baidu walk-navigation SDK's IWTTSPlayer (speaks guidance text).
package com.baidu.mapapi.walknavi.adapter;

public interface IWTTSPlayer {
    int playTTSText(String text, boolean preempt);
}
