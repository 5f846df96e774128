/*
 * Composable content for a ColumnScope that shows the interstitial's title, image, alt text and
 * body in a ContentItem.
 */
package app.launch.interstitial

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InterstitialContentLambda(private val state: InterstitialUiModel) {
    @Composable
    operator fun ColumnScope.invoke() {
        // rememberScrollState keeps the scroll position across recompositions, so the content
        // scrolls vertically when it is taller than the column.
        ContentItem(
            title = state.title,
            imageUrl = state.imageUrl,
            imageAlternativeText = state.imageAlternativeText,
            body = state.body,
            modifier = Modifier.verticalScroll(rememberScrollState())
        )
    }
}
