/*
 * Renders the walking guide dialog as a Scaffold. Its top bar shows a collapsible sheet header
 * with a close action. Its body shows a loading indicator until the state becomes Content, then a
 * scrolling list of each step's title and description.
 */
package fr.quarevan.app.ui.module.walkingguide

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.composables.CollapsibleSheet
import ui.components.LoadingIndicator
import ui.theme.AppTheme2.IconLocal

@Composable
private fun ContentBody(
    uiState: WalkingGuideUiState.Content,
    modifier: Modifier
) {
    val dimensions = IconLocal.current
    LazyColumn(
        modifier = modifier.padding(horizontal = dimensions.contentLayoutHorizontalMargin),
        content = {
            items(uiState.steps) { step ->
                Text(text = step.title)
                Text(text = step.description)
            }
        }
    )
}

@Composable
fun WalkingGuideScreen(
    uiState: WalkingGuideUiState,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The header receives a null title while the state is still Loading.
    val title = (uiState as? WalkingGuideUiState.Content)?.title
    Scaffold(
        modifier = modifier,
        topBar = { CollapsibleSheet(title = title, onClose = onClose) },
        content = { padding ->
            when (uiState) {
                // The when covers both cases of the sealed state. The Content list receives the
                // Scaffold's inner padding so it sits below the top bar.
                WalkingGuideUiState.Loading -> LoadingIndicator()
                is WalkingGuideUiState.Content -> ContentBody(uiState, Modifier.padding(padding))
            }
        }
    )
}
