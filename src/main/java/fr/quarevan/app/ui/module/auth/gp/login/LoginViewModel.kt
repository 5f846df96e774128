/*
 * Runs the login screen. All form data lives in one MutableStateFlow of State, and every change
 * replaces it with a copy. onAction turns each LoginEvent into such a copy, and may also run field
 * checks, log analytics, navigate, or start login coroutines in viewModelScope. uiState maps each
 * State into a LoginDisplayMode for the UI. The user-found and snackbar signals go out through
 * separate LiveData streams.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import account.update.UserLoginUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.NetworkMonitor
import app.analytics.AnalyticsTracker
import app.booking2.User
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui.constraints.ForgotPasswordAction
import app.ui.constraints.LoginStartLambda
import androidx.navigation.ActionOnlyNavDirections
import event.Event
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordScreenArguments
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState
import sync.SyncRunner
import sync.SyncStatusUseCase

/**
 * The use cases and helpers are internal so that helper objects built with this instance, such as
 * LoginStateObserver, LoginSubmitAction and LoginStartLambda, can reach them.
 */
class LoginViewModel internal constructor(
    logger: Logger2,
    internal val loginInteractor: UserLoginUseCase,
    internal val uiMapper: LoginDependencies,
    internal val tracker: AnalyticsTracker,
    internal val monitor: NetworkMonitor,
    internal val isDataSynchronized: SyncStatusUseCase,
    internal val synchronizeMinimalDataInteractor: SyncRunner
) : BaseNavigationViewModel<LoginEvent, DorleNexState>(logger) {
    internal var pendingJob: Job? = null
    /**
     * This job is set only by the retry action, which cancels the previous one first, so at most
     * one retry submission runs at a time.
     */
    private var loginJob: Job? = null

    /**
     * This is the single source of truth for the form; uiState is derived from it and never
     * written directly.
     */
    internal val state = MutableStateFlow(State())

    data class State(
        val email: String = "",
        val emailError: String? = null,
        val password: String = "",
        val passwordError: String? = null,
        val isLoading: Boolean = false,
        val canSubmit: Boolean = false,
        val submitError: String? = null,
        val displayMode: LoginDisplayMode.DisplayMode = LoginDisplayMode.DisplayMode.Default,
        val hasGetCredentialsAlreadyBeenDisplayed: Boolean = false,
        val minimalDataSynchronizationState: MinimalDataSyncState = MinimalDataSyncState.None,
    ) {
        // Error keeps the User whose minimal data sync failed, so a retry can resubmit that same
        // user.
        sealed class MinimalDataSyncState {
            data object None : MinimalDataSyncState()
            data class Error(val user: User) : MinimalDataSyncState()
        }
    }

    /**
     * Each private mutable stream is exposed read-only through the property below it, and values
     * are posted wrapped in Event.
     */
    private val _userEvents = MutableLiveData<Event<User>>()
    val userEvents: LiveData<Event<User>> = _userEvents
    private val _snackbarEvents = MutableLiveData<Event<Unit>>()
    val snackbarEvents: LiveData<Event<Unit>> = _snackbarEvents

    /**
     * Because sharing starts eagerly in viewModelScope, uiState holds a value before any collector
     * attaches; it starts from a default LoginDisplayMode and is then replaced by the mapping of
     * the current State.
     */
    val uiState = state
        .map { state ->
            LoginDisplayMode(
                email = state.email,
                emailError = state.emailError,
                password = state.password,
                passwordError = state.passwordError,
                canSubmit = state.canSubmit,
                isLoading = state.isLoading,
                submitError = state.submitError,
                displayMode = state.displayMode,
                minimalDataSynchronizationState = state.minimalDataSynchronizationState.let {
                    // The when is exhaustive over the sealed class, so adding a new sync state
                    // will not compile until it is mapped here.
                    when (it) {
                        is State.MinimalDataSyncState.Error -> LoginDisplayMode.SyncUiState.Error(it.user)
                        State.MinimalDataSyncState.None -> LoginDisplayMode.SyncUiState.None
                    }
                },
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoginDisplayMode())

    fun onAction(action: LoginEvent) {
        when (action) {
            LoginEvent.Login -> {
                val currentState = state.value
                val resources = uiMapper.resources
                val emailError = currentState.run {
                    when {
                        // An empty email gets the generic field error; a non-empty one that
                        // emailChecker rejects gets the email-format error instead.
                        email.isEmpty() -> resources.getString(R.string.L01_field_error)
                        !uiMapper.emailChecker.accept(email) -> resources.getString(R.string.L01_email_error)
                        else -> null
                    }
                }
                val passwordError =
                    if (state.value.password.isEmpty()) resources.getString(R.string.L01_field_error) else null

                // Both errors are written in one copy, so a valid field clears an error left over
                // from an earlier attempt.
                state.value = state.value.copy(
                    emailError = emailError,
                    passwordError = passwordError,
                )

                // Login starts only when both checks pass. For example, email "a@b" with password
                // "" sets passwordError and launches nothing.
                if (emailError == null && passwordError == null) {
                    tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.VALIDATE_LOGIN, null)
                    viewModelScope.launch { LoginStateObserver(this@LoginViewModel)() }
                }
            }

            is LoginEvent.EmailChanged -> {
                // Editing the email clears its error at once, before the next submit checks it
                // again.
                state.value = state.value.copy(
                    email = action.email,
                    emailError = null
                )
                // canSubmit uses isNotBlank, while submit checks use isEmpty. An email of "   "
                // therefore disables the button but would pass the empty check.
                updateSubmitEnabled()
            }

            is LoginEvent.PasswordChanged -> {
                state.value = state.value.copy(
                    password = action.password,
                    passwordError = null
                )
                updateSubmitEnabled()
            }

            LoginEvent.OnDismissErrorDialog -> {
                state.value = state.value.copy(
                    submitError = null
                )
            }

            is LoginEvent.OnEditModeChanged -> {
                // hasGetCredentialsAlreadyBeenDisplayed is still false here, so the snackbar is
                // posted and the first branch below wins.
                if (!state.value.hasGetCredentialsAlreadyBeenDisplayed) {
                    _snackbarEvents.postEvent(Unit)
                }

                // On the first call, the requested mode is replaced by AUTO_FILLED_CREDENTIALS.
                // After that, an EMAIL or PASSWORD autofill target is kept as asked, and anything
                // else falls back to Default.
                val newDisplayMode = when {
                    !state.value.hasGetCredentialsAlreadyBeenDisplayed -> LoginDisplayMode.DisplayMode.AutoFillMode(
                        LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.AUTO_FILLED_CREDENTIALS
                    )

                    action.loginDisplayMode is LoginDisplayMode.DisplayMode.AutoFillMode && action.loginDisplayMode.target == LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.EMAIL -> LoginDisplayMode.DisplayMode.AutoFillMode(
                        LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.EMAIL
                    )

                    action.loginDisplayMode is LoginDisplayMode.DisplayMode.AutoFillMode && action.loginDisplayMode.target == LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.PASSWORD ->
                        LoginDisplayMode.DisplayMode.AutoFillMode(
                            target = LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.PASSWORD,
                        )

                    else -> LoginDisplayMode.DisplayMode.Default
                }
                state.value = state.value.copy(
                    displayMode = newDisplayMode,
                )
                // The flag depends on the requested mode, not the chosen one. A first request for
                // Default still shows AUTO_FILLED_CREDENTIALS but leaves the flag false, so the
                // next call takes the first branch again.
                if (action.loginDisplayMode.isAutoFillMode) {
                    state.value = state.value.copy(
                        hasGetCredentialsAlreadyBeenDisplayed = true
                    )
                }
                // These checks read displayMode after the update above, so they log only when the
                // newly applied mode is an autofill mode and the field already has text.
                if (state.value.displayMode.isAutoFillMode && state.value.email.isNotEmpty()) {
                    tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.TYPED_LOGIN_USERNAME, null)
                }
                if (state.value.displayMode.isAutoFillMode && state.value.password.isNotEmpty()) {
                    tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.TYPED_LOGIN_PASSWORD, null)
                }
            }

            is LoginEvent.SelectAutoFillCredential -> {
                val credentials = action.credential
                val newDisplayMode = LoginDisplayMode.DisplayMode.AutoFillMode(
                    LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.AUTO_FILLED_CREDENTIALS,
                )
                // The chosen credential fills both fields, clears both errors and switches to the
                // credentials autofill view in one state change.
                state.value = state.value.copy(
                    email = credentials.id,
                    emailError = null,
                    password = credentials.password,
                    passwordError = null,
                    displayMode = newDisplayMode,
                )
                // canSubmit is recomputed because both fields may have changed from empty to
                // filled.
                updateSubmitEnabled()
            }

            LoginEvent.OnBackPressed -> {
                // In autofill mode, back only returns the form to Default; navigation happens only
                // when it is already in Default.
                if (state.value.displayMode.isAutoFillMode) {
                    state.value = state.value.copy(
                        displayMode = LoginDisplayMode.DisplayMode.Default,
                    )
                } else {
                    navigate(null, null)
                }
            }

            LoginEvent.ForgotPassword -> {
                tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.FORGOTTEN_PASSWORD, null)
                // The current email is passed even if it is empty, so the forgot-password screen
                // opens with whatever the user has typed.
                val arguments = ForgotPasswordScreenArguments(
                    email = state.value.email,
                )
                val navDirections = ForgotPasswordAction(arguments)
                navigate(navDirections, null)
            }

            LoginEvent.Register -> {
                tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.NAVIGATE_CREATE_ACCOUNT, null)
                monitor.logEvent(NetworkMonitor.MonitorEvent.START_SUBSCRIPTION, null)
                navigate(ActionOnlyNavDirections(R.id.action_login_to_register), null)
            }

            LoginEvent.SavedCredential -> {
                viewModelScope.launch(block = LoginStartLambda(this@LoginViewModel))
            }

            is LoginEvent.OnRetryMinimalDataSynchronization -> {
                // The earlier retry job is cancelled before a new one is started, so two retries
                // for the same failure do not run side by side.
                loginJob?.cancel()
                loginJob = viewModelScope.launch { LoginSubmitAction(this@LoginViewModel, action.user)() }
            }
            LoginEvent.OnCancelMinimalDataSynchronization -> {
                // Cancelling only resets the sync state to None; it does not touch loginJob.
                state.value = state.value.copy(
                    minimalDataSynchronizationState = State.MinimalDataSyncState.None,
                )
            }
        }
    }

    fun updateSubmitEnabled() {
        val canSubmit = state.value.email.isNotBlank() && state.value.password.isNotBlank()
        state.value = state.value.copy(canSubmit = canSubmit)
    }

    fun onCredentialsRetrieved(user: User) {
        // Credentials picked from the auto-fill prompt start the login; otherwise the user is forwarded to the UI
        val autoFillMode = state.value.displayMode as? LoginDisplayMode.DisplayMode.AutoFillMode
        if (autoFillMode?.target == LoginDisplayMode.DisplayMode.AutoFillMode.AutoFillTarget.AUTO_FILLED_CREDENTIALS) {
            viewModelScope.launch(block = LoginStartLambda(this))
        } else {
            _userEvents.postEvent(user)
        }
    }
}
