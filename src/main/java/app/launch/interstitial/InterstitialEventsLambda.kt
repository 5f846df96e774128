/*
 * Composable that shows the Banner for the given state and forwards the error callback unchanged.
 */
package app.launch.interstitial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.booking2.WarningId

class InterstitialEventsLambda(
    private val state: InterstitialUiModel,
    private val onNavigate: (WarningId) -> Unit,
    private val onError: ((String?) -> Unit)?
) {
    @Composable
    operator fun invoke() {
        Banner(
            state = this.state,
            onNavigate = remember(this.onNavigate, this.state) {
                // The callback is rebuilt only when onNavigate or state changes, so other
                // recompositions keep the same instance.
                StateLoadCallback(this.onNavigate, this.state)
            },
            onError
        )
    }
}
