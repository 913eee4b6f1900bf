// Stand-in for YImagePicker's MultiPickerBuilder.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the options; pick/crop answer with the items a test preset through ImagePicker (at most
 * maxCount), or not at all (no gallery here).
 */
public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private int maxCount = 9;
    private int columnCount = 4;
    private Set<MimeType> mimeTypes = EnumSet.allOf(MimeType.class);
    private final Set<MimeType> filterMimeTypes = new HashSet<>();
    private boolean showCamera;
    private boolean preview;
    private boolean previewVideo;
    private boolean videoSinglePick;
    private boolean singlePickImageOrVideoType;
    private boolean singlePickWithAutoComplete;
    private boolean original;
    private boolean defaultOriginal;
    private int selectMode;
    private ArrayList<ImageItem> lastImageList;
    private ArrayList<ImageItem> shieldList;
    private boolean cropSaveInDCIM;
    private int cropRectMinMargin;
    private int cropRatioX = 1;
    private int cropRatioY = 1;
    private int cropStyle;
    private int cropGapBackgroundColor;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public MultiPickerBuilder filterMimeTypes(MimeType... mimeTypes) {
        filterMimeTypes.addAll(Arrays.asList(mimeTypes));
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        this.preview = preview;
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        this.videoSinglePick = videoSinglePick;
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singleType) {
        this.singlePickImageOrVideoType = singleType;
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        this.singlePickWithAutoComplete = autoComplete;
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        this.original = original;
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        this.defaultOriginal = defaultOriginal;
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        this.selectMode = selectMode;
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        this.lastImageList = list;
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        this.shieldList = list;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        this.cropSaveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        this.cropRectMinMargin = margin;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        this.cropRatioX = x;
        this.cropRatioY = y;
        return this;
    }

    public MultiPickerBuilder cropStyle(int style) {
        this.cropStyle = style;
        return this;
    }

    public MultiPickerBuilder cropGapBackgroundColor(int color) {
        this.cropGapBackgroundColor = color;
        return this;
    }

    /**
     * Unlike the library, no gallery opens: only preset items arrive, cut to maxCount, and every
     * other option set on this builder is ignored.
     */
    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        ImagePicker.deliverPreset(maxCount, false, listener);
    }

    /** Picks one image and returns it as its own crop (no cropping is done). */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        // The crop ratio, margin, style and colour set here are never applied: at most one preset
        // item comes back, with its path as cropUrl.
        ImagePicker.deliverPreset(1, true, listener);
    }
}
