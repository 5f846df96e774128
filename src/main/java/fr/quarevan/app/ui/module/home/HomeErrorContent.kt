/*
 * Shows the custom action through ItemDetails, passing the retry callback as its second argument.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class HomeErrorContent(
    private val content: AddressUiMapper.CustomAction,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Content and onRetry are passed by position, so their order must match the ItemDetails
        // parameters; the modifier is built from Modifier with an empty block.
        ItemDetails(
            content,
            onRetry,
            // Modifier configured by an empty lambda
            modifier = O0.o_2.a(Modifier) { },
        )
    }
}
