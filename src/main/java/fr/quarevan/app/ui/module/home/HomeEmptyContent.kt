/*
 * Shows the custom action through ActionButton, with the caller's retry callback wired in as its
 * back handler.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable

internal class HomeEmptyContent(
    private val content: AddressUiMapper.CustomAction,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ActionButton(content = content, onBack = onRetry)
    }
}
