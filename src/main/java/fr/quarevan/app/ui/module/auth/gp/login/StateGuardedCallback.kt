/*
 * Runs the wrapped action only while the display mode is autofill; in manual mode, invoking it
 * does nothing.
 */
package fr.quarevan.app.ui.module.auth.gp.login

class StateGuardedCallback(
    private val viewModel: LoginDisplayMode,
    private val onAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.displayMode.isAutoFillMode) onAction()
    }
}
