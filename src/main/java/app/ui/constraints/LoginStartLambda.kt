/*
 * Suspending block that ignores its coroutine scope and sends the login view model to the main
 * screen with default arguments.
 */
package app.ui.constraints

import kotlinx.coroutines.CoroutineScope
import fr.quarevan.app.ui.module.auth.gp.login.LoginViewModel
import fr.quarevan.app.ui.module.main.MainScreenArguments

class LoginStartLambda(val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    val args = MainScreenArguments()
    viewModel.navigate(HomeAction(args), null)
  }
}
