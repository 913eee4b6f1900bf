// Stand-in for YImagePicker's MimeType.
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

/**
 * Unlike the library's MimeType, this stub holds no video types.
 */
public enum MimeType {
    JPEG,
    PNG,
    GIF,
    BMP,
    WEBP;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
