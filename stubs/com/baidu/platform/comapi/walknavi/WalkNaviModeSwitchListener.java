// Stand-in for the Baidu walk-navigation SDK's WalkNaviModeSwitchListener (passed through by the app).
package com.baidu.platform.comapi.walknavi;

public interface WalkNaviModeSwitchListener {
}
