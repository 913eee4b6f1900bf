// Stand-in for AgentWeb: a WebView (with progress bar and error page) put in a given parent, plus its helpers.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

public class AgentWeb {
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private final int errorLayoutId;
    private final SecurityType securityType;
    final boolean interceptUnknownUrl;
    private View errorView;

    private final WebCreator webCreator = new WebCreator();
    private final UrlLoader urlLoader = new UrlLoader();
    private final WebLifeCycle webLifeCycle = new WebLifeCycle();
    private final JsAccessEntrace jsAccessEntrace = new JsAccessEntrace();
    private final JsInterfaceHolder jsInterfaceHolder = new JsInterfaceHolder();
    private final AgentWebSettings agentWebSettings = new AgentWebSettings();

    private AgentWeb(CommonBuilder builder) {
        Context context = builder.agentBuilder.context;
        errorLayoutId = builder.errorLayoutId;
        securityType = builder.securityType;
        interceptUnknownUrl = builder.interceptUnknownUrl;
        webView = builder.webView != null ? builder.webView : new WebView(context);
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        frame = new FrameLayout(context);
        frame.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.useDefaultIndicator) {
            indicator = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            indicator.setVisibility(View.GONE);
            int height = (int) (3 * context.getResources().getDisplayMetrics().density);
            frame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        } else {
            indicator = null;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        MiddlewareWebClientBase client = builder.webClient != null ? builder.webClient : new MiddlewareWebClientBase();
        client.agentWeb = this;
        webView.setWebViewClient(client);
        MiddlewareWebChromeBase chrome = builder.webChrome != null ? builder.webChrome : new MiddlewareWebChromeBase();
        chrome.agentWeb = this;
        webView.setWebChromeClient(chrome);
        builder.agentBuilder.parent.addView(frame, builder.agentBuilder.layoutParams);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    /** Goes back in the page history; false when there is none. */
    public boolean back() {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public UrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    void showProgress(int progress) {
        if (indicator == null) return;
        indicator.setProgress(progress);
        indicator.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    /** Covers the page with the error layout; a tap on it reloads. */
    void showErrorPage() {
        if (errorLayoutId == 0 || errorView != null) return;
        try {
            errorView = LayoutInflater.from(frame.getContext()).inflate(errorLayoutId, frame, false);
        } catch (RuntimeException e) {
            return;
        }
        errorView.setClickable(true);
        errorView.setOnClickListener(v -> urlLoader.reload());
        frame.addView(errorView);
    }

    private void hideErrorPage() {
        if (errorView != null) {
            frame.removeView(errorView);
            errorView = null;
        }
    }

    private void detach() {
        if (frame.getParent() instanceof ViewGroup) ((ViewGroup) frame.getParent()).removeView(frame);
    }

    public enum SecurityType {
        /** Java objects are exposed to pages only through @JavascriptInterface methods. */
        STRICT_CHECK
    }

    public static class AgentBuilder {
        final Context context;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Context context) {
            this.context = context;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return new IndicatorBuilder(this);
        }
    }

    public static class IndicatorBuilder {
        private final AgentBuilder agentBuilder;

        IndicatorBuilder(AgentBuilder agentBuilder) {
            this.agentBuilder = agentBuilder;
        }

        public CommonBuilder useDefaultIndicator() {
            CommonBuilder builder = new CommonBuilder(agentBuilder);
            builder.useDefaultIndicator = true;
            return builder;
        }
    }

    public static class CommonBuilder {
        final AgentBuilder agentBuilder;
        boolean useDefaultIndicator;
        int errorLayoutId;
        SecurityType securityType;
        boolean interceptUnknownUrl;
        MiddlewareWebClientBase webClient;
        MiddlewareWebChromeBase webChrome;
        WebView webView;
        private AgentWeb last;

        CommonBuilder(AgentBuilder agentBuilder) {
            this.agentBuilder = agentBuilder;
        }

        /** The layout shown when the page fails to load; a tap on it reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            // clickViewId is ignored, so a tap anywhere on the error layout reloads, while in
            // AgentWeb only the view with that id does.
            errorLayoutId = layoutRes;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            // The value is ignored; nothing here asks the user before a link leaves for another
            // app, as AgentWeb does with ASK.
            return this;
        }

        /** Links with schemes no page can open (other apps) are not followed. */
        public CommonBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase client) {
            webClient = client;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase chrome) {
            webChrome = chrome;
            return this;
        }

        public CommonBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        /** A new AgentWeb in the parent, in place of the one this builder made before. */
        public PreAgentWeb createAgentWeb() {
            if (last != null) last.detach();
            last = new AgentWeb(this);
            return new PreAgentWeb(last);
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }

        /** Loads {@code url} (nothing when null or empty). */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.urlLoader.loadUrl(url);
            return agentWeb;
        }
    }

    public class WebCreator {
        public WebView getWebView() {
            return webView;
        }
    }

    public class UrlLoader {
        public void loadUrl(String url) {
            hideErrorPage();
            webView.loadUrl(url);
        }

        public void reload() {
            hideErrorPage();
            webView.reload();
        }

        public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding,
                                        String historyUrl) {
            hideErrorPage();
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            webView.onResume();
            webView.resumeTimers();
        }

        public void onPause() {
            // Timers keep running here, while AgentWeb's onPause also calls pauseTimers.
            webView.onPause();
        }

        public void onDestroy() {
            detach();
            webView.stopLoading();
            webView.destroy();
        }
    }

    public class JsAccessEntrace {
        /** Calls the page's function {@code method} with string arguments; its result reaches {@code callback}. */
        public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
            StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
            for (int i = 0; params != null && i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append(jsString(params[i]));
            }
            js.append(')');
            webView.evaluateJavascript(js.toString(), callback);
        }

        public void quickCallJs(String method, String... params) {
            quickCallJs(method, null, params);
        }

        public void quickCallJs(String method) {
            quickCallJs(method, null, new String[0]);
        }

        private String jsString(String value) {
            if (value == null) return "null";
            StringBuilder out = new StringBuilder("'");
            for (char c : value.toCharArray()) {
                switch (c) {
                    case '\'': out.append("\\'"); break;
                    case '\\': out.append("\\\\"); break;
                    case '\n': out.append("\\n"); break;
                    case '\r': out.append("\\r"); break;
                    case '\u2028': out.append("\\u2028"); break;
                    case '\u2029': out.append("\\u2029"); break;
                    default: out.append(c);
                }
            }
            return out.append('\'').toString();
        }
    }

    public class JsInterfaceHolder {
        /** Exposes {@code object} to pages as {@code name} (under STRICT_CHECK only if it has @JavascriptInterface methods). */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (name == null || object == null) return this;
            if (securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) return this;
            webView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) return true;
            }
            return false;
        }
    }

    public class AgentWebSettings {
        public WebSettings getWebSettings() {
            return webView.getSettings();
        }
    }
}
