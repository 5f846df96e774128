/*
 * Clears tracking: resets the shared stopwatch, empties the item list, then animates progress back
 * to zero.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.google.common.base.Stopwatch
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ResetProgressJob(
    progress: Animatable<Float, AnimationVector1D>,
    trackingState: MutableState<Stopwatch>,
    items: MutableState<List<String>>,
) {
    // The current state object is reset in place, not replaced.
    val state = trackingState.value
    // trackingState is never written, so Compose gets no change signal from it; every holder of
    // this Stopwatch sees the reset.
    state.reset()
    items.value = emptyList()
    // Suspends for the 100 ms tween, so the job returns only after the stopwatch and list are
    // already cleared.
    progress.animateTo(0f, tween(100))
}
