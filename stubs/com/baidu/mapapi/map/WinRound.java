// Stand-in for the Baidu Map SDK's WinRound: the map window's rectangle in pixels.
package com.baidu.mapapi.map;

public final class WinRound {
    public int left;
    public int right;
    public int top;
    public int bottom;
}
