/*
 * Passes a loaded user to the login view model as an event that retries the minimal data
 * synchronization.
 */
package app.ui.constraints

import app.booking2.User
import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment

class OnUserLoaded(val fragment: LoginFragment) : Function1<User, Unit> {
  override fun invoke(p1: User) {
    fragment.viewModel.onAction(LoginEvent.OnRetryMinimalDataSynchronization(p1))
  }
}
