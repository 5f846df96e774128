package app.termsofuse.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.webcontent.WebContent
import app.webcontent.WebContentData
import app.webcontent.WebContentState

@Composable
fun TermsContent(uiState: TermsUiState.Content, modifier: Modifier) {
    // The HTML string goes to WebContent unchanged.
    WebContent(
        webContentState = WebContentState(data = WebContentData.Html(content = uiState.htmlContent)),
        modifier = modifier
    )
}

@Composable
fun TermsScreen(uiState: TermsUiState, modifier: Modifier = Modifier, onRetry: () -> Unit) {
    // Scaffold hands its inner padding to the slot so content does not sit under the top bar.
    Scaffold(
        modifier = modifier,
        topBar = { TermsRetryBlock(onRetry) },
        content = { TermsContentSlot(uiState, it) },
    )
}
