// Stand-in for MagicIndicator's CommonNavigator: a row of titles and an indicator built by its adapter.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/** In adjust mode the titles share the width equally; otherwise they scroll side by side. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private IPagerIndicator indicator;
    private HorizontalScrollView scrollView;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /**
     * The library builds its views when attached to a MagicIndicator and rebuilds on the adapter's
     * notifyDataSetChanged, while this stub rebuilds at once, here and in setAdjustMode.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        build();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int count = titles.size();
        if (position >= 0 && position < count && positionOffset > 0f) {
            // leftToRight is always true in this stub, whereas the library works the direction out
            // from how the scroll offset changes.
            titles.get(position).onLeave(position, count, positionOffset, true);
            if (position + 1 < count) titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
        }
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titles.get(i);
            if (i == position) {
                title.onEnter(i, count, 1f, true);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, true);
                title.onDeselected(i, count);
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
        if (scrollView != null && position < count && titles.get(position) instanceof View) {
            View title = (View) titles.get(position);
            // The library scrolls the title row along during the page scroll itself, around a
            // pivot setting, while this stub only centres the chosen title once a page is
            // selected.
            scrollView.smoothScrollTo(Math.max(0, title.getLeft() - (scrollView.getWidth() - title.getWidth()) / 2), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    private void build() {
        removeAllViews();
        titles.clear();
        indicator = null;
        scrollView = null;
        if (adapter == null) return;
        Context context = getContext();
        LinearLayout titleRow = new LinearLayout(context);
        TitleLayer layer = new TitleLayer(context, titleRow);
        layer.addView(titleRow, new LayoutParams(adjustMode ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleRow.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            layer.addView((View) indicator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (adjustMode) {
            addView(layer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(context);
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(layer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (count > 0) onPageSelected(Math.min(selected, count - 1));
    }

    /** Holds the title row and the indicator, telling the indicator where the titles are after each layout. */
    private final class TitleLayer extends FrameLayout {
        private final LinearLayout titleRow;

        TitleLayer(Context context, LinearLayout titleRow) {
            super(context);
            this.titleRow = titleRow;
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (indicator == null) return;
            List<Rect> bounds = new ArrayList<>();
            for (int i = 0; i < titleRow.getChildCount(); i++) {
                View child = titleRow.getChildAt(i);
                bounds.add(new Rect(titleRow.getLeft() + child.getLeft(), child.getTop(),
                        titleRow.getLeft() + child.getRight(), child.getBottom()));
            }
            // The library hands the indicator PositionData, which also holds each title's content
            // bounds, while this stub passes only each title's outer box.
            indicator.onPositionDataProvide(bounds);
        }
    }
}
