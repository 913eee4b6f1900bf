/*
 * Builds a search bar from an inflated layout: an icon, a text field and a delete icon inside a
 * rounded container. The constructor reads the styling attributes once and wires the listeners.
 * Text edits are debounced through one shared runnable that reports the trimmed text to the input
 * listener. The delete icon and keyboard actions forward to their own listeners. Each listener
 * field may be null and is checked when it is used, so the setters can be called at any time after
 * construction.
 */
package com.dalretia.maas.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalretia.maas.common.R;
import com.ruffian.library.widget.RRelativeLayout;

public class CommonSearchView extends RelativeLayout {

    public ImageView searchIcon;
    public EditText searchEditText;
    public ImageView deleteIcon;
    public final Context context;
    public RRelativeLayout searchLayout;
    public OnDeleteListener deleteListener;
    public OnInputSearchContentListener inputListener;
    public OnEditorActionListener editorActionListener;

    public CommonSearchView(Context context) {
        this(context, null);
    }

    public CommonSearchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so each instance inflates its layout and wires its
     * listeners exactly once. context is stored before initView runs because initView reads it.
     */
    public CommonSearchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    public final void initView(@Nullable AttributeSet attrs) {
        // Passing true attaches the inflated children to this layout and returns this layout, so
        // the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.common_seach_view, this, true);
        searchIcon = view.findViewById(R.id.iv_search_icon);
        searchEditText = view.findViewById(R.id.et_search);
        searchLayout = view.findViewById(R.id.rl_search);
        deleteIcon = view.findViewById(R.id.iv_delete);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonSearchView);
        String editHint = typedArray.getString(R.styleable.CommonSearchView_searchEditHint);
        // Both colours fall back to the same black resource when their attribute is absent.
        int editColor = typedArray.getColor(R.styleable.CommonSearchView_searchEditColor, context.getResources().getColor(R.color.base_color_black));
        int hintColor = typedArray.getColor(R.styleable.CommonSearchView_searchEditHintColor, context.getResources().getColor(R.color.base_color_black));

        // The size is read in pixels, 28 px when unset, and applied below with COMPLEX_UNIT_PX, so
        // it is not scaled a second time by density.
        float editSize = typedArray.getDimension(R.styleable.CommonSearchView_searchEditSize, 28f);
        // Recycled only after every attribute has been read, since the array must not be used
        // afterwards.
        typedArray.recycle();
        searchEditText.setHint(editHint);
        searchEditText.setHintTextColor(hintColor);
        searchEditText.setTextColor(editColor);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editSize);

        deleteIcon.setOnClickListener(this::onDeleteClick);
        searchEditText.setOnClickListener(this::onSearchClick);
        searchEditText.setOnFocusChangeListener(this::onSearchFocusChange);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // debounce: report the input only after typing pauses for 500 ms
                searchEditText.removeCallbacks(searchRunnable);
                // Removing the pending post first leaves at most one waiting during a burst of
                // edits. For example, three letters typed 200 ms apart fire once, 500 ms after the
                // last. With no input listener, nothing is posted.
                if (inputListener != null) {
                    searchEditText.postDelayed(searchRunnable, 500);
                }
            }
        });
        searchEditText.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Showing the cursor is unconditional, but hiding it only touches the widget when the cursor
     * is currently visible.
     */
    public void setCursorVisible(boolean isVisible) {
        if (isVisible) {
            searchEditText.setCursorVisible(true);
        } else {
            if (searchEditText.isCursorVisible()) {
                searchEditText.setCursorVisible(false);
            }
        }
    }

    /**
     * Only gaining focus shows the cursor; losing focus leaves it as it was.
     */
    private void onSearchFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setCursorVisible(true);
        }
    }

    private void onSearchClick(View view) {
        setCursorVisible(true);
    }

    private void onDeleteClick(View view) {
        if (deleteListener != null) {
            deleteListener.onDelete();
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, done, send or next, or a hardware Enter key-down, counts as submit. An Enter
        // key-up matches none of these.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_NEXT || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && KeyEvent.ACTION_DOWN == event.getAction())) {
            if (editorActionListener != null) {
                editorActionListener.onActionDone();
            }
        }
        // Returns true for every action, matched or not, so the event is always reported as
        // consumed.
        return true;
    }

    public interface OnDeleteListener {
        void onDelete();
    }

    public interface OnEditorActionListener {
        void onActionDone();
    }

    public interface OnInputSearchContentListener {
        void onInputContent(String searchContent);
    }

    public void setDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    public void setEditorActionListener(OnEditorActionListener listener) {
        this.editorActionListener = listener;
    }

    public void setInputListener(OnInputSearchContentListener listener) {
        this.inputListener = listener;
    }


    /**
     * A single final instance is shared by the post and remove calls, which is what lets
     * removeCallbacks cancel the earlier pending post.
     */
    public final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The listener is checked again when the runnable runs, because it may have been
            // cleared during the 500 ms wait.
            if (inputListener != null) {
                inputListener.onInputContent(searchEditText.getText().toString().trim());
            }
        }
    };

    public void setSearchBackgroundColor(int color) {
        // Each call sets the rounded container's normal background and a corner radius of 100.
        searchLayout.getHelper().setBackgroundColorNormal(color).setCornerRadius(100);
    }

    public EditText getSearchView() {
        return searchEditText;
    }

    public ImageView getDeleteView() {
        return deleteIcon;
    }
}
