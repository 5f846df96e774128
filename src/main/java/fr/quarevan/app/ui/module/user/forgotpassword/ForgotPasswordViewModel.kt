/*
 * Drives a forgot-password screen: it holds the typed email, validates it on submit and requests a
 * reset through a use case, reporting each outcome as a one-shot string event. Internal State sits
 * in a MutableStateFlow that is copied into SavedStateHandle on every change and mapped into
 * ForgotPasswordUiState for the view. onEvent is the single entry point, and each handler launches
 * in viewModelScope and rewrites State through updateState. On submit, the previous error is
 * cleared, blank and malformed input are rejected, and isLoading is raised around the suspending
 * request.
 */
package fr.quarevan.app.ui.module.user.forgotpassword

import account.update.EmailRequestUseCase
import app.analytics.AnalyticsTracker
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import email.EmailChecker
import app.errors2.ErrorMessageMapper
import event.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import livedata.postEvent
import app.logging.Logger2
import app.account.NetworkMonitor
import navigation.DorleNexState
import android.util.Patterns
import resources.ResourcesHolder
import app.navigation2.BaseNavigationViewModel

class ForgotPasswordViewModel @AssistedInject constructor(
    logger: Logger2,
    private val emailChecker: EmailChecker,
    private val mapper: ResourcesHolder,
    private val errorUiMapper: ErrorMessageMapper,
    private val resetPassword: EmailRequestUseCase,
    private val tracker: AnalyticsTracker,
    private val monitor: NetworkMonitor,
    stateMapper: ForgotPasswordEmptyHolder,
    @Assisted args: ForgotPasswordScreenArguments,
    @Assisted private val savedStateHandle: SavedStateHandle,
) : BaseNavigationViewModel<ForgotPasswordEvent, DorleNexState>(logger) {

    private val mutableEmailError = MutableLiveData<Event<String>>()
    val emailError: LiveData<Event<String>> = mutableEmailError
    private val mutableErrorEvents = MutableLiveData<Event<String>>()
    val errorEvents: LiveData<Event<String>> = mutableErrorEvents

    /**
     * A restored State has isLoading forced to false because a request that was in flight does not
     * survive process death, so a stale spinner would never clear. Without saved state, the field
     * is seeded from the screen arguments' email.
     */
    private val state = MutableStateFlow(
        savedStateHandle.get<State>("state")?.copy(isLoading = false)
            ?: State(
                emailInput = args.email,
                emailErrorText = null,
                isLoading = false
            )
    )

    /**
     * SharingStarted.Eagerly maps from creation, so Loading is only the placeholder until the
     * first State is mapped.
     */
    val actions: StateFlow<ForgotPasswordUiState> = state.map { value ->
        if (value.isLoading) {
            ForgotPasswordUiState.Loading
        } else {
            ForgotPasswordUiState.Content(value.emailInput, value.emailErrorText)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ForgotPasswordUiState.Loading)

    init {
        // Persist every state change so it survives process death
        viewModelScope.launch {
            state.collect {
                // Writes under the same "state" key that the constructor reads, which is why State
                // must be Parcelable.
                savedStateHandle["state"] = it
            }
        }
    }

    fun onEvent(action: ForgotPasswordEvent) {
        when (action) {
            is ForgotPasswordEvent.Close -> close()
            is ForgotPasswordEvent.OnEmailContentChanged -> onEmailChange(action.input)
            is ForgotPasswordEvent.OnSubmit -> onResetPasswordPressed()
        }
    }

    private fun onEmailChange(newText: String) = viewModelScope.launch {
        updateState(emailInput = newText, emailErrorText = null)
    }

    private fun onResetPasswordPressed() = viewModelScope.launch {
        tracker.trackEvent(AnalyticsTracker.AnalyticsEvent.VALIDATE_FORGOTTEN_PASSWORD, null)
        // Clears any earlier error text before validating, so a stale message does not outlive a
        // new attempt.
        updateState(emailErrorText = null)

        val emailInput = state.value.emailInput
        when {
            // A blank entry never reaches the pattern check or the request.
            emailInput.isNullOrBlank() -> viewModelScope.launch { postEvent(mutableErrorEvents, mapper.loadTitle) }
            !Patterns.EMAIL_ADDRESS.matcher(emailInput).matches() -> viewModelScope.launch { postEvent(mutableErrorEvents, mapper.invalidEmail) }
            else -> {
                val request = EmailRequestUseCase.EmailRequest(emailInput)
                // While the request suspends, actions emits Loading instead of Content.
                updateState(isLoading = true)
                val result = resetPassword.executeSafely(request)

                // The first lambda handles failure by turning the error into a UI message; the
                // second posts the sent-confirmation text, then calls close().
                result.fold(
                    {
                        postEvent(mutableErrorEvents, errorUiMapper.toErrorUiModel(it).message)
                    },
                    {
                        postEvent(mutableErrorEvents, mapper.forgotPasswordEmailSend)
                        close()
                    }
                )
                // Runs after either branch so the form is shown again.
                updateState(isLoading = false)
            }
        }
    }

    /**
     * Each default reads the current value, so callers change only the fields they name;
     * updateState(isLoading = true) keeps the email and error text.
     */
    private fun updateState(
        emailInput: String = state.value.emailInput,
        emailErrorText: String? = state.value.emailErrorText,
        isLoading: Boolean = state.value.isLoading,
    ) {
        state.value = State(emailInput, emailErrorText, isLoading)
    }

    data class State(
        val emailInput: String,
        val emailErrorText: String?,
        val isLoading: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order, string then nullable string then int, must match the read order in
            // createFromParcel.
            dest.writeString(emailInput)
            dest.writeString(emailErrorText)
            dest.writeInt(if (isLoading) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return State(
                    emailInput = parcel.readString()!!,
                    emailErrorText = parcel.readString(),
                    isLoading = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Dagger supplies the injected dependencies, and callers pass the arguments and handle at
     * creation time.
     */
    @AssistedFactory
    interface ForgotPasswordViewModelFactory {
        fun create(
            args: ForgotPasswordScreenArguments,
            savedStateHandle: SavedStateHandle,
        ): ForgotPasswordViewModel
    }
}
