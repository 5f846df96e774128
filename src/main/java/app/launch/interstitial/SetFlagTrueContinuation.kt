/*
 * Suspend block that sets the shared Boolean state to true, ignoring its CoroutineScope argument.
 */
package app.launch.interstitial

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SetFlagTrueContinuation(private val flag: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flag.value = true
    }
}
