// Stand-in for the Baidu Map SDK's LogoPosition.
package com.baidu.mapapi.map;

public enum LogoPosition {
    logoPostionleftBottom
}
