/*
 * A banner page indicator that draws one rounded bar per page, with the current page wider and in
 * the selected colour. The constructor sets sizes and colours on the inherited config. onMeasure
 * sizes the view to fit every bar and gap, and onDraw lays the bars out left to right with the
 * configured spacing. With one page or none, it keeps the base measurement and draws no bars.
 */
package com.dalretia.maas.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.dalretia.maas.base.R;
import com.dalretia.maas.base.utils.DisplayUtil;
import com.youth.banner.indicator.BaseIndicator;

public class ParkPaidIndicator extends BaseIndicator {
    public RectF indicatorRect = new RectF();

    public ParkPaidIndicator(Context context) {
        this(context, null);
    }

    public ParkPaidIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParkPaidIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        config.setNormalWidth(DisplayUtil.dip2px(9));  //圆点宽度
        config.setHeight(DisplayUtil.dip2px(4));  //圆点高度
        config.setSelectedWidth(DisplayUtil.dip2px(18));  //设置选中wide可以实现其他样式 条长条
        // The radius equals the bar height, so the bar ends are rounded as far as the height
        // allows.
        config.setRadius(DisplayUtil.dip2px(4));  //圆点半径
        config.setNormalColor(ContextCompat.getColor(context, R.color.base_color_E1E7F0));
        config.setSelectedColor(ContextCompat.getColor(context, R.color.base_colorPrimary));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        // With three pages, page 1 selected and gap s, the bars start at 0, 9+s and 27+2s (in dp).
        float left = 0;
        for (int i = 0; i < count; i++) {
            this.mPaint.setColor(this.config.getCurrentPosition() == i ? this.config.getSelectedColor() : this.config.getNormalColor());
            //关键在这里 getCurrentPosition = i ? getSelectedWidth : getNormalWidth 第二个这功能实现了选中的球体不同！
            int width = this.config.getCurrentPosition() == i ? this.config.getSelectedWidth() : this.config.getNormalWidth();
            // Each bar spans the full configured height. left then moves past it plus one gap.
            this.indicatorRect.set(left, 0, width + left, this.config.getHeight());
            left = left + width + this.config.getIndicatorSpace();
            canvas.drawRoundRect(this.indicatorRect, this.config.getRadius(), this.config.getRadius(), this.mPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = this.config.getIndicatorSize();
        if (count <= 1) {
            return;
        }

        int itemSpace = this.config.getIndicatorSpace();
        int normalWidths = (count - 1) * this.config.getNormalWidth();
        // One bar is selected, so the total is count-1 normal widths, one selected width and
        // count-1 gaps. For three pages that is 2*9 + 18 + 2s dp, ending where onDraw's last bar
        // ends.
        int totalWidth = itemSpace * (count - 1) + normalWidths + this.config.getSelectedWidth();
        int height = this.config.getHeight();
        this.setMeasuredDimension(totalWidth, height);
    }
}
