/*
 * Runs a refresh pass whose value comes from a user-set interval in minutes, handed to
 * animateProgress with the shared progress, items and stopwatch.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.google.common.base.Stopwatch
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.IntervalRefreshJob(
    intervalMinutes: MutableState<Int?>,
    progress: Animatable<Float, AnimationVector1D>,
    items: MutableState<List<String>>,
    trackingState: MutableState<Stopwatch>,
) {
    // A null interval ends the job with no animation or state change.
    val minutes = intervalMinutes.value ?: return
    // For example, 3 minutes gives 3 * 60_000 = 180_000.
    animateProgress(progress, items, trackingState, minutes * 60_000)
}
