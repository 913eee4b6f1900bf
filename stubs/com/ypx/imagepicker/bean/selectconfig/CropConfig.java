// Stand-in for YImagePicker's CropConfig.
package com.ypx.imagepicker.bean.selectconfig;

public class CropConfig {
    int cropRatioX = 1;
    int cropRatioY = 1;
    int cropRectMargin;
    boolean saveInDCIM;
    int cropStyle;
    int cropGapBackgroundColor;

    public void setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
    }

    public void setCropRectMargin(int margin) {
        cropRectMargin = margin;
    }

    public void saveInDCIM(boolean saveInDCIM) {
        this.saveInDCIM = saveInDCIM;
    }

    public void setCropStyle(int style) {
        cropStyle = style;
    }

    public void setCropGapBackgroundColor(int color) {
        cropGapBackgroundColor = color;
    }
}
