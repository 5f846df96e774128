/*
 * Chooses the body of the terms screen from its state: rendered HTML content, an error message
 * text, or a loading screen.
 */
package app.termsofuse.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.loading.LoadingScreen
import app.ui.text2.StyledText

@Composable
fun TermsContentSlot(
    uiState: TermsUiState,
    paddingValues: PaddingValues,
) {
    // The when covers every subtype of the sealed state, so a new subtype must be handled here;
    // only Content and Error apply the scaffold padding.
    when (uiState) {
        is TermsUiState.Content -> TermsContent(
            uiState = uiState,
            modifier = Modifier.padding(paddingValues),
        )
        is TermsUiState.Error -> StyledText(
            text = uiState.message,
            modifier = Modifier.padding(paddingValues),
        )
        TermsUiState.Loading -> LoadingScreen()
    }
}
