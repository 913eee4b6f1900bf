/*
 * Gives every subclass a shared screen frame. onCreate installs base_layout and looks up its title
 * and body containers. The overridden setContentView then places a subclass layout inside the body
 * container instead of replacing the whole window. Resume and pause report page start, page end
 * and session state to MobclickAgent.
 */
package com.dalretia.pandabus.ui.ha;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;

public class BaseActivity extends Activity {
	
	protected static final String TAG = BaseActivity.class.getSimpleName();
	
	protected RelativeLayout bodyLayout,titleLayout;
	protected Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// super is called here because the override below needs bodyLayout, which initView can
		// only find once base_layout is in place.
		super.setContentView(R.layout.base_layout);
		mContext = this;
		initView();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Every subclass reports this same fixed page name, both here and in onPause.
		MobclickAgent.onPageStart("SplashScreen");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("SplashScreen");
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initView() {
		// 加载到window上的视图
		bodyLayout = (RelativeLayout) findViewById(R.id.body_layout);
		titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
	}

	/**
	 * 将布局填充到主体区域
	 */
	@Override
	public void setContentView(int layoutResID) {
		// Must run after onCreate: bodyLayout is null before that, and the addView below needs it
		// even though removeAllViews is guarded.
		View bodyView = LayoutInflater.from(this).inflate(layoutResID, null);
		if (bodyLayout != null) {
			bodyLayout.removeAllViews();
		}
		android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT); // 设置视图尺寸
		bodyLayout.addView(bodyView, params);
	}

}
