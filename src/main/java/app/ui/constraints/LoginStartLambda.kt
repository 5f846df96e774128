package app.ui.constraints

import Pi.H_2
import fr.quarevan.app.ui.module.auth.gp.login.LoginViewModel
import fr.quarevan.app.ui.module.main.MainScreenArguments

class LoginStartLambda(val viewModel: LoginViewModel) : suspend (H_2) -> Unit {
  override suspend fun invoke(p1: H_2) {
    // Always goes home with default arguments; the received value is ignored.
    val args = MainScreenArguments()
    viewModel.navigate(HomeAction(args), null)
  }
}
