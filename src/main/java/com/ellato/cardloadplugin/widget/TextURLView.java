package com.ellato.cardloadplugin.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text shown as an underlined link; a click listener opens what it links to.
 */
public class TextURLView extends TextView {

	public TextURLView(Context context) {
		this(context, null);
	}

	public TextURLView(Context context, AttributeSet attrs) {
		super(context, attrs);
		getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
		setClickable(true);
	}

	public void setText(String text) {
		super.setText(text);
	}
}
