/*
 * Calls the forgotten-password action only while the display mode is autofill; in any other mode,
 * the invocation is ignored.
 */
package fr.quarevan.app.ui.module.auth.gp.login

class StateGuardedForgottenPasswordCallback(
    private val viewModel: LoginDisplayMode,
    private val actions: GpLoginActions,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.displayMode.isAutoFillMode) actions.onForgottenPassword()
    }
}
