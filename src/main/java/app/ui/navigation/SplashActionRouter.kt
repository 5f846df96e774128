package app.ui.navigation

import fr.quarevan.app.ui.module.launch.splash.SplashViewModel

class SplashActionRouter(private val target: Any, private val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kind 0, the only kind built, shows the error dialog.
     */
    override fun invoke(loginResult: Any?): Any? = with(this) { when (kind) { 0 -> {
        (target as SplashViewModel).showErrorDialog()
        Unit
    }
    else -> throw NoWhenBranchMatchedException()
    } }
}
