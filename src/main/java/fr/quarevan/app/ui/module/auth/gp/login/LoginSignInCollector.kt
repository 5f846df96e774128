/*
 * Asks the fragment's credential handler to save the user's credential on the hosting activity,
 * with a LoginEventCallbackI wrapping the fragment as its callback.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import app.ui.constraints.LoginEventCallbackI
import kotlinx.coroutines.CoroutineScope
import app.booking2.User

class LoginSignInCollector(private val fragment: LoginFragment, private val user: User) {
    suspend fun collect(coroutineScope: CoroutineScope) {
        fragment.credentialHandler.saveCredential(
            fragment.requireActivity(),
            LoginEventCallbackI(fragment),
            user,
        )
    }
}
