// Stand-in for YImagePicker's ImagePicker.
package com.ypx.imagepicker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * There is no gallery or camera; a picker call answers, on the main looper, with the items a test
 * preset (once), and otherwise not at all (as when the user cancels).
 */
public final class ImagePicker {
    private static List<ImageItem> preset;

    private ImagePicker() {
    }

    /** For tests: the items the next gallery pick or crop returns. */
    public static void presetPickResult(List<ImageItem> items) {
        preset = items == null ? null : new ArrayList<>(items);
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** No camera: nothing is taken and the listener is not called. */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
    }

    /** No camera: nothing is taken and the listener is not called. */
    public static void takePhotoAndCrop(Activity activity, IPickerPresenter presenter, CropConfig config,
                                        OnImagePickCompleteListener listener) {
    }

    /** Used by the pick builder. */
    public static void deliverPreset(int maxCount, boolean asCrop, OnImagePickCompleteListener listener) {
        List<ImageItem> items = preset;
        preset = null;
        if (items == null || listener == null) return;
        final ArrayList<ImageItem> result = new ArrayList<>(items.subList(0, Math.min(items.size(), Math.max(0, maxCount))));
        if (asCrop) {
            for (ImageItem item : result) item.setCropUrl(item.getPath());
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onImagePickComplete(result));
    }
}
