// Stand-in for AgentWeb's MiddlewareWebChromeBase: the WebChromeClient an AgentWeb installs, driving its progress bar.
package com.just.agentweb;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) agentWeb.showProgress(newProgress);
    }
}
