/*
 * Shows a help page in a WebView with JavaScript, zoom and wide-viewport fit turned on; the back
 * key and the back button both close the activity.
 */
package com.dalretia.pandabus.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import com.dalretia.pandabus.ui.ha.R;

public class ToturialAcitivity extends Activity{
	
	private WebView wb_toturial;
	private Button toturial_back;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.toturial_view);
		
		wb_toturial = (WebView) findViewById(R.id.wb_toturial);
		WebSettings setting = wb_toturial.getSettings();
		// Wide viewport together with overview mode loads the page zoomed out to the screen width,
		// and zoom lets the user enlarge it.
		setting.setJavaScriptEnabled(true);
		setting.setSupportZoom(true);
		setting.setUseWideViewPort(true);
		setting.setLoadWithOverviewMode(true);
		String url = "http://www.transit-help.example/help/android/function.html";
		wb_toturial.loadUrl(url);
		
		toturial_back = (Button) findViewById(R.id.toturial_back);
		// The button does the same as the back key below, which ends the activity.
		toturial_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back closes the activity instead of going back in the WebView history; other keys get
		// the default handling.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
