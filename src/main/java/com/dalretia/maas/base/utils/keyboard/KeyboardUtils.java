/*
 * Detects the soft keyboard opening and closing by reading the bound root view's visible window
 * frame on every global layout. All state is static, so only one view is bound at a time, and
 * binding a new one first unbinds the previous one. The first layout in an orientation records the
 * visible height as a baseline. Later layouts report a shrink or growth of more than
 * MIN_KEYBOARD_HEIGHT pixels as an open or a close. The layout listener stays attached until
 * unbindKeyboardListener runs.
 */
package com.dalretia.maas.base.utils.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Px;

public class KeyboardUtils {
    /**
     * Smaller changes in visible height are ignored and leave the baseline unchanged.
     */
    public final static int MIN_KEYBOARD_HEIGHT=400;

    public interface OnSoftKeyboardListener {

        void onKeyboardOpen(@Px int keyboardHeightInPx);

        void onKeyboardClose();
    }

    /**
     * Holds the last recorded visible frame height, which checkKeyboardState compares against.
     * Zero means no baseline has been recorded yet.
     */
    public static int keyboardHeight;
    /**
     * The baseline from the first layout of an orientation. Unbinding restores keyboardHeight to
     * this value.
     */
    public static int savedHeight;
    public static int lastOrientation;
    public static boolean keyboardIsShowing;
    public static View boundView;
    public static ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Register listener to global layout and check keyboard status.
     * Keyboard state is checked only if the root view's height has changed.
     *
     * @param rootView view for global layout listener
     */
    public static void bindKeyboardListener(final View rootView, final OnSoftKeyboardListener listener) {
        if (rootView != null && listener != null) {
            unbindKeyboardListener();
            boundView = rootView;
            // A new orientation clears the baseline, so heights from different orientations are
            // never compared.
            int orientation = rootView.getResources().getConfiguration().orientation;
            if (lastOrientation != orientation) {
                keyboardHeight = 0;
                lastOrientation = orientation;
            }
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                public int offset = 0;

                @Override
                public void onGlobalLayout() {
                    onLayoutChange(rootView, listener);
                }
            });
        }
    }

    public static void onLayoutChange(final View rootView, final OnSoftKeyboardListener listener) {
        checkKeyboardState(rootView, listener);
    }

    /**
     * 隐藏软键盘
     */
    public static void hidesoftkeyboard(Activity activity, View view) {

        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (view.getWindowToken() != null) {

            manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }

    }

    public static void checkKeyboardState(final View rootView, final OnSoftKeyboardListener listener) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        // A frame whose top is zero is skipped without touching any state.
        if (r.top == 0) return;

        int currentHeight = r.height();
        int currentOrientation = rootView.getResources().getConfiguration().orientation;
        // Baseline 2000 and visible height 1200 differ by 800 > 400, so this reports open with
        // 800. A later 2000 then reports close. A 300px change does nothing.
        if (KeyboardUtils.keyboardHeight != 0 && KeyboardUtils.lastOrientation == currentOrientation) {
            if (KeyboardUtils.keyboardHeight == currentHeight) {
                return;
            } else if (KeyboardUtils.keyboardHeight - currentHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    keyboardIsShowing = true;
                    listener.onKeyboardOpen(KeyboardUtils.keyboardHeight - currentHeight);
                }
                // The baseline moves to the open-keyboard height, so the following close is
                // measured from it.
                KeyboardUtils.keyboardHeight = currentHeight;
            } else if (currentHeight - KeyboardUtils.keyboardHeight > MIN_KEYBOARD_HEIGHT) {
                if (listener != null) {
                    keyboardIsShowing = false;
                    listener.onKeyboardClose();
                }
                KeyboardUtils.keyboardHeight = currentHeight;
            }

        } else {
            // Without a baseline, or after a rotation, the current height becomes the baseline and
            // no callback fires.
            KeyboardUtils.keyboardHeight = currentHeight;
            KeyboardUtils.savedHeight = KeyboardUtils.keyboardHeight;
            KeyboardUtils.lastOrientation = currentOrientation;
        }
    }

    /**
     * Unbinds keyboard listener from active root view.
     */
    public static void unbindKeyboardListener() {
        if (KeyboardUtils.globalLayoutListener != null) {
            if (boundView != null)
                boundView.getViewTreeObserver().removeOnGlobalLayoutListener(KeyboardUtils.globalLayoutListener);
        }
        boundView = null;
        KeyboardUtils.globalLayoutListener = null;
        keyboardIsShowing = false;
        // Restores the first baseline, so a rebind in the same orientation compares against a
        // frame recorded before any open.
        KeyboardUtils.keyboardHeight = KeyboardUtils.savedHeight;
    }

    public static boolean isKeyboardIsShowing() {
        return keyboardIsShowing;
    }
}
