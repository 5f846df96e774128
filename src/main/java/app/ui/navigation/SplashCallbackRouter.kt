/*
 * Routes the outcome of a silent login on the splash screen. A previously connected user starts
 * the navigation sequence in a new coroutine. A fallback user gets a disabled-accounts message. A
 * missing user gets either a message or the error dialog, depending on the server error. Messages
 * are written to the view model's gdprConsentState. Any other kind or result type throws
 * NoWhenBranchMatchedException.
 */
package app.ui.navigation

import androidx.lifecycle.viewModelScope
import app.core.ApiError.ServerError
import brand.AppBrand
import account.update.SilentLoginInteractor.LoginResult
import fr.quarevan.app.ui.module.launch.splash.SplashUiState.LoadingMessageUiModel
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel
import kotlinx.coroutines.launch

class SplashCallbackRouter(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Kind 0 is the only kind built: target must be a SplashViewModel and the result is Unit.
     */
    override fun invoke(loginResult: Any?): Any? = with(this) { when (kind) { 0 -> {
        val splashViewModel = target as SplashViewModel
        when (loginResult) {
            is LoginResult.ConnectedUser -> {
                splashViewModel.logger.debug("Previously connected user.")
                // Cancelling the previous deepLinkJob before reassigning it keeps a single
                // navigation coroutine running when this callback fires more than once.
                splashViewModel.deepLinkJob?.cancel(null)
                splashViewModel.deepLinkJob = splashViewModel.viewModelScope.launch { NavigationCoroutine(splashViewModel).execute() }
            }

            is LoginResult.FallbackUser -> {
                splashViewModel.logger.debug("Newly connected user.")
                with(splashViewModel) {
                    // The boolean argument is true only when the app brand is GP. No server
                    // message is passed here, only the user carried by the result.
                    val uiModel = LoadingMessageUiModel.DisabledAccountsUiModel(
                        loginResult.disconnectedUserLogins,
                        appBrand == AppBrand.GP,
                        null,
                        loginResult.user,
                    )
                    gdprConsentState.value = uiModel
                }
            }

            is LoginResult.NoUserFound -> {
                splashViewModel.logger.debug("No user found")
                with(splashViewModel) {
                    // Taxi-not-found, wrong-password and undefined client errors yield no model,
                    // so they end in the error dialog below.
                    val uiModel = when (val error = loginResult.error) {
                        is ServerError.TaxiNotFound,
                        is ServerError.WrongPassword,
                        is ServerError.UndefinedServerClientError,
                            -> null

                        is ServerError.ExpiredLibertyOptionCreditCardError -> {
                            // A null or blank userFriendlyMessage, for example "  ", also yields
                            // null and so leads to the dialog.
                            error.userFriendlyMessage
                                ?.takeIf { it.isNotBlank() }
                                ?.let { message ->
                                    LoadingMessageUiModel.SimpleMessageUiModel(message)
                                }
                        }

                        is ServerError.UnauthorizedError -> {
                            // With no disconnected logins there is nothing to list, so the error
                            // dialog is shown instead. Otherwise the server message goes with the
                            // list.
                            if (loginResult.disconnectedUserLogins.isNotEmpty()) {
                                LoadingMessageUiModel.DisabledAccountsUiModel(
                                    loginResult.disconnectedUserLogins,
                                    appBrand == AppBrand.GP,
                                    error.userFriendlyMessage,
                                    null,
                                )
                            } else {
                                null
                            }
                        }

                    }

                    if (uiModel != null) {
                        gdprConsentState.value = uiModel
                    } else {
                        showErrorDialog()
                    }
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
        // Unit is returned for every handled login result, matching the Function1<Any?, Any?>
        // contract.
        Unit
    }
    else -> throw NoWhenBranchMatchedException()
    } }
}
