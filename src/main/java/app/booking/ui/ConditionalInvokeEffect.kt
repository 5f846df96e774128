/*
 * Calls action when invoked if state.enabled is true at that moment; otherwise does nothing.
 */
package app.booking.ui

import app.ui.composables.ConditionalState

@Suppress("FunctionNaming")
class ConditionalInvokeEffect(
    val state: ConditionalState,
    val action: () -> Unit,
): suspend Pi.H_2.() -> Unit {

    override suspend fun Pi.H_2.invoke() {
        if (state.enabled) {
            action()
        }
    }
}
