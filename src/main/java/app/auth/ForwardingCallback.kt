/*
 * Wraps target as a one-argument function whose behaviour is chosen by variant: 0 passes a String
 * argument to target as a Function1, and any other value sends Event content to target as a
 * Navigator.
 */
package app.auth

import event.Event
import navigation.DorleNexState
import navigation.Navigator

public class ForwardingCallback(
    @JvmField val target: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val value = arg as String
                @Suppress("UNCHECKED_CAST")
                (target as Function1<String, Unit>).invoke(value)
                return Unit
            }
            else -> {
                // Navigation is skipped when getContentIfNotHandled returns null, and the function
                // still returns Unit.
                val dorleNexState = (arg as Event<*>).getContentIfNotHandled() as DorleNexState?
                if (dorleNexState != null) {
                    @Suppress("UNCHECKED_CAST")
                    (target as Navigator<DorleNexState>).navigate(dorleNexState)
                }
                return Unit
            }
        }
    }
}
