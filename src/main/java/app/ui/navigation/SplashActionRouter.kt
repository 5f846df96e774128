package app.ui.navigation

import fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormViewModel.UiState.FormContent
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel

class SplashActionRouter(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 0 only shows the error dialog. Other kinds set the password from target, or null when
     * target is not a String.
     */
    override fun invoke(loginResult: Any?): Any? = with(this) { when (kind) { 0 -> {
        (target as SplashViewModel).showErrorDialog()
        Unit
    }
    else -> {
        val state = loginResult as FormContent
        val viewModel = target
        state.copy(password = viewModel as? String)
    } } }
}
