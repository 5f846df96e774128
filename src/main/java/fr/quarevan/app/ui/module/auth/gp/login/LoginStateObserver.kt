/*
 * Runs one login attempt with the email and password held in the view model state. The result of
 * the login interactor is folded into two branches. A failure is reported to the tracker and the
 * monitor, then written back into the state as an error message. A success launches a check of the
 * synchronized account data in `viewModelScope`. That check ends either in
 * `onCredentialsRetrieved` or in a `MinimalDataSyncState.Error` that keeps the user. This class
 * and `LoginSubmitAction` share `viewModel.state` and `viewModel.pendingJob`.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import account.update.UserLoginUseCase
import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.booking2.Credentials
import app.core.ApiError
import app.tasks2.getResultOrThrow
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoChecker
import fr.quarevan.app.R
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; every read and write goes through the wrapped view model.
 */
internal class LoginStateObserver(private val viewModel: LoginViewModel) {
    suspend operator fun invoke() {
        // Loading is raised before the request is built, so the UI shows progress for the whole
        // call.
        viewModel.state.value = viewModel.state.value.copy(isLoading = true)

        // Credentials come from this snapshot, so edits made while the request runs are not sent.
        val state = viewModel.state.value
        // On failure, the message shown prefers a `ServerError`'s `userFriendlyMessage`, then the
        // error's own message, then the technical-error string. For example, a `ServerError` with
        // no `userFriendlyMessage` falls back to the string resource even if `message` is set.
        viewModel.loginInteractor
            .executeSafely(UserLoginUseCase.Request(Credentials(state.email, state.password)))
            .foldSuspend(
                ifFailure = { error ->
                    viewModel.tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.VALIDATE_LOGIN_ERROR, null)
                    viewModel.monitor.logEvent(
                        NetworkMonitor.MonitorEvent.LOGIN_FAILURE,
                        mapOf(
                            "context" to "multiple",
                            // The HTTP status is only reported when the error carries one.
                            *(
                                when (error) {
                                    is ApiError.ServerError -> error.httpCode
                                    is ApiError.ServerUnavailableError -> error.httpCode
                                    else -> null
                                }?.let { statusCode ->
                                    arrayOf("status" to statusCode)
                                } ?: emptyArray()
                            ),
                            "errorMessage" to (error.message ?: ""),
                        ),
                    )

                    viewModel.state.value = viewModel.state.value.copy(
                        isLoading = false,
                        canSubmit = true,
                        submitError = when (error) {
                            is ApiError.ServerError -> error.userFriendlyMessage
                            else -> error.message
                        } ?: viewModel.uiMapper.resources.getString(R.string.CGU_technical_error_message),
                    )
                },
                ifSuccess = { response ->
                    viewModel.tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.LOGGED, null)
                    viewModel.monitor.logEvent(NetworkMonitor.MonitorEvent.LOGIN, null)

                    val user = response.user
                    val onSuccess = viewModel::onCredentialsRetrieved
                    viewModel.pendingJob?.cancel()
                    viewModel.pendingJob = viewModel.viewModelScope.launch {
                        // `getResultOrThrow` rethrows a failed interactor inside this coroutine,
                        // and `firstOrNull` reads only the first value the flow emits.
                        val isDataSynchronized = viewModel.isDataSynchronized.executeSafely(Unit).getResultOrThrow().firstOrNull()
                        // An empty flow gives null, which counts as invalid rather than skipping
                        // the check.
                        val isValid = isDataSynchronized?.let { AccountInfoChecker.isValid(it) } ?: false

                        if (isValid) {
                            // The user from the login response is handed on only once the
                            // synchronized data passes `AccountInfoChecker`.
                            onSuccess(user)
                        } else {
                            // Keeping the user in the `Error` state lets `LoginSubmitAction` retry
                            // later without logging in again.
                            viewModel.state.value = viewModel.state.value.copy(
                                minimalDataSynchronizationState = LoginViewModel.State.MinimalDataSyncState.Error(user),
                            )
                        }
                    }
                },
            )
    }
}
