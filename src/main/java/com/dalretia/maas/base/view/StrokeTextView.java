/*
 * A View that draws one StaticLayout twice with the same paint: first as an outline in
 * strokeColor, then filled in textColor. The constructor reads text, size, colours and stroke
 * width from XML, then setText builds a layout with a capped width. onMeasure sizes the view from
 * that layout and rebuilds it if the text field was replaced directly. The colour setters only
 * store values, which take effect at the next draw.
 */
package com.dalretia.maas.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.dalretia.maas.base.R;
import com.dalretia.maas.base.utils.DisplayUtil;

public class StrokeTextView extends View {
    public CharSequence text;
    public int textColor;
    public float strokeWidth;
    public int strokeColor;
    public final TextPaint textPaint;//画笔
    public StaticLayout textLayout;//包括了文本内容、画笔等

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        //取出自定义属性
        text = ta.getText(R.styleable.StrokeTextView_android_text);
        if (text == null)
            text = "文字描边";
        // -1 marks that no size was given, which triggers the 12sp fallback below.
        float textSize = ta.getDimension(R.styleable.StrokeTextView_android_textSize, -1f);
        textColor = ta.getColor(R.styleable.StrokeTextView_android_textColor, Color.WHITE);
        // getDimension returns the default unconverted, so the fallback width is 2 pixels.
        strokeWidth = ta.getDimension(R.styleable.StrokeTextView_strokeWidth, 2);
        strokeColor = ta.getColor(R.styleable.StrokeTextView_android_strokeColor, Color.BLACK);
        ta.recycle();
        //设置文本的画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        //字体大小 这里判断xml中是否设置 没设置默认12sp
        if (textSize == -1) {
            setTextSize(12);
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        //设置描边的宽度
        setStrokeWidth(strokeWidth);
        textPaint.setFakeBoldText(true);
        //设置控件内容
        setText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.save();//保存画布状态
        textPaint.setColor(strokeColor);//描边颜色
        // The outline is drawn first, so the fill pass covers its inner half and only the outer
        // edge shows.
        textPaint.setStyle(Paint.Style.STROKE);//设置空心
        textLayout.draw(canvas);
        textPaint.setColor(textColor);//画笔改字体颜色
        textPaint.setStyle(Paint.Style.FILL);//实心
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A reference comparison: the layout keeps the CharSequence it was built from, so
        // assigning a different object to text forces a rebuild.
        if (textLayout != null && textLayout.getText() != text) setText(text);//调用方直接给text赋值时重建layout
        // Otherwise the measure specs are ignored and the view takes the layout's width plus a
        // fixed 20px, and the layout's height.
        if (textLayout == null)//文字为null 默认调用原父类
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else
            setMeasuredDimension(textLayout.getWidth() + 20, textLayout.getHeight());
    }

    /**
     * 设置文本大小(用适配分辨率)
     *
     * @param textSize 文本大小(sp)
     */
    public void setTextSize(float textSize) {
        // Values here are sp, so applyDimension also applies the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * 设置文本大小
     *
     * @param unit     单位
     * @param textSize 字体大小
     */
    public void setTextSize(int unit, float textSize) {
        // The existing layout keeps its line breaks and measured size until setText rebuilds it.
        textPaint.setTextSize(TypedValue.applyDimension(unit, textSize,
                getResources().getDisplayMetrics()));
    }

    /**
     * 描边宽度
     *
     * @param width 宽度
     */
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        // The layout draws with textPaint, so the new width shows at the next draw without a
        // rebuild.
        textPaint.setStrokeWidth(width);//设置画笔
    }

    /**
     * 描边颜色
     *
     * @param color int值的颜色  使用十六进制,ARGB,如#FFFF0000
     */
    public void setStrokeColor(@ColorInt int color) {
        strokeColor = color;
    }

    /**
     * 文本颜色
     *
     * @param textColor int值的颜色  使用十六进制,ARGB,如#FFFF0000
     */
    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
    }

    /**
     * 设置显示的文字
     *
     * @param charSequence 字符串
     */
    public void setText(CharSequence charSequence) {
        text = charSequence;
        //最大宽度默认150dp 超过10个字符时取前10个字符的宽度
        float headMaxWidth = DisplayUtil.dip2px(150);
        // charSequence must be non-null, since length() is called on it.
        int length = charSequence.length();
        if (length > 10) {
            // For text over ten characters, the cap becomes the width of the first ten, so lines
            // wrap at about that width.
            headMaxWidth = textPaint.measureText(charSequence.toString().substring(0, 10));
        }
        //取全文宽度与最大宽度中较小者
        int width = (int) Math.min(textPaint.measureText(charSequence.toString()), headMaxWidth);
        //构建layout  这里没有ViewGroup  所以用StaticLayout
        textLayout = new StaticLayout(charSequence, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 5f, true);
        // invalidate only redraws. A new size needs a later measure pass to be reflected.
        invalidate();
    }
}
