/*
 * Forwards each password edit in the login fragment to its view model as a PasswordChanged event.
 */
package app.ui.constraints

import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment

class OnPasswordEntered(val fragment: LoginFragment) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    fragment.viewModel.onAction(LoginEvent.PasswordChanged(p1))
  }
}
