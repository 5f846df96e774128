/*
 * Shows the custom action through ItemPressed, with the caller's retry callback wired in as its
 * back handler.
 */
package fr.quarevan.app.ui.module.home

import androidx.compose.runtime.Composable

internal class HomeRetryContent(
    private val content: AddressUiMapper.CustomAction,
    private val onRetry: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ItemPressed(content = content, onBack = onRetry)
    }
}
