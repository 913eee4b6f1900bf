// Stand-in for KatexView: a WebView that shows its text as an HTML page (formulas are not typeset).
package com.judemanutd.katexview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class KatexView extends WebView {
    private String text = "";

    public KatexView(Context context) {
        super(context);
    }

    public KatexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><head><meta charset=\"utf-8\"/></head><body>" + this.text
                + "</body></html>", "text/html", "utf-8", null);
    }
}
