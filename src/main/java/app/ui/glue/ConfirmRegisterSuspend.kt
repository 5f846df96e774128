/*
 * Builds a suspend block that, when run, calls loginWithUser with the view model's state.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel
import kotlinx.coroutines.CoroutineScope

fun RegisterConfirmViewModel.confirmRegisterSuspend(): suspend CoroutineScope.() -> Unit = {
    loginWithUser(state)
}
