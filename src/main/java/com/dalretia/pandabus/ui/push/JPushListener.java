/*
 * Single-method callback receiving an activity, a tag string and a content string.
 */
package com.dalretia.pandabus.ui.push;

import android.app.Activity;

public interface JPushListener {
	public void jPushNoticeListener(Activity _ca, String _tag, String _content);
}
