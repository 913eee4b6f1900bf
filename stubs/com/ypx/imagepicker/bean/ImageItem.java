// Stand-in for YImagePicker's ImageItem: a picked image (its path, content uri and cropped copy).
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.File;

public class ImageItem {
    private String path;
    private Uri uri;
    private String cropUrl;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The uri given, else the path's content uri or file uri. */
    public Uri getUri() {
        if (uri == null && path != null && !path.isEmpty()) {
            uri = isUriPath() ? Uri.parse(path) : Uri.fromFile(new File(path));
        }
        return uri;
    }

    /** The path is a content uri ("content://..."), not a file path. */
    public boolean isUriPath() {
        return path != null && path.startsWith("content://");
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    /** An item with no image stands for the "add" cell of a photo grid. */
    public boolean isEmpty() {
        return (path == null || path.isEmpty()) && uri == null;
    }
}
