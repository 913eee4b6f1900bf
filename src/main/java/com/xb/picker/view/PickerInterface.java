/*
 * Callback through which a picker reports its chosen image URLs as one string.
 */
package com.xb.picker.view;

public interface PickerInterface {
    void pickImageUrl(String urls);

}
