/*
 * Suspend callback that checks whether the animation is exactly at 1.0. If it is, it records a lap
 * from the stopwatch into labels and then stops the stopwatch; at any other value it does nothing.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import com.google.common.base.Stopwatch
import kotlinx.coroutines.CoroutineScope

class StopwatchSuspendLambda(
    @JvmField val animatable: Animatable<Float, AnimationVector1D>,
    @JvmField val labels: MutableState<List<String>>,
    @JvmField val stopwatchState: MutableState<Stopwatch>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Once the animation has reached its end, the stopwatch is stopped
        if (animatable.value == 1.0f) {
            // The lap is recorded before stop() is called, and swapping the two calls changes what
            // recordLap sees.
            labels.recordLap(stopwatchState)
            stopwatchState.value.stop()
        }
    }
}
