/*
 * Drives the registration confirmation screen: it holds the pending registration data, takes an
 * SMS code typed by the user or read from an incoming message, resends the code, checks an edited
 * phone number, confirms the account and then logs in. All input arrives through handleAction,
 * which changes the immutable ConfirmRegisterUiModel by copying it and reports outcomes through
 * LiveData events and one StateFlow. UpdateState must be dispatched before ResendCode, SubmitCode
 * or ConfirmSuccess, because those read the lateinit state. A countdown timer throttles resending,
 * and when it ends the latest phone validation result decides whether the resend control is
 * enabled again. The payment-add events lead to tip or home navigation.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import app.analytics.AnalyticsTracker
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import app.ui.glue.ClusterClickListener
import app.ui.glue.HomeNavAction
import app.ui.glue.PickCountryNavAction
import app.ui.glue.TipNavAction
import app.errors2.ErrorMessageMapper
import app.errors2.GenericErrorUiModel
import event.Event
import app.ui2.FieldValidator
import app.ui2.ItemLabelMapper
import fr.quarevan.app.ui.module.common.country.PickCountryScreenArguments
import fr.quarevan.app.ui.module.main.MainScreenArguments
import fr.quarevan.app.ui.module.tip.TipNavArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import account.update.UserLoginUseCase
import app.booking2.Credentials
import app.booking2.PendingUser
import app.booking2.RegistrationInfo
import app.account.NetworkMonitor
import app.ui.navigation2.ScreenNavigator
import registration.state.SharedRegistrationViewModel
import consent.factory.ConfirmRegistrationUseCase
import consent.factory.RegisterUserUseCase
import navigation.DorleNexState
import sync.SyncRunner
import sync.SyncStatusUseCase
import util.simpleNameOf
import app.ui.navigation2.ResultHandler
import fr.quarevan.app.ui.module.auth.gp.register.form.navigateBack
import fr.quarevan.app.ui.module.auth.gp.register.form.validatePhone

class RegisterConfirmViewModel internal constructor(
    private val confirmRegisterInteractor: ConfirmRegistrationUseCase,
    private val logger: Logger2,
    private val loginInteractor: UserLoginUseCase,
    private val registerInteractor: RegisterUserUseCase,
    private val genericErrorUiMapper: ErrorMessageMapper,
    private val uiMapper: ResendUiModelFactory,
    private val tracker: AnalyticsTracker,
    private val monitor: NetworkMonitor,
    private val formValidator: FieldValidator,
    private val formErrorMapper: ItemLabelMapper,
    private val isDataSynchronized: SyncStatusUseCase,
    private val synchronizeMinimalDataInteractor: SyncRunner,
    private val countdownDuration: Long
) : BaseNavigationViewModel<ConfirmEvent, DorleNexState>(logger) {

    /**
     * Set only by a non-null UpdateState; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: SharedRegistrationViewModel.State
    /**
     * Non-null only while a resend cooldown is running. OnPhoneChanged checks it so that it does
     * not re-enable resend during the cooldown.
     */
    private var countDownTimer: CountDownTimer? = null
    private var resetJob: Job? = null
    private var secondaryJob: Job? = null
    private var validationJob: Job? = null

    /**
     * Nothing in this class writes to it.
     */
    private val mutableUserState = MutableLiveData<SharedRegistrationViewModel.State>()
    val userState: LiveData<SharedRegistrationViewModel.State> = mutableUserState

    /**
     * Starts with resend enabled and submit disabled, and with no phone, region or error. Every
     * later change copies this value, so the `?.copy` calls assume it is never set to null.
     */
    private val mutableUiState = MutableLiveData(
        ConfirmRegisterUiModel(
            resendUiModel = uiMapper.createResendUiModel(true),
            showLoading = false,
            isSubmitEnabled = false,
            phone = null,
            regionCode = null,
            phoneError = null
        )
    )
    val uiState: LiveData<ConfirmRegisterUiModel> = mutableUiState

    private val mutableOtpCode = MutableLiveData<Event<String>>()
    val otpCode: LiveData<Event<String>> = mutableOtpCode

    private val mutableNavigateEvent = MutableLiveData<Event<Unit>>()
    val navigateEvent: LiveData<Event<Unit>> = mutableNavigateEvent

    private val mutableLoadingEvent = MutableLiveData<Event<Boolean>>()
    val loadingEvent: LiveData<Event<Boolean>> = mutableLoadingEvent

    private val mutableErrorEvent = MutableLiveData<Event<GenericErrorUiModel>>()
    val errorEvent: LiveData<Event<GenericErrorUiModel>> = mutableErrorEvent

    private val loadingFlow = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = loadingFlow.asStateFlow()

    private val mutableFinishEvent = MutableLiveData<Event<Unit>>()
    val finishEvent: LiveData<Event<Unit>> = mutableFinishEvent

    /**
     * Result of the most recent phone validation. The timer's onFinish reads it as well as
     * OnPhoneChanged, so a phone edited during the cooldown still decides whether resend comes
     * back enabled.
     */
    private var noValidationError = true

    private val renderer = ClusterClickListener(this)

    override fun getNavigator(): ResultHandler
        = renderer

    /**
     * Any timer already running is cancelled first so that only one onFinish can fire. The
     * 1-second ticks do nothing; only the end of the 10 seconds matters.
     */
    private fun startResendCountdown() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(10_000L, 1_000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // Clearing the field before the UI update lets OnPhoneChanged update the resend
                // model again.
                countDownTimer = null
                mutableUiState.value =
                    mutableUiState.value?.copy(resendUiModel = uiMapper.createResendUiModel(noValidationError))
            }
        }.start()
    }

    override fun onCleared() {
        // Cancelling here keeps onFinish from writing to the UI state after the view model is
        // cleared.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Fires tracking and monitoring first, then sets finishEvent synchronously, which requires the
     * main thread.
     */
    private fun onRegistrationConfirmed() {
        tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.ACCOUNT_CREATED, null)
        monitor.logEvent(NetworkMonitor.MonitorEvent.VALIDATE_REGISTRATION, null)
        mutableFinishEvent.value = Event(Unit)
    }

    /**
     * Logs in with the email and password from the registration state. Analytics, monitoring and
     * finishEvent happen only on a successful login; a failed one posts its error.
     */
    private suspend fun loginWithUser(user: SharedRegistrationViewModel.State) {
        // Uses the email and password stored by UpdateState, so ConfirmSuccess must come after it.
        val input = UserLoginUseCase.Request(Credentials(user.email, user.password))
        val result = loginInteractor.execute(input)
        result.foldSuspend(
            { e ->
                mutableErrorEvent.postEvent(genericErrorUiMapper.toErrorUiModel(e))
            },
            { data ->
                onRegistrationConfirmed()
            }
        )
    }

    fun handleAction(action: ConfirmEvent) {
        when (action) {
            is ConfirmEvent.UpdateState -> {
                val state = action.state
                // A null state leaves this.state unset and leaves the screen.
                if (state == null) {
                    navigateBack()
                    return
                }
                this.state = state
                // The UI phone is seeded from the state here. Later edits change only the UI copy,
                // not state.phone.
                mutableUiState.value = mutableUiState.value?.copy(phone = this.state.phone)
            }
            is ConfirmEvent.SmsReceived -> {
                val message = action.sms
                // The log treats a null message as missing user consent.
                if (message == null) {
                    logger.info(this.simpleNameOf, "SMS retrieval failed: no user consent.")
                    return
                }
                // matchEntire needs the whole message to match, and `.` does not match a line
                // break, so a message spread over several lines gives null. The greedy prefix
                // makes the group take the last four consecutive digits: "Code 123456" gives
                // "3456" and "Your code is 4821." gives "4821".
                val codeMatcher = otpRegex.matchEntire(message)
                if (codeMatcher == null) {
                    logger.info(this.simpleNameOf, "SMS retrieval failed: no one time use code found.")
                    return
                }
                val code = codeMatcher.groupValues[1]
                mutableOtpCode.postEvent(code)
            }
            is ConfirmEvent.ResendCode -> {
                // Takes the phone the user may have edited, not state.phone. A null phone throws
                // instead of sending.
                val phone = mutableUiState.value?.phone ?: throw IllegalArgumentException("Phone number should have been validated to enable button")
                tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.RESEND_CONFIRMATION_CODE, null)
                monitor.logEvent(NetworkMonitor.MonitorEvent.RE_SEND_REGISTRATION_SMS, null)
                // Stops any running cooldown before the request starts. If the request fails,
                // resendUiModel is left as it was and no new countdown starts.
                countDownTimer?.cancel()
                countDownTimer = null
                viewModelScope.launch {
                    mutableUiState.value = mutableUiState.value?.copy(showLoading = true)
                    // Resending runs the registration request again with the stored profile and
                    // the current phone.
                    val input = RegisterUserUseCase.Request(
                        state.title,
                        state.firstName,
                        state.lastName,
                        state.email,
                        state.password,
                        phone,
                        state.acceptNewsletter
                    )
                    val result = registerInteractor.execute(input)
                    result.fold(
                        { error ->
                            mutableUiState.value = mutableUiState.value?.copy(showLoading = false)
                            mutableErrorEvent.postEvent(genericErrorUiMapper.toErrorUiModel(error))
                        },
                        { data ->
                            mutableUiState.value = mutableUiState.value?.copy(
                                showLoading = false,
                                resendUiModel = uiMapper.createResendUiModel(false)
                            )
                            // Resend stays disabled for the 10-second countdown. It is enabled
                            // again afterwards only if the phone has no validation error.
                            startResendCountdown()
                        }
                    )
                }
            }
            is ConfirmEvent.CodeChanged -> {
                val code = action.code
                // Uses the same pattern as SMS parsing, so any single-line text with four digits
                // in a row enables submit. "1234" and "12345" qualify, but "12a4" does not.
                val isEnabled = code != null && otpRegex.matchEntire(code) != null
                mutableUiState.value = mutableUiState.value?.copy(isSubmitEnabled = isEnabled)
            }
            is ConfirmEvent.SubmitCode -> {
                val code = action.code
                viewModelScope.launch {
                    tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.CONFIRM_REGISTRATION, null)
                    // The showLoading flag is turned off only in the failure branch. A successful
                    // result leaves it on and posts navigateEvent.
                    mutableUiState.value = mutableUiState.value?.copy(showLoading = true)
                    // Builds the request entirely from the stored state, including state.phone. A
                    // phone edited on this screen is not included.
                    val input = ConfirmRegistrationUseCase.Request(
                        PendingUser(
                            state.accountId,
                            state.appKey,
                            RegistrationInfo(
                                state.title,
                                state.firstName,
                                state.lastName,
                                state.email,
                                state.password,
                                state.phone,
                                state.termOfUserAcceptedVersion,
                                state.acceptNewsletter
                            )
                        ),
                        code
                    )
                    val result = confirmRegisterInteractor.execute(input)
                    result.foldSuspend(
                        { e ->
                            mutableUiState.value = mutableUiState.value?.copy(showLoading = false)
                            // Failure is reported through loadingEvent with the value true, not
                            // through errorEvent.
                            mutableLoadingEvent.postEvent(true)
                        },
                        { data ->
                            mutableNavigateEvent.postEvent(Unit)
                        }
                    )
                }
            }
            is ConfirmEvent.OnPhoneChanged -> {
                val phone = action.phone
                mutableUiState.value = mutableUiState.value?.copy(phone = phone)
                // An error message is produced from the first validation error only. Any later
                // errors are not shown.
                val errors = formValidator.validatePhone(phone, FieldValidator.FieldKind.PhoneFieldKind.GpPhone, false, false)
                val errorMessage = if (errors.isNotEmpty()) formErrorMapper.toLabel(errors.first()) else null
                noValidationError = errorMessage == null
                // Only the latest keystroke's error write survives. A pending write from an
                // earlier change is cancelled before it can run and overwrite the newer one.
                validationJob?.cancel(null)
                validationJob = viewModelScope.launch {
                    mutableUiState.value = mutableUiState.value?.copy(phoneError = errorMessage)
                }
                // During a cooldown the resend model is left alone, and onFinish applies
                // noValidationError when the countdown ends.
                if (countDownTimer == null) {
                    mutableUiState.value =
                        mutableUiState.value?.copy(resendUiModel = uiMapper.createResendUiModel(noValidationError))
                }
            }
            is ConfirmEvent.PickCountry -> {
                val arguments = PickCountryScreenArguments(action.regionCode, false)
                navigate(PickCountryNavAction(arguments), null)
            }
            is ConfirmEvent.CountrySelected -> {
                // Only the region is stored; the current phone is not validated again against it.
                mutableUiState.value = mutableUiState.value?.copy(regionCode = action.regionCode)
            }
            is ConfirmEvent.HideLoading -> loadingFlow.value = false
            is ConfirmEvent.Back -> {
                navigateBack()
            }
            is ConfirmEvent.ConfirmSuccess -> {
                viewModelScope.launch {
                    // Runs in viewModelScope, so the login is abandoned if the view model is
                    // cleared.
                    loginWithUser(state)
                }
            }
            is ConfirmEvent.RetryMinimalDataSynchronization -> {
                loadingFlow.value = false
                // Cancelling first keeps at most one synchronization running; the result of
                // execute is not inspected.
                resetJob?.cancel(null)
                resetJob = viewModelScope.launch {
                    synchronizeMinimalDataInteractor.execute(Unit)
                }
            }
            is ConfirmEvent.OnPaymentAddFinished -> {
                // The tip screen opens in its first-setup mode.
                val arguments = TipNavArgs(TipNavArgs.Mode.FIRST_SETUP)
                navigate(TipNavAction(arguments), null)
            }
            is ConfirmEvent.OnPaymentAddCancelledOrSkipped -> {
                val arguments = MainScreenArguments()
                navigate(HomeNavAction(arguments), null)
            }
        }
    }

    companion object {
        /**
         * Used both to enable submit and to pull the code from SMS text. Group 1 is the four-digit
         * code.
         */
        private val otpRegex = Regex(".*(\\d{4}).*")
    }
}
