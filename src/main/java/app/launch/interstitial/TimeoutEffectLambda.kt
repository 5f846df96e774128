/*
 * Shows AnimatedProgressBar with onTimeout only when the state has a duration; with a null
 * duration nothing is drawn.
 */
package app.launch.interstitial

import androidx.compose.runtime.Composable

class TimeoutEffectLambda(
    private val state: InterstitialUiModel,
    private val onTimeout: () -> Unit
) {
    @Composable
    operator fun invoke() {
        if (state.duration != null) {
            AnimatedProgressBar(duration = state.duration, onTimeout)
        }
    }
}
