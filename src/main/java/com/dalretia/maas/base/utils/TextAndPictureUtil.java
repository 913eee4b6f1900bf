/*
 * Builds a SpannableString that shows a drawable resource before a text and centres it vertically
 * on the line through VerticalImageSpan. getText is static, so callers need no instance.
 */
package com.dalretia.maas.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;

public class TextAndPictureUtil {

    public TextAndPictureUtil instance;

    public TextAndPictureUtil getInstance(){
        if (instance == null) {
            synchronized (TextAndPictureUtil.class) {
                if (instance == null) {
                    instance = new TextAndPictureUtil();
                }
            }
        }
        return instance;
    }

    //将具体内容填入SpannableString里面
    //使用图文混排即是 返回的：SpannableString
    //text(String)    文字
    //resId(int)      文字图片
    public static SpannableString getText(Context context, String text, int resId) {
        //第一步，文字显示 ----第二步，字体图片添加
        SpannableString imageTemplate = new SpannableString("  " + text);
        // The span covers only index 0 to 1, so the image replaces the first of the two leading
        // spaces and the second keeps a gap before the text.
        Drawable drawable = context.getResources().getDrawable(resId);
        // ImageSpan sizes and draws from the drawable's bounds, so they are set here to its
        // minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        imageTemplate.setSpan(new VerticalImageSpan(drawable),    0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return imageTemplate;
    }
}
