/*
 * Holds the state of a form that edits a name and a phone number, and turns user events into new
 * states. The init block seeds the immutable State from the assisted args and validates it, then
 * each ElraRoEvent goes through onAction. Every change is a copy made in updateState, which is
 * also the only code here that publishes to the state LiveData by mapping State to ElraRoUiModel.
 * Per-field results sit in validatedFields, and their messages become the model's error texts.
 * Submission runs only after validateForm passes, and two use cases check and save the profile's
 * phone number.
 */
package app.elraro

import account.update.HasPhoneNumberUseCase
import account.update.PhoneNumberUpdateUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.NetworkMonitor
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui2.FieldValidator
import app.ui2.ItemLabelMapper
import app.usecase.onSuccessSuspend
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import event.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.DorleNexState
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

class PhoneNumberViewModel @AssistedInject constructor(
    logger: Logger2,
    val uiMapper: ElraRoEmpty,
    val hasUserAPhoneNumber: HasPhoneNumberUseCase,
    val updateUserPhoneNumber: PhoneNumberUpdateUseCase,
    val monitor: NetworkMonitor,
    val formValidator: FieldValidator,
    val formErrorMapper: ItemLabelMapper,
    val timestamp: Long,
    @Assisted val args: ElraRoArgs,
) : BaseNavigationViewModel<ElraRoEvent, DorleNexState>(logger) {
    /**
     * Only updateState writes this, so observers always see a projection of currentState.
     */
    private val stateLiveData = MutableLiveData<ElraRoUiModel>()
    val state: LiveData<ElraRoUiModel> = stateLiveData
    internal val effectLiveData = MutableLiveData<Event<ElraRoResult>>()
    val effects: LiveData<Event<ElraRoResult>> = effectLiveData

    /**
     * Assisted injection: callers pass only args, and the graph supplies every other constructor
     * dependency.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: ElraRoArgs): PhoneNumberViewModel
    }

    /**
     * The source of truth for the form. Replace it only through updateState, or the LiveData falls
     * out of sync.
     */
    internal var currentState = State()

    init {
        viewModelScope.launch {
            updateState(state = currentState) {
                copy(
                    username = args.name,
                    phoneNumber = args.phone,
                )
            }
            // Validates the seeded values so errors for prefilled input appear at once. The
            // Boolean result is ignored here.
            validateForm()
        }
    }

    /**
     * The pending delayedShow job for the most recently edited field.
     */
    private var launchedJob: Job? = null

    // Asks only when a number was entered but the profile has none yet.
    internal suspend fun shouldAskToSavePhoneNumber(): Boolean {
        // Checks the number held in the form state, not the profile's number.
        val profilePhoneIsSet = currentState.phoneNumber != null
        // requireNotNull throws IllegalArgumentException when the use case yields no right value,
        // so a failed lookup reaches the caller instead of counting as false. Example: form holds
        // a number and the profile has none gives true; if either condition fails, the result is
        // false.
        val hasPhoneNumber = requireNotNull(
            hasUserAPhoneNumber.execute(HasPhoneNumberUseCase.Request)
                .rightOrNull()?.hasAPhoneNumber
        )
        return !hasPhoneNumber && profilePhoneIsSet
    }

    /**
     * Tracking runs only when the update succeeds. The use case result is not returned to the
     * caller.
     */
    internal suspend fun savePhoneNumber(phone: PhoneNumber) {
        updateUserPhoneNumber.execute(
            PhoneNumberUpdateUseCase.Request(phone)
        ).onSuccessSuspend {
            trackEditPhone(phone)
        }
    }

    fun onAction(action: ElraRoEvent) {
        when (action) {
            is ElraRoEvent.OnUpdateField -> {
                // The casts below use as?, so content of the wrong type sets the field to null
                // instead of throwing.
                val content = action.fieldContent
                // Other field kinds leave state unchanged but still start a validation job below.
                when (action.field) {
                    is FieldValidator.FieldKind.PhoneFieldKind.AboPhone -> {
                        updateState(state = currentState) {
                            copy(
                                phoneNumber = content as? PhoneNumber,
                                validatedFields = validatedFields.toMutableMap().apply {
                                },
                            )
                        }
                    }
                    is FieldValidator.FieldKind.TextFieldKind.BookingName -> {
                        updateState(state = currentState) {
                            copy(
                                username = content as? String,
                                validatedFields = validatedFields.toMutableMap().apply {
                                },
                            )
                        }
                    }
                    else -> {}
                }
                // Only the latest field validation is kept running.
                launchedJob?.cancel()
                launchedJob = viewModelScope.launch {
                    delayedShow(action.field)
                }
            }
            is ElraRoEvent.Validate -> {
                // validateForm updates the error state synchronously, and submission starts only
                // when it returns true.
                if (validateForm()) {
                    viewModelScope.launch {
                        checkAndSubmit()
                    }
                }
            }
            is ElraRoEvent.SavePhoneNumberBeforeSubmitting -> {
                // Clears the save prompt flag before submitting so the prompt is not shown again.
                updateState(currentState) {
                    copy(
                        askSavePhoneNumberBeforeSubmitting = false
                    )
                }
                viewModelScope.launch {
                    // Declining still submits, without saving the number to the profile.
                    submitEdit(action.shouldSave)
                }
            }
            is ElraRoEvent.OnUpdatePhoneCountry -> {
                // Changing the region does not revalidate the phone number.
                val regionCode = action.countryId
                updateState(currentState) {
                    copy(
                        regionCode = regionCode,
                        validatedFields = validatedFields.toMutableMap().apply {
                        },
                    )
                }
            }
        }
    }

    /**
     * Returns true when the validator reports no errors. It stores either an Error with the label
     * of the first error or Validated for the field. Any other field kind throws
     * IllegalStateException.
     */
    internal fun validateField(
        field: FieldValidator.FieldKind
    ): Boolean {
        val errs = when (field) {
            FieldValidator.FieldKind.TextFieldKind.BookingName -> FieldValidator.validateText(
                input = currentState.username,
                fieldKind = FieldValidator.FieldKind.TextFieldKind.BookingName,
            )
            FieldValidator.FieldKind.PhoneFieldKind.AboPhone -> FieldValidator.validatePhone(
                input = currentState.phoneNumber,
                fieldKind = FieldValidator.FieldKind.PhoneFieldKind.AboPhone,
                overrideAllow = false,
                overrideRequired = false,
            )
            else -> error("No such field in this form")
        }
        when {
            errs.isNotEmpty() -> {
                val errCode = errs.first()
                val firstMessage = formErrorMapper.toLabel(errCode)
                val error = State.FieldValidation.Error(firstMessage)
                // Copies into a new map so the map in the previous State is never mutated, and
                // insertion order is kept.
                val updatedErrors = LinkedHashMap(currentState.validatedFields).apply {
                    this[field] = error
                }
                updateState(currentState, FieldErrorsUpdate(updatedErrors))
            }
            else -> {
                val fieldValidation = State.FieldValidation.Validated
                val updatedErrors = LinkedHashMap(currentState.validatedFields).apply {
                    this[field] = fieldValidation
                }
                updateState(currentState, FieldErrorsUpdate(updatedErrors))
            }
        }
        return errs.isEmpty()
    }

    fun validateForm(): Boolean {
        // The && short-circuits: if the phone check fails, the name is not validated, so its error
        // display is not refreshed in that pass.
        return validateField(FieldValidator.FieldKind.PhoneFieldKind.AboPhone) &&
            validateField(FieldValidator.FieldKind.TextFieldKind.BookingName)
    }

    internal fun updateState(
        state: State,
        update: State.() -> State?,
    ) {
        // A null result from update keeps the given state. The base is the state parameter, not
        // necessarily currentState.
        currentState = state.update() ?: state
        // Since LiveData.value is set directly, this must run on the main thread. viewModelScope
        // launches there by default.
        stateLiveData.value = ElraRoUiModel(
            userName = currentState.username,
            userNameError = (currentState.validatedFields[FieldValidator.FieldKind.TextFieldKind.BookingName] as? State.FieldValidation.Error)?.message,
            regionCode = currentState.regionCode,
            phone = currentState.phoneNumber,
            phoneError = (currentState.validatedFields[FieldValidator.FieldKind.PhoneFieldKind.AboPhone] as? State.FieldValidation.Error)?.message,
            canSubmit = currentState.isSubmitEnabled,
            askSavePhoneNumberBeforeSubmitting = currentState.askSavePhoneNumberBeforeSubmitting,
        )
    }

    /**
     * By default both fields start as Validated so no error shows before validation, and submit
     * starts disabled.
     */
    data class State(
        val username: String? = null,
        val phoneNumber: PhoneNumber? = null,
        val validatedFields: Map<FieldValidator.FieldKind, FieldValidation> = mapOf(
            FieldValidator.FieldKind.TextFieldKind.BookingName to FieldValidation.Validated,
            FieldValidator.FieldKind.PhoneFieldKind.AboPhone to FieldValidation.Validated,
        ),
        val regionCode: String? = null,
        val isSubmitEnabled: Boolean = false,
        val askSavePhoneNumberBeforeSubmitting: Boolean = false,
    ) {
        sealed class FieldValidation {
            data class Error(
                val message: String,
            ) : FieldValidation()

            data object Validated : FieldValidation()
        }
    }
}
