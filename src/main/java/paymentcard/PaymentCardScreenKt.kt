/*
 * Renders the add-card flow as a scaffold whose toolbar hides in full-screen mode and whose body
 * switches on the UI state between a web page, an error with a retry button, and a loading
 * indicator. Callbacks from the screen-level actions holder are passed down unchanged, so taps and
 * web navigation only report back and every state change happens outside these functions. The web
 * client built inside the page content is where the flow notices that the card status page was
 * reached or that the page asked to leave.
 */
package paymentcard

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.errors2.GenericErrorUiModel
import app.ui.composables.CollapsibleSheet as Toolbar
import app.ui.states.Error
import app.compose.loading.LoadingScreen as Loading
import app.ui.text2.StyledText as TextWithDefaults
import app.webcontent.BaseWebViewClient as WebContentClient
import app.webview.HtmlPageContent
import fr.quarevan.app.R
import ui.theme.AppTheme2

/**
 * Shows the content matching [uiState]: the payment web page, an error with
 * a retry action, or a loading indicator.
 */
@Composable
fun PaymentCardStateContent(
    uiState: PaymentCardUiState,
    onCardCancel: () -> Unit,
    onCardAdded: () -> Unit,
    onFinish: () -> Unit,
    onRetry: () -> Unit,
) {
    // Each branch reads only the fields of its own state type, reached through smart casting.
    when (uiState) {
        is PaymentCardUiState.HtmlPageState -> {
            // Created once; watches the page navigation for the card status and back links.
            val webContentClient = remember {
                // Because remember has no keys, the lambdas captured here are the ones passed when
                // this branch was first composed, and the client keeps them while the branch stays
                // composed.
                object : WebContentClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // This is a substring match, so any URL containing that path counts
                        // whatever its host or query, and onCardAdded runs on every matching page
                        // start, for example again on a reload; super still runs afterwards.
                        if (url?.contains("examplepay/card_status") == true) {
                            onCardAdded()
                        }
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        val url = request?.url?.toString()
                        // This is an exact string comparison. Returning true stops the WebView
                        // from loading this URL and finishes the flow, while every other URL falls
                        // through to the base client's decision.
                        if (url == "url:/back-app") {
                            onFinish()
                            return true
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
            }

            // onDismiss is wired to card cancel, the same callback the toolbar close button uses.
            HtmlPageContent(
                baseUrl = uiState.baseUrl,
                htmlBody = uiState.htmlBody,
                modifier = Modifier.fillMaxSize(),
                onDismiss = onCardCancel,
                webViewClient = webContentClient,
            )
        }

        is PaymentCardUiState.ErrorState -> {
            ErrorContent(error = uiState.error, onRetry = onRetry)
        }

        is PaymentCardUiState.Loading -> Loading()
    }
}

@Composable
fun ErrorContent(error: GenericErrorUiModel, onRetry: () -> Unit) {
    // Only the message from the error model is shown; the button uses the shared refresh text, and
    // the view model treats the retry it triggers as a fresh page load.
    Error(
        message = error.message,
        actionText = stringResource(R.string.m2_general_refresh),
        onActionClick = onRetry,
    )
}

@Composable
fun PaymentCardScreen(
    uiState: PaymentCardUiState,
    actions: PaymentCardActions,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier
) {
    // The close button always reports a card cancel, while the trailing toolbar content depends on
    // the state's cancel button mode and the title comes from its titleRes.
    Scaffold(
        modifier = modifier,
        topBar = {
            Toolbar(
                title = stringResource(uiState.titleRes),
                onClose = actions.onCardCancel,
                content = {
                    PaymentCardToolbar(
                        uiState = uiState,
                        onSkip = actions.onSkip,
                        onFinish = actions.onFinish
                    )
                },
                isExpanded = true,
                isVisible = !isFullScreen
            )
        },
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                PaymentCardStateContent(
                    uiState = uiState,
                    onCardCancel = actions.onCardCancel,
                    onCardAdded = actions.onCardAdded,
                    onFinish = actions.onFinish,
                    onRetry = actions.onRetry
                )
            }
        }
    )
}

@Composable
fun PaymentCardToolbar(
    uiState: PaymentCardUiState,
    onSkip: () -> Unit,
    onFinish: () -> Unit
) {
    // SKIP shows a skip text and FINISH a done text, both in the accent colour, while NONE shows
    // nothing. A mandatory flow gets NONE from the view model, so the user has no way to skip.
    when (uiState.cancelButtonMode) {
        PaymentCardUiState.CancelButtonMode.SKIP -> {
            TextWithDefaults(
                text = stringResource(R.string.m2_general_skip),
                modifier = Modifier.clickable(onClick = onSkip),
                color = AppTheme2.colors.accent
            )
        }

        PaymentCardUiState.CancelButtonMode.FINISH -> {
            TextWithDefaults(
                text = stringResource(R.string.m2_general_done),
                modifier = Modifier.clickable(onClick = onFinish),
                color = AppTheme2.colors.accent
            )
        }

        PaymentCardUiState.CancelButtonMode.NONE -> {
            // No button
        }
    }
}
