package app.webview

import android.annotation.SuppressLint
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows a served HTML page in a WebView that [webViewClient] follows, its links resolved against
 * [baseUrl]; the back key calls [onDismiss].
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HtmlPageContent(
    baseUrl: String,
    htmlBody: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    webViewClient: WebViewClient,
) {
    BackHandler(onBack = onDismiss)
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                settings.javaScriptEnabled = true
                this.webViewClient = webViewClient
            }
        },
        modifier = modifier,
        update = { webView -> webView.loadDataWithBaseURL(baseUrl, htmlBody, "text/html", "utf-8", null) },
    )
}
