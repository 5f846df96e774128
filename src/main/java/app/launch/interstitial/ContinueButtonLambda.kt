/*
 * Composable wrapper that shows LoadingPlaceholder wired to the stored click callback.
 */
package app.launch.interstitial

import androidx.compose.runtime.Composable

class ContinueButtonLambda(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        LoadingPlaceholder(onClick = onClick)
    }
}
