/*
 * Shows the card's load history as a web page. onCreate inflates the layout, and init wires the
 * back button, the WebView and its progress bar. The page is then loaded from the shared base
 * address, with the card id as the cardNo query parameter. Links open inside the same WebView, and
 * the back key steps back through its history before it closes the screen.
 */
package com.ellato.cardloadplugin.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ellato.cardloadplugin.R;

public class ListLoadRecordActivity extends Activity implements android.view.View.OnClickListener {
    private static final String TAG = "ListLoadRecordActivity";
    private ImageView imageview_back;
    WebView webView;
    ProgressBar bar;

    private void init() {
        imageview_back = (ImageView) findViewById(R.id.imageview_back);
        imageview_back.setOnClickListener(this);

        bar = (ProgressBar) findViewById(R.id.myProgressBar);
        webView = (WebView) findViewById(R.id.webView);
        // Returning true after loadUrl keeps every followed link inside this WebView instead of
        // handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            //默认在新浏览器中打开网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//能够支持js
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again and updates its progress,
                // so it reappears when the next page starts.
                if (newProgress == 100) {
                    bar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    if (View.VISIBLE != bar.getVisibility()) {
                        bar.setVisibility(View.VISIBLE);
                    }
                    bar.setProgress(newProgress);//设置进度值
                }
                super.onProgressChanged(view, newProgress);
            }
        });
//        设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // This call runs last, so LOAD_NO_CACHE is the mode in effect and pages come from the
        // network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    //重写onKeyDown，当浏览网页，WebView可以后退时执行后退操作。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history; only when there is no page to return to does the
        // default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageview_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_list_load_record);
        init();
        // init must run first, since it assigns webView. The card id is appended to the query
        // string unchanged.
        webView.loadUrl(CustomerApplication.baseUrlIP+"/huaian-business/query/recordList.htm?cardNo="+CustomerApplication.cardInfo.getCardId());
    }
}
