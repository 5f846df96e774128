/*
 * Shows a web page inside a scaffold whose collapsible top bar closes the screen. JavaScript is
 * turned on for the web view. A loading overlay covers the page until EvaluationWebViewClient sets
 * the shared loading flag to false on page finish. The same client calls back when the success URL
 * is reached.
 */
package app.dialog

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose.loading.LoadingScreen
import app.ui.composables.CollapsibleSheet
import app.webcontent.WebContent
import app.webcontent.WebContentData
import app.webcontent.WebContentState
import androidx.compose.material.Scaffold

@Composable
fun WebViewScreen(
    url: String,
    onBackNavigation: () -> Unit,
    onBookingRated: () -> Unit,
    modifier: Modifier = Modifier
) {
    val loadingState = remember {
        mutableStateOf(true)
    }
    // Remembered without keys, so the client keeps the onBookingRated passed on first composition;
    // a lambda passed later is not picked up.
    val webViewClient = remember {
        EvaluationWebViewClient(
            loadingState = loadingState,
            onEvaluationSuccess = onBookingRated
        )
    }
    Scaffold(
        modifier = modifier,
        topBar = {
            CollapsibleSheet(null, onClose = onBackNavigation)
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
        ) {
            val state = remember {
                WebContentState(
                    webContent = WebContentData(
                        url = url,
                        javaScriptInterfaces = emptyMap()
                    )
                )
            }
            // Reassigned on every recomposition, so a changed url still reaches the remembered
            // state object.
            state.webContent = WebContentData(url, emptyMap())
            WebContent(
                state = state,
                modifier = Modifier
                    .fillMaxSize(),
                client = webViewClient,
                onCreated = {
                    it.settings.javaScriptEnabled = true
                    WebView.setWebContentsDebuggingEnabled(false)
                }
            )
            // Box draws its children in order, so the overlay sits on top of the web view while
            // the flag is true.
            if (loadingState.value)
                LoadingScreen()
        }
    }
}
