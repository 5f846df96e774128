/*
 * Turns a keyboard action into a coroutine. Each invocation launches a new KeyboardActionTask on
 * scope with the four captured states and ignores the action scope itself.
 */
package app.stopwatch

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class KeyboardActionHandler(
    @JvmField val scope: CoroutineScope,
    @JvmField val textState: MutableState<*>,
    @JvmField val animatable: Animatable<*, *>,
    @JvmField val listState: MutableState<*>,
    @JvmField val flagState: MutableState<*>,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(actionScope: KeyboardActionScope) {
        // Returns without waiting, so repeated actions can run concurrently.
        scope.launch(block = KeyboardActionTask(textState, animatable, listState, flagState))
    }
}
