/*
 * Asks the fragment's credential handler for a saved credential on the hosting activity. A
 * returned credential goes to the view model as the selected autofill credential. A failure
 * switches the screen to email autofill mode and logs the error.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import fr.quarevan.app.ui.module.auth.gp.login.LoginDisplayMode.DisplayMode.AutoFillMode
import util.simpleNameOf
import kotlinx.coroutines.CoroutineScope

class LoginFragmentStartCollector(private val fragment: LoginFragment) {
    suspend fun collect(coroutineScope: CoroutineScope) {
        fragment.credentialHandler.requestCredential(
            fragment.requireActivity(),
            { fragment.viewModel.onAction(LoginEvent.SelectAutoFillCredential(it)) },
            { e ->
                fragment.viewModel.onAction(LoginEvent.OnEditModeChanged(AutoFillMode(AutoFillMode.AutoFillTarget.EMAIL)))
                fragment.logger.errorWithCause(fragment.simpleNameOf, e.message, null)
            },
        )
    }
}
