/*
 * A full-screen web page screen built on HtmlActivity, shown with a translucent status bar.
 * createViews makes the inherited web view the whole content on a white background. The back key
 * moves through web history for http(s) launch URLs. For local pages it calls a JavaScript
 * function, then leaves the key to the default handling.
 */
package com.dalretia.pandabus.ui.ha;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class PopActivity extends HtmlActivity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window w=getWindow();
		w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
	}
	
	@Override
    protected void createViews() {
        Log.d(TAG,"pop msg--->log---CreateView;");
        // Gives the web view a fixed id of 100 and makes it fill its parent.
        appView.getView().setId(100);
        appView.getView().setLayoutParams(new FrameLayout.LayoutParams(
               ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        appView.getView().setBackgroundColor(0xffffffff);
        setContentView(appView.getView());
    }	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()==KeyEvent.ACTION_DOWN)) {
        	// Any launchUrl beginning with "http", https included, takes this branch. Here the key
        	// is consumed, going back one page or finishing when there is no history.
        	if(launchUrl.startsWith("http") || launchUrl.startsWith("https")){
        		if(appView.canGoBack()){
        			appView.backHistory();
        		}else{
        			finish();
        		}
        		return true;
        	}else{
        		// Local pages are notified through JavaScript, then the default handling runs
        		appView.loadUrl("javascript:callBackViewState(20,'')");
        	}
        }
        // Local pages arrive here after the JavaScript call and get the inherited back handling.
        return super.onKeyDown(keyCode, event);
    }	
}
