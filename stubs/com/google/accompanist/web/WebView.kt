// Stand-in for accompanist-webview 0.28 (WebView, rememberWebViewStateWithHTMLData) over Compose 1.0's AndroidView.
package com.google.accompanist.web

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** What the web view shows: HTML data, with its base URL. */
class WebViewState(val data: String, val baseUrl: String?)

@Composable
fun rememberWebViewStateWithHTMLData(data: String, baseUrl: String? = null): WebViewState =
    remember(data, baseUrl) { WebViewState(data, baseUrl) }

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    onCreated: (android.webkit.WebView) -> Unit = {},
) {
    AndroidView(
        factory = { context -> android.webkit.WebView(context).also(onCreated) },
        modifier = modifier,
        update = { view ->
            if (view.tag != state) {
                view.tag = state
                view.loadDataWithBaseURL(state.baseUrl, state.data, "text/html", "utf-8", null)
            }
        },
    )
}
