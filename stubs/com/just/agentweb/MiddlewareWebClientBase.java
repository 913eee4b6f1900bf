// Stand-in for AgentWeb's MiddlewareWebClientBase: the WebViewClient an AgentWeb installs on its WebView.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Intercepts links that no browser page can open (when asked to) and shows the error page of a failed page. */
public class MiddlewareWebClientBase extends WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (agentWeb == null || !agentWeb.interceptUnknownUrl || request == null) return false;
        Uri url = request.getUrl();
        String scheme = url != null ? url.getScheme() : null;
        return scheme != null && !scheme.equals("http") && !scheme.equals("https") && !scheme.equals("file")
                && !scheme.equals("about") && !scheme.equals("data") && !scheme.equals("javascript");
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (agentWeb != null && request != null && request.isForMainFrame()) agentWeb.showErrorPage();
    }
}
