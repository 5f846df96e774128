package app.webcontent

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** What a [WebContentState] shows. */
sealed class WebContent

/** A page at [url], with the JavaScript interfaces added to the page under their names. */
data class WebContentData(val url: String, val javaScriptInterfaces: Map<String, Any>) : WebContent()

/** The client a web content's pages go through; screens override the callbacks they watch. */
open class BaseWebViewClient : WebViewClient()

/** The loading steps of a [WebContentState]'s page. */
sealed class DebugActions {
    data object Initial : DebugActions()
}

/** An error a page of a [WebContentState] met. */
class BookingEditContent(val description: String?)

/**
 * Shows the state's content in a WebView that [client] follows; [onCreated] sets the WebView up
 * before its first page loads, and a new URL in the state loads in the same WebView.
 */
@SuppressLint("JavascriptInterface")
@Composable
fun WebContent(
    state: WebContentState,
    modifier: Modifier = Modifier,
    client: WebViewClient = BaseWebViewClient(),
    onCreated: (WebView) -> Unit = {},
) {
    val content = state.webContent as WebContentData
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                onCreated(this)
                webViewClient = client
                content.javaScriptInterfaces.forEach { (name, bridge) -> addJavascriptInterface(bridge, name) }
            }
        },
        modifier = modifier,
        update = { webView -> if (webView.url != content.url) webView.loadUrl(content.url) },
    )
}
