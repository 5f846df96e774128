/*
 * Holds a 2000 ms countdown and exposes it both as raw milliseconds and, through ProgressFlow, as
 * an elapsed fraction. A coroutine launched at construction lowers the countdown only while
 * isRunning is true.
 */
package app.tutorial.progress

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ProgressController(
    coroutineScope: CoroutineScope,
) {

    var isRunning = false
    val remainingTime = MutableStateFlow(2000L)

    val progressState = remainingTime
    val progressFlow = ProgressFlow(progressState, this)

    init {
        // Counts the remaining time down in 100 ms steps while running, never below zero
        coroutineScope.launch {
            delay(100L)
            while (true) {
                // For example, five running ticks take 2000 down to 1500, which ProgressFlow
                // reports as 0.25.
                if (isRunning && remainingTime.value > 0) {
                    remainingTime.value = maxOf(
                        remainingTime.value - 100L,
                        0L,
                    )
                }
                delay(100L)
            }
        }
    }
}
