/*
 * Adapts one untyped stored object into a single-argument callback, casting both that object and
 * the argument by arity on every call; a mismatched pair throws ClassCastException.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import app.ui.overview.L_2

// Holds several callbacks; arity selects which one runs.
class CallbackLambda(
    val function: Any,
    val arity: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (arity) {
        0 -> {
            (function as ConfirmRegisterFragment).viewModel
                .handleAction(ConfirmEvent.PickCountry(p1 as String))
            // Unit is returned so this branch yields a value like the others.
            Unit
        }
        1 -> (function as () -> Unit).invoke()
        2 -> (function as (Float) -> Unit).invoke(p1 as Float)
        else -> (function as L_2<*>).get()
    }
}
