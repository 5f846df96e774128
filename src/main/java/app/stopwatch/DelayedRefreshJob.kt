/*
 * Runs one refresh pass by passing the shared progress animation, item list and stopwatch state to
 * animateProgress with the fixed value 1_000.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.google.common.base.Stopwatch
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.DelayedRefreshJob(
    progress: Animatable<Float, AnimationVector1D>,
    items: MutableState<List<String>>,
    trackingState: MutableState<Stopwatch>,
) {
    // Same call as LongDelayedRefreshJob, which passes 5_000 here instead.
    animateProgress(progress, items, trackingState, 1_000)
}
