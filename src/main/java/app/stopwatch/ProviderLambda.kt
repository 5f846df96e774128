package app.stopwatch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.SavedStateHandle

/**
 * Callback whose behaviour is chosen by [kind]: 0 creates the view model from the given
 * provider, any other value sets the given text as content description.
 */
class ProviderLambda(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // The handle is only cast, so a wrong argument throws ClassCastException; the view
                // model is built without it.
                arg as SavedStateHandle
                return (receiver as ViewModelFactory).get()
            }
            else -> {
                val semantics = arg as SemanticsPropertyReceiver
                semantics.contentDescription = receiver as String
                return Unit
            }
        }
    }
}
