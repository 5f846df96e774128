/*
 * Runs one refresh pass by passing the shared progress animation, item list and stopwatch state to
 * animateProgress with the fixed value 5_000.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.google.common.base.Stopwatch
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LongDelayedRefreshJob(
    progress: Animatable<Float, AnimationVector1D>,
    items: MutableState<List<String>>,
    trackingState: MutableState<Stopwatch>,
) {
    // Five times the 1_000 that DelayedRefreshJob passes.
    animateProgress(progress, items, trackingState, 5_000)
}
