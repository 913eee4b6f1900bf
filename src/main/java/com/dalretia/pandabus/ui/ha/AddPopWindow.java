/*
 * Shows a drop-down menu of up to four rows, each built from an entry in a JSON array that gives
 * icon, select, title and onclick. The constructor shows one row per entry, sizes the container
 * from the visible rows, fills their icons and titles, and wires each row so a click runs that
 * entry's onclick as JavaScript in the Cordova web view and then closes the popup. showPopupWindow
 * opens or closes it, so the same call toggles it.
 */
package com.dalretia.pandabus.ui.ha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONObject;

public class AddPopWindow extends PopupWindow {

    private View conentView;

    private CordovaWebView appView;

    /**
     * A focusable popup that wraps its content and dismisses on outside touches; the transparent
     * background lets only the inflated layout draw.
     */
    @SuppressLint("InflateParams")
    public AddPopWindow(final Activity context, final JSONArray jsarr, CordovaWebView web) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        conentView = inflater.inflate(R.layout.popupwindow_add, null);

        appView = web;

        setContentView(conentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);

        setOutsideTouchable(true);

        update();

        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);

        setAnimationStyle(R.style.AnimationPreview);

        // rid holds the four row containers and pid the separator after each row, matched by
        // index.
        final int[] rid = new int[]{ R.id.popm1, R.id.popm2, R.id.popm3, R.id.popm4 };
        final int[] pid = new int[]{ R.id.pline1, R.id.pline2, R.id.pline3, R.id.pline4};
        int i = 0;
        int count = jsarr.length();
        LinearLayout line = (LinearLayout)conentView.findViewById(R.id.poplay);
        // h1 starts at 40 and grows by the height of each visible row; it becomes the container's
        // height.
        int h1 = 40;
        for (i=0; i<4; i++) {
            RelativeLayout m1 = (RelativeLayout) conentView.findViewById(rid[i]);
            if (i < count) {
                m1.setVisibility(View.VISIBLE);
                // The last visible row gets 8 extra pixels. With count 2 and 50-pixel rows: 40 +
                // 50 + 58 = 148.
                if (i == count-1) {
                    ViewGroup.LayoutParams layoutParams = m1.getLayoutParams();
                    layoutParams.height += 8;
                }
                h1 += m1.getLayoutParams().height;
            }
            else {
                m1.setVisibility(View.GONE);
            }
            View v = conentView.findViewById(pid[i]);
            if (v != null) {
                // Separators show only between visible rows: count 2 shows pline1 only, and count
                // 0 hides them all.
                if (i < count-1) {
                    v.setVisibility(View.VISIBLE);
                }
                else {
                    v.setVisibility(View.GONE);
                }
            }
        }
        if (line != null) {
            line.getLayoutParams().height = h1;
        }
        // Entries past the fourth are ignored, because there are only four rows.
        for (i=0; i<count && i<rid.length; i++) {
            JSONObject obj = jsarr.optJSONObject(i);
            setItem(obj, rid[i]);
        }

        RelativeLayout m1 = (RelativeLayout) conentView.findViewById(R.id.popm1);
        RelativeLayout m2 = (RelativeLayout) conentView.findViewById(R.id.popm2);
        RelativeLayout m3 = (RelativeLayout) conentView.findViewById(R.id.popm3);
        RelativeLayout m4 = (RelativeLayout) conentView.findViewById(R.id.popm4);
        // Listeners go on all four rows, but rows marked GONE cannot receive clicks.
        m1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJSClick(0, jsarr);
                AddPopWindow.this.dismiss();
            }
        });
        m2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJSClick(1, jsarr);
                AddPopWindow.this.dismiss();
            }
        });
        m3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJSClick(2, jsarr);
                AddPopWindow.this.dismiss();
            }
        });
        m4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onJSClick(3, jsarr);
                AddPopWindow.this.dismiss();
            }
        });
    }

    /**
     * Loads the entry's "onclick" text as a javascript: URL, so it runs in the page currently in
     * the web view.
     */
    private void onJSClick(int index, JSONArray jsarr) {
        String click = jsarr.optJSONObject(index).optString("onclick");
        if (click != null) {
            appView.loadUrlIntoView("javascript:" + click, false);
        }
    }

    /**
     * Finds the icon by the string tag "100" and the title by "200"; a null entry leaves the row
     * unchanged.
     */
    private void setItem(JSONObject obj, int id) {
        if (obj != null) {
            RelativeLayout m1 = (RelativeLayout) conentView.findViewById(id);
            if (m1 != null) {
                ImageView v = (ImageView) m1.findViewWithTag("100");
                if (v != null) {
                    String icon = obj.optString("icon", "");
                    // Suffixes are tested in order and the first match wins; for example
                    // "icon-mhome" gets mhome. An unmatched or missing icon falls back to btnfav.
                    if (icon.endsWith("cart")) {
                        v.setImageResource(R.drawable.btncart);
                    }
                    else if (icon.endsWith("bus")) {
                        v.setImageResource(R.drawable.btnbus);
                    }
                    else if (icon.endsWith("share")) {
                        v.setImageResource(R.drawable.mshare);
                    }
                    else if (icon.endsWith("mhome")) {
                        v.setImageResource(R.drawable.mhome);
                    }
                    else if (icon.endsWith("mmy")) {
                        v.setImageResource(R.drawable.mmy);
                    }
                    else {
                        v.setImageResource(R.drawable.btnfav);
                    }
                    // Only "1" marks the icon selected; any other value, or a missing key, clears
                    // the selection.
                    if (obj.optString("select", "0").equals("1")) {
                        v.setSelected(true);
                    }
                    else {
                        v.setSelected(false);
                    }
                }
                TextView t = (TextView) m1.findViewWithTag("200");
                if (t != null) {
                    String title = obj.optString("title", "");
                    t.setText(title);
                }
            }
        }
    }

    /**
     * Opens the popup directly below parent with no offset, or closes it when it is already
     * showing.
     */
    public void showPopupWindow(View parent) {

        if (!this.isShowing()) {
            this.showAsDropDown(parent, 0, 0);
        } else {
            this.dismiss();
        }
    }

}
