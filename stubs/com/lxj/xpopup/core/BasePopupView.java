// Stand-in for XPopup's BasePopupView: a popup shown in its own full-screen Dialog, with its lifecycle callbacks.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.util.KeyboardUtils;

/**
 * The popup view fills the dialog window (drawing the shadow) and holds one container, placed by
 * the subclass (centre, bottom, top), into which {@link #getImplLayoutId()} is inflated. onCreate
 * runs once per creation, once the dialog is first shown and the popup's view is attached to its window (XPopup
 * posts it, so that the view's handler works); a destroyed popup is created anew when shown again.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public PopupInfo popupInfo;
    public Dialog dialog;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final ImplContainer implContainer;
    private boolean created;
    private boolean onCreateRun;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        implContainer = new ImplContainer(context);
    }

    /** The layout shown inside the popup; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the popup's views exist, its dialog has first been shown and its view is attached. */
    protected void onCreate() {
    }

    /** Called after the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Called when the popup is destroyed. */
    protected void onDestroy() {
    }

    public boolean isShow() {
        return showing;
    }

    /** The activity the popup's context belongs to, or null. */
    public android.app.Activity getActivity() {
        Context c = getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof android.app.Activity ? (android.app.Activity) c : null;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::show);
            return this;
        }
        if (showing) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        boolean creating = !created;
        if (creating) create();
        applyPopupInfo();
        showing = true;
        dialog.show();
        // A view's post runs once it is attached (at the window's first traversal), at once if it already is.
        if (creating) post(this::runOnCreate);
        else if (onCreateRun) resumeLifecycle();
        return this;
    }

    private void runOnCreate() {
        if (!created || onCreateRun) return;
        onCreateRun = true;
        onCreate();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (showing) resumeLifecycle();
    }

    private void resumeLifecycle() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::dismiss);
            return;
        }
        if (!showing) return;
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (dialog != null) dialog.dismiss();
        if (onCreateRun) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) destroy();
    }

    /** Hides the soft keyboard and dismisses. */
    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    /** Hides the soft keyboard if it is up for this popup; dismisses otherwise. */
    public void dismissOrHideSoftInput() {
        View focused = findFocus();
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused != null && imm != null && imm.isActive(focused)) {
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        } else {
            dismiss();
        }
    }

    public void destroy() {
        if (showing) {
            showing = false;
            if (dialog != null) dialog.dismiss();
        }
        if (created) {
            created = false;
            if (onCreateRun) {
                onCreateRun = false;
                onDestroy();
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        }
        implContainer.removeAllViews();
        removeAllViews();
        dialog = null;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Gravity of the content inside the popup window. */
    int popupGravity() {
        return Gravity.CENTER;
    }

    /** Width of the content: wrap for centred and positioned popups, full for bottom ones. */
    int popupContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void create() {
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        removeAllViews();
        implContainer.removeAllViews();
        addView(implContainer, new LayoutParams(popupContentWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, popupGravity()));
        int layoutId = getImplLayoutId();
        if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, implContainer, true);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = new PopupDialog(getContext(), this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        created = true;
    }

    private void applyPopupInfo() {
        Window window = dialog.getWindow();
        implContainer.maxWidth = popupInfo.maxWidth;
        implContainer.popupWidth = popupInfo.popupWidth;
        LayoutParams lp = (LayoutParams) implContainer.getLayoutParams();
        lp.gravity = popupGravity();
        if (window == null) return;
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (popupInfo.isRequestFocus) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Rect content = new Rect();
        implContainer.getHitRect(content);
        boolean outside = !content.contains((int) event.getX(), (int) event.getY());
        // Touch-through: the shadow stays drawn, and a touch on it also reaches the page beneath.
        if (outside && popupInfo != null && popupInfo.isTouchThrough && getActivity() != null) {
            getActivity().dispatchTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && outside && popupInfo != null
                && popupInfo.dismissOnTouchOutside) dismiss();
        return true;
    }

    private void onBackKey() {
        if (popupInfo == null || popupInfo.dismissOnBackPressed) dismiss();
    }

    private static final class PopupDialog extends Dialog {
        private final BasePopupView popup;

        PopupDialog(Context context, BasePopupView popup) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar);
            this.popup = popup;
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        @Override
        public void onBackPressed() {
            popup.onBackKey();
        }
    }

    /** The container of the popup's layout, honouring the Builder's maxWidth and popupWidth. */
    private static final class ImplContainer extends FrameLayout {
        int maxWidth;
        int popupWidth;

        ImplContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int available = MeasureSpec.getSize(widthMeasureSpec);
            if (popupWidth > 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                        available > 0 ? Math.min(popupWidth, available) : popupWidth, MeasureSpec.EXACTLY);
            } else if (maxWidth > 0 && (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    || available > maxWidth)) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
