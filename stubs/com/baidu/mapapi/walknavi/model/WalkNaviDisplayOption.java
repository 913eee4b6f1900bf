// Stand-in for the Baidu walk-navigation SDK's WalkNaviDisplayOption.
package com.baidu.mapapi.walknavi.model;

public class WalkNaviDisplayOption {
    boolean showImageToAr = true;

    public WalkNaviDisplayOption showImageToAr_2(boolean show) {
        this.showImageToAr = show;
        return this;
    }
}
