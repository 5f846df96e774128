/*
 * Lays out the terms screen in a scaffold and shows the HTML terms in a platform WebView.
 */
package app.termsofuse.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import android.webkit.WebView
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TermsContent(uiState: TermsUiState.Content, modifier: Modifier) {
    // The factory creates the WebView once; update reloads the HTML, with no base URL, whenever
    // recomposition supplies new content.
    AndroidView(
        factory = { context -> WebView(context) },
        modifier = modifier,
        update = { it.loadDataWithBaseURL(null, uiState.htmlContent, "text/html", "utf-8", null) },
    )
}

@Composable
fun TermsScreen(uiState: TermsUiState, modifier: Modifier = Modifier, onRetry: () -> Unit) {
    // The scaffold's inner padding goes to the content slot so the body clears the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { TermsRetryBlock(onRetry) },
        content = { TermsContentSlot(uiState, it) },
    )
}
